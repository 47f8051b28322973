/*
 * Binds a tracks-management screen, made of an app bar and an included tracks list, to a single
 * list view model. The view model is passed down to the included content binding, and its tabIndex
 * LiveData drives the app bar's toolbar elevation. Changes to either set dirty bits, which
 * executeBindings consumes under the object lock before running the child's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.miledex.ViewBindingAdaptersKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListViewModel;
import au.gov.belleren.ffm.mte.android.R;

import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public class MyTracksManageBinding extends MyTracksBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: 0 is the root, 1 the app bar, 2 the included content layout, and 3
        // and 4 the toolbar and separator mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"my_tracks_manage_content_view"}, new int[]{2}, new int[]{R.layout.my_tracks_manage_content_view});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and separator carry no expressions, so they are found by id and passed to
        // the super constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_separator, 4);
    }

    // views
    @NonNull
    private final CoordinatorLayout root;
    @NonNull
    private final AppBarLayout appBarLayout;
    @NonNull
    private final TracksListBinding contentBinding;

    public MyTracksManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyTracksManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // There is one observable slot, local id 0, for the tabIndex LiveData.
        super(bindingComponent, root, 1
                , (Toolbar) bindings[3]
                , (View) bindings[4]
        );
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.contentBinding = (TracksListBinding) bindings[2];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all-fields bit and is covered by both masks, 0x7 and 0x6. A full
            // invalidate therefore both passes the model to the child again and resets the
            // elevation.
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind reaches the tracks list.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included list count as pending here as well.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Runs when tabIndex emits. Bit 0x1 lies only in mask 0x7, so only the elevation is updated;
     * the child's model is not passed again.
     */
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow the same lifecycle.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyTracksListViewModel ViewModel) {
        this.myTracksModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies in both masks. A new view model is handed to the child, and its
            // tabIndex is read again and observed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyTracksListViewModel viewModel = this.myTracksModel;
        Integer viewModelCount = null;
        LiveData<Integer> viewModelCount1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabIndex
                    viewModelCount1 = viewModel.getTabIndex();
                }
                // A null view model passes null, which unregisters slot 0 and sends a null
                // elevation value.
                updateLiveDataRegistration(0, viewModelCount1);
                if (viewModelCount1 != null) {
                    // read viewModel.tabIndex.getValue()
                    viewModelCount = viewModelCount1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.contentBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The tab index value is what sets the toolbar elevation.
            ViewBindingAdaptersKt.setToolbarElevation(this.appBarLayout, viewModelCount);
        }
        // Runs the child's pending bindings after it has been given the current view model.
        executeBindingsOn(contentBinding);
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.tabIndex
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
