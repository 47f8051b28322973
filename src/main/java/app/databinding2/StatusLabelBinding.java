/*
 * Binds an ExploreItem to a status row made of an image and a text label. setItem, or variable id
 * 13, stores the item in the inherited mItem field and marks bit 0x1. executeBindings then reads
 * the item's color and icon resources and applies them to the two views. It sets the label font
 * once, on the first binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data.sync.ExploreItem;
import app.ui.binding.ImageBindingsKt;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.ffm.mte.android.R;

public class StatusLabelBinding extends ImageViewBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes =
  null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout rootLayout;
  private final TextView statusText;

  // 0x1: item, 0x2: first binding
  private long mDirtyFlags = 0xffffffffffffffffL;

  public StatusLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Maps three views: the root layout at 0, the inherited image at 1 and the status text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private StatusLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable is registered, so onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.image.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText = (TextView) bindings[2];
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x2, which lies inside the 0x3 mask, so a full pass reapplies the
      // resources as well as the font.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (13 == variableId) {
      setItem((ExploreItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(ExploreItem Item) {
      mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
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
    Integer itemColorRes = null;
    ExploreItem item = this.mItem;
    boolean itemColorResJavaLangObjectNull = false;
    Integer itemIconRes = null;
    boolean itemColorResJavaLangObjectNullViewVisibilityBindingsKtSetVisibilityItemColorResJavaLangObjectNull = false;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null item both resources stay null, so the image is hidden and the text resource
        // passed on is null.
        if (item != null) {
            itemColorRes = item.getColorRes();
            itemIconRes = item.getIconRes();
        }


        itemColorResJavaLangObjectNull = (itemColorRes) == (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(itemColorResJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // the image is only shown when the item has a drawable
        itemColorResJavaLangObjectNullViewVisibilityBindingsKtSetVisibilityItemColorResJavaLangObjectNull = !itemColorResJavaLangObjectNull;
    }

    if ((dirtyFlags & 0x3L) != 0) {

            // The value from getColorRes is what goes to setDrawableRes, and its null check alone
            // decides the image's visibility. The value from getIconRes goes to the status text as
            // a text resource.
            ImageBindingsKt.setDrawableRes(this.image, itemColorRes);

                ViewVisibilityBindingsKt.setVisibility(this.image, itemColorResJavaLangObjectNullViewVisibilityBindingsKtSetVisibilityItemColorResJavaLangObjectNull);

            TextViewBindingsKt.setTextRes(this.statusText, itemIconRes, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {

            // Applied only on the first binding, not when the item changes.
            TextViewBindingsKt.setFont(this.statusText, R.font.vic_medium);
    }
  }
}
