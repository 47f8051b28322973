/*
 * Binds one emergency item's saved location into a row: latitude and longitude go to an included
 * label layout, and the saved time goes to a text view. The setter stores the item, sets a dirty
 * bit and asks for a rebind. executeBindings then takes and clears the bits under the object lock,
 * writes the views and runs the included label's bindings. No fields are observed, so a change
 * inside the item shows only after the item is set again or everything is invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.TextViewBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.model.emergency.EmergencyLocation;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.binding.EmergencyBindings;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.item.EmergencyLocationItem;

public class EmergencyLocationBinding extends EmergencyBinding6  {
  /**
   * Four binding slots: the label layout is included inside slot 1, the inner linear layout, and
   * lands in slot 3, so mapBindings returns it as a child binding rather than a view.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

  static {
    INCLUDES.setIncludes(1, 
      new String[] {"emergency_location_latlong_container"},
      new int[] {3},
      new int[] {au.gov.belleren.ffm.mte.android.R.layout.emergency_location_latlong_container});
  }

  private static final SparseIntArray VIEW_ID_MAP = null;

  private final LinearLayout mboundView0;

  private final LinearLayout mboundView1;

  private final LabelBinding mboundView3;

  private final TextView mboundView2;

  /**
   * Bit 0x1 means a new item was set and 0x2 means a full invalidation; the constructor's
   * invalidateAll call replaces the initial -1.
   */
  private long mDirtyFlags = -1L;

  public EmergencyLocationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
  }

  private EmergencyLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, which is why onFieldChange always answers false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (LabelBinding) bindings[3];
    setContainedBinding(mboundView3);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment drops a pending 0x1, but 0x2 still falls inside the 0x3 mask in
        // executeBindings, so the item is rebound together with the font.
        mDirtyFlags = 2L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included label also counts, so the binding is not settled until the
    // label is.
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, and a value of the wrong type under id 13 fails the cast with
    // ClassCastException.
    if (13 == variableId) {
      setEmergency((EmergencyLocationItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEmergency(EmergencyLocationItem emergency) {
    this.mItem = emergency;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a setter that runs during this pass sets bits for the next
    // pass instead of having them lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EmergencyLocationItem emergency = this.mItem;
    long bindFlags = dirtyFlags & 0x3L;
    String emergencyLocationLatitude = null;
    long emergencyLocationSavedTime;
    String emergencyLocationLongitude;
    if (bindFlags != 0) {
      EmergencyLocation emergencyLocationLocation;
      if (emergency != null) {
        // read emergency.location
        emergencyLocationLocation = emergency.getLocation();
      }
      else {
        emergencyLocationLocation = null;
      }

      if (emergencyLocationLocation != null) {
        // read emergencyLocation.longitude
        emergencyLocationLongitude = emergencyLocationLocation.getLongitude();
        // read emergencyLocation.savedTime
        emergencyLocationSavedTime = emergencyLocationLocation.getSavedTime();
        // read emergencyLocation.latitude
        emergencyLocationLatitude = emergencyLocationLocation.getLatitude();
      }
      else {
        // With no item or no location the views are still written, with null coordinates and a
        // saved time of 0, which clears an earlier item.
        emergencyLocationSavedTime = 0;
        emergencyLocationLongitude = null;
      }
    }
    else {
      emergencyLocationSavedTime = 0;
      emergencyLocationLongitude = null;
    }
    if (bindFlags != 0) {
      this.mboundView3.setPrimaryText(emergencyLocationLatitude);
      this.mboundView3.setSecondaryText(emergencyLocationLongitude);
      EmergencyBindings.bindSavedTime(this.mboundView2, emergencyLocationSavedTime);
    }
    // Example: after setEmergency alone the flags are 0x1, and 0x1 & 0x2 is 0, so the fixed font
    // is applied only on a full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingsKt.setFont(this.mboundView2, au.gov.belleren.ffm.mte.android.R.font.vic_medium);
    }
    ViewDataBinding.executeBindingsOn(mboundView3);
  }
}
