/*
 * Binds a fixed shimmer placeholder layout that has no variables or observed data. The constructor
 * maps seven id-matched child views into the superclass fields and the root ShimmerFrameLayout
 * into slot 0. The bind cycle then only clears the dirty bit, so every view keeps the look defined
 * in its layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.ffm.mte.android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerPlaceholderBinding extends ImagesLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id goes to a fixed slot, and the constructor must read the same slot numbers: for
    // example image is slot 7 and becomes the first view passed to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_container, 1);
    sViewsWithIds.put(R.id.type_container, 2);
    sViewsWithIds.put(R.id.type_4, 3);
    sViewsWithIds.put(R.id.type_3, 4);
    sViewsWithIds.put(R.id.type_2, 5);
    sViewsWithIds.put(R.id.type_1, 6);
    sViewsWithIds.put(R.id.image, 7);

  }
  // views
  private final ShimmerFrameLayout shimmerLayout;

  // values
  private long mDirtyFlags = -1L;


  public ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, matching onFieldChange, which always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[2]
    );
    this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    // Accepts any id and stores nothing, since the layout has no variables.
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so a pass only clears the bit that invalidateAll set.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
