/*
 * Binds an app-bar screen whose scroll view both follows and reports a tab index held as LiveData
 * in a TipsViewModel. A dirty-flag bitmask records what changed: bit 1 the observed LiveData, bit
 * 2 the view model, bit 4 a full invalidation. Setters and LiveData callbacks set bits and request
 * a rebind, and executeBindings consumes them. The scroll position and app-bar elevation are
 * pushed from the LiveData value, while a scroll listener writes scroll changes back, giving
 * two-way binding. The view model is also handed to an included content binding, which shares the
 * lifecycle owner and is flushed after each pass.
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

import com.google.android.material.appbar.AppBarLayout;

import app.di.provider2.TipsViewModel;
import app.miledex.ViewBindingAdaptersKt;
import au.gov.belleren.ffm.mte.android.R;

public class AppBarTipsBinding extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending-change bitmask guarded by synchronized(this): 1 = tabIndex LiveData, 2 = view model,
     * 4 = everything.
     */
    private long dirtyFlags;
    private final CoordinatorLayout coordinatorRoot;
    private final AppBarLayout appBar;
    private final NestedScrollView scrollView;
    private final FeatureSummaryBinding tipsInclude;
    private final InverseBindingListener titleObserver;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 holds an included layout whose binding mapBindings places in slot 3.
        includes.setIncludes(1, new String[]{"tips_content"},
                new int[]{3}, new int[]{R.layout.tips_content});
        viewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag: the toolbar goes to slot 4 and
        // its separator to slot 5, which the constructor passes to the superclass.
        AppBarTipsBinding.viewsWithIds.put(R.id.toolbar, 4);
        AppBarTipsBinding.viewsWithIds.put(R.id.toolbar_separator, 5);
    }

    /**
     * Called for local field 0, the tabIndex LiveData. Property id 0 means the whole value
     * changed, so bit 1 is marked and true makes the framework schedule a rebind. Other ids are
     * ignored and return false.
     */
    private boolean onTitleChanged(final MutableLiveData<Integer> tabIndex, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public AppBarTipsBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings walks the inflated tree into a 6-slot array: 0 root, 1 scroll view, 2 app
        // bar, 3 included binding, 4 toolbar, 5 separator.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, AppBarTipsBinding.includes, AppBarTipsBinding.viewsWithIds));
    }

    private AppBarTipsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 1 is the count of observable local fields; only the tabIndex LiveData, registered as
        // id 0 in executeBindings, is tracked.
        super(bindingComponent, view, 1, (Toolbar) array[4], (View) array[5]);
        // Writes the scroll position back into the view model's tab index
        this.titleObserver = new InverseBindingListener() {
            @Override
            public void onChange() {
                final int scrollPosition = ViewBindingAdaptersKt.getScrollPosition(AppBarTipsBinding.this.scrollView);
                final TipsViewModel viewModel = AppBarTipsBinding.this.viewModel;
                final boolean b = true;
                final boolean b2 = viewModel != null;
                MutableLiveData<Integer> tabIndex = null;
                if (b2) {
                    tabIndex = viewModel.getTabIndex();
                }
                // Either the view model or its LiveData may be null; in that case the scroll
                // position is dropped rather than stored.
                final boolean b3 = tabIndex != null && b;
                if (b3) {
                    tabIndex.setValue(scrollPosition);
                }
            }
        };

        this.dirtyFlags = -1L;
        this.coordinatorRoot = (CoordinatorLayout) array[0];
        this.coordinatorRoot.setTag((Object) null);
        this.scrollView = (NestedScrollView) array[1];
        this.scrollView.setTag((Object) null);
        this.tipsInclude = (FeatureSummaryBinding) ((ViewDataBinding) array[3]);
        this.setContainedBinding(this.tipsInclude);
        this.appBar = (AppBarLayout) array[2];
        this.appBar.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since this binding flushes it at the
        // end of executeBindings.
        if (this.tipsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing is enough, because bit 4 lies inside every mask
            // executeBindings tests (0x7, 0x4, 0x6), so a full pass runs.
            dirtyFlags = 4L;
        }
        tipsInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onTitleChanged((MutableLiveData<Integer>) o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own LiveData observations follow the same
        // lifecycle.
        this.tipsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        final boolean b = true;
        // Only variable id 42 is accepted and routed to setViewModel. Any other id returns false
        // to signal it was not consumed, and a non-TipsViewModel value throws ClassCastException
        // at the cast.
        if (42 != n) {
            return false;
        }
        this.setViewModel((TipsViewModel) o);
        return b;
    }

    public void setViewModel(final TipsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read the tab index and hand the new model to the
            // include.
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by other threads during the pass are
            // kept for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer tabIndexValue = null;
        final TipsViewModel viewModel = this.viewModel;
        // Any bit re-registers observation of the current model's tabIndex, replacing a LiveData
        // from an earlier model. tabIndexValue stays null when the model or LiveData is null, and
        // that null reaches the adapters.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            LiveData<Integer> tabIndex = null;
            if (viewModel != null) {
                tabIndex = viewModel.getTabIndex();
            }
            this.updateLiveDataRegistration(0, tabIndex);
            if (tabIndex != null) {
                tabIndexValue = tabIndex.getValue();
            }
        }
        else {
            tabIndexValue = null;
        }
        // Example: a LiveData update alone gives flags 1, so only the scroll position and
        // elevation are refreshed; the listener and the include are left alone.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            ViewBindingAdaptersKt.setScrollPosition(this.scrollView, tabIndexValue);
            ViewBindingAdaptersKt.setToolbarElevation(this.appBar, tabIndexValue);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // The listener is installed only on a full invalidation, because the titleObserver
            // instance never changes after construction.
            ViewBindingAdaptersKt.setOnScrollListener(this.scrollView, null, this.titleObserver);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // Only bits 2 or 4 apply here, so a plain tab index change does not rebind the
            // include's model.
            this.tipsInclude.setFeatureModel(viewModel);
        }
        // Runs the include's own pending bindings in the same pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.tipsInclude);
    }
}
