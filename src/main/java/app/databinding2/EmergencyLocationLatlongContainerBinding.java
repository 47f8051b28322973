/*
 * Binds two strings, a latitude and a longitude, to two TextViews in a LinearLayout. Each setter
 * stores its text in an inherited field, sets its dirty bit and asks for a rebind. executeBindings
 * then writes only the TextViews whose bit, or the full-rebind bit, is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of emergency_location_latlong_container: the latitude (primary text) and longitude
 * (secondary text) of an emergency location. Dirty bits: 0x1 primary, 0x2 secondary, 0x4 full.
 */
public class EmergencyLocationLatlongContainerBinding extends LabelBinding {

  /**
   * No includes and no id-only views, so mapBindings finds the three views by their binding tags
   * alone.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout container;
  private final TextView primaryTextView;
  private final TextView secondaryTextView;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with only the full
   * bit 0x4.
   */
  private long mDirtyFlags = -1L;

  public EmergencyLocationLatlongContainerBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root container, then the primary and secondary TextViews.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EmergencyLocationLatlongContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange never has anything to mark.
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.primaryTextView = (TextView) bindings[1];
    this.primaryTextView.setTag(null);
    this.secondaryTextView = (TextView) bindings[2];
    this.secondaryTextView.setTag(null);
    setRootTag(root);
    // Schedules the first pass so both TextViews get their text even if no setter is ever called.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    // No variable ids are handled here, so generic setVariable calls are refused; the text comes
    // only through the two setters.
    return false;
  }

  @Override
  public void setPrimaryText(String primaryText) {
    this.mPrimaryText = primaryText;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setSecondaryText(String secondaryText) {
    this.mSecondaryText = secondaryText;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x5 is the primary bit plus the full bit, so a full rebind writes the text even if
    // setPrimaryText was never called, giving null.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(primaryTextView, mPrimaryText);
    }
    // 0x6 is the secondary bit plus the full bit, so setting only the primary text leaves this
    // view untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(secondaryTextView, mSecondaryText);
    }
  }
}
