/*
 * Wraps a frame that holds a ViewPager, a back-button image and a CircleIndicator, and hands those
 * three views to the base class constructor. No expression is bound. executeBindings only clears
 * dirtyFlags, and setPhotoModel stores nothing and requests no rebind, so accepting variable id 42
 * changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MyTrackPhotoViewModel;
import au.gov.belleren.ffm.mte.android.R;

import me.relex.circleindicator.CircleIndicator;

public class PhotoPagerBinding extends CarouselBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the array from mapBindings: the pager to 1, the back
        // button to 2 and the indicator to 3, with index 0 left for the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoPageViewPager, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.circleIndicator, 3);
    }
    private long dirtyFlags = -1L;
    // views
    private final FrameLayout frameLayout;

    public PhotoPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three id-mapped views are cast from their indices and passed to the base class to
        // hold; 0 means no LiveData is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CircleIndicator) bindings[3]
            , (ViewPager) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     *
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return true if the binding has pending updates that the UI should bind to
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    public void setPhotoModel(MyTrackPhotoViewModel i) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flags makes hasPendingBindings() report false after the first pass.
                dirtyFlags = 0;

        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          if (42 == variableId) {
            setPhotoModel((MyTrackPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
