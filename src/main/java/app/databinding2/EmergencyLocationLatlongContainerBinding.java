package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import au.gov.belleren.ffm.mte.android.R;

/**
 * The current location as two labelled rows: the primary text is the latitude, the secondary text
 * the longitude. Dirty bits: 0x1 secondaryText, 0x2 primaryText, 0x4 full rebind.
 */
public class EmergencyLocationLatlongContainerBinding extends LabelBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

  static {
    // Both rows are included into the root, at indexes 1 and 2 of the bindings array.
    INCLUDES.setIncludes(0,
      new String[] {"emergency_location_latlong_item", "emergency_location_latlong_item"},
      new int[] {1, 2},
      new int[] {R.layout.emergency_location_latlong_item, R.layout.emergency_location_latlong_item});
  }

  private static final SparseIntArray VIEW_ID_MAP = null;

  private final LinearLayout mboundView0;

  private final LocationInfoBinding latitudeItem;

  private final LocationInfoBinding longitudeItem;

  private long mDirtyFlags = -1L;

  public EmergencyLocationLatlongContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
  }

  private EmergencyLocationLatlongContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.latitudeItem = (LocationInfoBinding) bindings[1];
    setContainedBinding(latitudeItem);
    this.longitudeItem = (LocationInfoBinding) bindings[2];
    setContainedBinding(longitudeItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    latitudeItem.invalidateAll();
    longitudeItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return latitudeItem.hasPendingBindings() || longitudeItem.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (31 == variableId) {
      setSecondaryText((String) variable);
    }
    else if (30 == variableId) {
      setPrimaryText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSecondaryText(String secondaryText) {
    this.mSecondaryText = secondaryText;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setPrimaryText(String primaryText) {
    this.mPrimaryText = primaryText;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    latitudeItem.setLifecycleOwner(lifecycleOwner);
    longitudeItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String secondaryText = this.mSecondaryText;
    String primaryText = this.mPrimaryText;
    if ((dirtyFlags & 0x4L) != 0) {
      // The row labels never change, so they are only set on a full rebind.
      this.latitudeItem.setLabel(getRoot().getResources().getString(R.string.emergency_location_function_latitude_label));
      this.longitudeItem.setLabel(getRoot().getResources().getString(R.string.emergency_location_function_longitude_label));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.latitudeItem.setLatLong(primaryText);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.longitudeItem.setLatLong(secondaryText);
    }
    ViewDataBinding.executeBindingsOn(latitudeItem);
    ViewDataBinding.executeBindingsOn(longitudeItem);
  }
}
