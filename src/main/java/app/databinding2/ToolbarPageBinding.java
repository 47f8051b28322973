/*
 * Binds a page with an app bar, toolbar, separator and a scroll view holding an included content
 * layout to a more view model. The view model's scroll position LiveData is observed in slot 0. It
 * drives both the restored scroll offset and the app bar's elevation, while scrolling writes the
 * current position back into that LiveData. Setting the view model, a change in that LiveData and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings hands the view model to
 * the included content binding, then runs that binding too.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.miledex.ViewBindingAdaptersKt;
import app.ui.more.factory.MoreViewModel;

import au.gov.belleren.ffm.mte.android.R;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarPageBinding extends ToolbarContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The more_content layout is included inside the view at index 1, and
        // its binding goes to slot 3.
        sIncludes.setIncludes(
                1,
                new String[]{"more_content"},
                new int[]{3},
                new int[]{R.layout.more_content});
        // The toolbar and separator are found by view id and land in slots 4 and 5, which the
        // constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_separator, 5);
    }
    private final CoordinatorLayout rootLayout;
    private final NestedScrollView contentScroll;
    private final ContentBinding moreContentBinding;
    private final AppBarLayout appBar;
    /**
     * Dirty bits: 1 means the scroll position LiveData changed, 2 means a new view model was set,
     * and 4 means a full invalidation.
     */
    private long mDirtyFlags;

    public ToolbarPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field: slot 0, which holds the scroll position LiveData.
        super(bindingComponent, view, 1,
                (Toolbar) bindings[4],
                (View) bindings[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.contentScroll = (NestedScrollView) bindings[1];
        this.contentScroll.setTag((Object) null);
        this.moreContentBinding = (ContentBinding) bindings[3];
        // Registering the included binding lets it be rebound and invalidated together with this
        // one.
        setContainedBinding(this.moreContentBinding);
        this.appBar = (AppBarLayout) bindings[2];
        this.appBar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Slot 0 holds the scroll position LiveData, so despite the name this marks a scroll position
     * change as bit 1.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when the included content binding has unapplied changes.
        if (this.moreContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // A full invalidation cascades into the included content binding.
        this.moreContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelTitle((MutableLiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner for its own LiveData observation.
        this.moreContentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (42 != variableId) {
            return false;
        }
        setViewModel((MoreViewModel) variable);
        return true;
    }

    public void setViewModel(MoreViewModel moreViewModel) {
        // The field is assigned before the bit is set, so the rebind reads the new view model.
        this.viewModel = moreViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    // Writes the scroll position of the content back into the view model
    private InverseBindingListener toolbarTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The field is initialized before the constructor body runs, so it exists when the
            // first full rebind attaches it. The position is dropped when there is no view model
            // or no scroll position LiveData.
            int scrollPosition = ViewBindingAdaptersKt.getScrollPosition(ToolbarPageBinding.this.contentScroll);
            // viewModel.scrollPosition
            MutableLiveData<Integer> viewModelScrollPosition = null;
            // viewModel
            MoreViewModel viewModel = ToolbarPageBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelScrollPosition = viewModel.getScrollPosition();

                viewModelJavaLangObjectNull = (viewModelScrollPosition) != (null);
                if (viewModelJavaLangObjectNull) {
                    // setValue notifies the slot 0 observer, so bit 1 is set and the next rebind
                    // reapplies the position and the app bar elevation.
                    viewModelScrollPosition.setValue(((int) (scrollPosition)));
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Integer scrollPositionValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so changes made while binding are kept for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        MoreViewModel moreViewModel = this.viewModel;
        if ((7 & dirtyFlags) != 0) {
            LiveData<Integer> scrollPosition = moreViewModel != null ? moreViewModel.getScrollPosition() : null;
            // Re-registering moves the observer to the current view model's LiveData, or drops it
            // when the view model is null.
            updateLiveDataRegistration(0, scrollPosition);
            scrollPositionValue = scrollPosition != null ? (Integer) scrollPosition.getValue() : null;
        } else {
            scrollPositionValue = null;
        }
        if ((7 & dirtyFlags) != 0) {
            // Any dirty bit reaches here. With no view model, a null position is passed to both
            // adapters.
            ViewBindingAdaptersKt.setScrollPosition(this.contentScroll, scrollPositionValue);
            ViewBindingAdaptersKt.setToolbarElevation(this.appBar, scrollPositionValue);
        }

        if ((dirtyFlags & 4) != 0) {
            // The scroll listener is attached only on a full invalidation (bit 4).
            ViewBindingAdaptersKt.setOnScrollListener(this.contentScroll, null, toolbarTitleListener);
        }

        if ((dirtyFlags & 6) != 0) {
            // Example: a scroll-only change gives mask 1, and 1 & 6 is 0, so the content binding
            // keeps its current view model.
            this.moreContentBinding.setContentModel(moreViewModel);
        }
        // Runs the included binding after it has received the view model, so both update in the
        // same pass.
        executeBindingsOn(this.moreContentBinding);
    }
}
