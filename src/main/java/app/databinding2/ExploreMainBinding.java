/*
 * Binds a frame that holds three included layouts to a lifecycle owner and an ExploreActivity. The
 * activity itself goes to the first include as its adapter. Its offline region controller and its
 * advanced filter controller become the view models of the second and third includes. Setters mark
 * dirty bits and request a rebind; executeBindings pushes only the changed inputs into the
 * includes and then runs their bindings. No LiveData is observed here, so updates come only
 * through the two setters or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.explore.filter.HuntingFilterViewModel;
import app.explore.filter.OfflineRegionCreateFragment;
import app.explore.host.ExploreActivity;

import au.gov.belleren.ffm.mte.android.R;

public class ExploreMainBinding extends ExploreBaseBinding  {

    /**
     * Four slots: the root frame at slot 0 hosts the three includes at slots 1, 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    static {
        sIncludes.setIncludes(0, 
            new String[] {"explore_qfb_main", "explore_offline_creation_toolbar", "explore_advance_filter_main"},
            new int[] {1, 2, 3},
            new int[] {R.layout.explore_qfb_main, R.layout.explore_offline_creation_toolbar, R.layout.explore_advance_filter_main});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final HorizontalScrollBinding mboundView1;
    @NonNull
    private final ToolbarBinding2 mboundView2;
    @NonNull
    private final ContentLayoutBinding mboundView3;

    public ExploreMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView1 = (HorizontalScrollBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ToolbarBinding2) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ContentLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidation pushes the owner,
                // the adapter and both view models.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so their LiveData observers share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 goes to setOwner and id 42 to setExploreModel; other ids return false.
        if (16 == variableId) {
            setOwner((LifecycleOwner) variable);
        }
        else if (42 == variableId) {
            setExploreModel((ExploreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only flag 0x1; the controllers are not reread, because 0x1 misses the 0x6 mask.
     */
    @Override
    public void setOwner(LifecycleOwner Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Marks flag 0x2, which rereads both controllers and passes the new activity and both
     * controllers to the includes.
     */
    @Override
    public void setExploreModel(@Nullable ExploreActivity ExploreModel) {
        this.mExploreModel = ExploreModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so setter calls made during the pass set
            // new bits for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // owner
        LifecycleOwner owner = mOwner;
        // exploreModel
        ExploreActivity exploreModel = mExploreModel;
        // exploreModel.offlineRegionController
        OfflineRegionCreateFragment exploreModelOfflineRegionController = null;
        // exploreModel.advancedFiltersController
        HuntingFilterViewModel exploreModelAdvancedFiltersController = null;

        // A null activity leaves both controllers null, and those nulls are still passed on below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (exploreModel != null) {
                    // read exploreModel.offlineRegionController
                    exploreModelOfflineRegionController = exploreModel.getOfflineRegionController();
                    // read exploreModel.advancedFiltersController
                    exploreModelAdvancedFiltersController = exploreModel.getAdvancedFiltersController();
                }
        }
        // Example: after setOwner(o) alone the bits are 0x1, so this block runs (0x1 & 0x5 is
        // nonzero) and both 0x6 blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // read owner
                this.mboundView1.setOwner(owner);
                this.mboundView3.setOwner(owner);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setAdapter(exploreModel);
            this.mboundView2.setViewModel(exploreModelOfflineRegionController);
            this.mboundView3.setViewModel(exploreModelAdvancedFiltersController);
        }
        // The includes run here, after receiving their new values, so they bind within the same
        // pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): owner
        flag 1 (0x2L): exploreModel
        flag 2 (0x4L): null
    flag mapping end*/

}
