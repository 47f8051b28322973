/*
 * Binds an attribution page's view model to a scrolling list. The list items and a scroll position
 * both come from LiveData on the view model, and scrolling writes the position back. Setters and
 * LiveData callbacks only set bits in dirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the same lock and touches only the views whose inputs changed.
 * LiveData slot 0 holds getVisibility() and slot 1 holds getAttributions(), and onFieldChange maps
 * each slot back to its bit. The scroll listener is attached only on a full invalidate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import obdelio.list.BindableRecyclerViewLayout;

import au.gov.belleren.ffm.mte.android.R;

public class AttributionListBinding extends AttributionBinding {

    /**
     * Both tables are null, so mapBindings finds the two views only by their binding tags, with no
     * included layouts or id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final NestedScrollView scrollView;
        private final BindableRecyclerViewLayout attributionList;
        /**
         * Bit 0x1 marks a change in the getVisibility() LiveData, 0x2 a change in the attribution
         * list, 0x4 a new view model and 0x8 a full invalidate. The -1 start value is replaced
         * when the constructor calls invalidateAll.
         */
        private long dirtyFlags = -1L;
    public AttributionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of tagged views to collect: slot 0 is the scroll view and slot 1 the
        // list, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AttributionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to the superclass is the number of observed slots, matching the ids 0 and 1
        // used with updateLiveDataRegistration.
        super(bindingComponent, root, 2
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.attributionList = (BindableRecyclerViewLayout) bindings[1];
        this.attributionList.setTag(null);
        setRootTag(root);
        // Field initializers, including itemCallback, have already run by this point, so the first
        // binding pass can attach the listener.
        invalidateAll();
    }
    @Override    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }    @Override    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x8 is set, yet every mask tested in executeBindings (0xd, 0xe and 0x8)
            // includes it. This forces both LiveData reads, the scroll position, the list items
            // and the listener setup.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is the view
        // model's getVisibility() LiveData and 1 its attribution list. Returning true asks for a
        // rebind; an unknown slot returns false.
        switch(localFieldId) {
            case 0 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onAttributionsChanged((androidx.lifecycle.MutableLiveData<java.util.List<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list.AttributionItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Any other id leaves the flags alone and returns false.
     */
    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule as onCountChanged but sets bit 0x2, which only the 0xe mask (list
     * items) tests.
     */
    private boolean onAttributionsChanged(androidx.lifecycle.MutableLiveData<java.util.List<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list.AttributionItem>> ViewModelAttributions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 42 is the only one accepted. Any other id returns false, so the caller knows
        // this binding did not take the value.
        if (42 == variableId) {
            setViewModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }    @Override    public void setViewModel(au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks. A new view model therefore re-reads both
            // LiveData objects and replaces the registration in each slot.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list.AttributionItem> viewModelAttributions = null;
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelCount = null;

        long dirtyFlagsAndWhatever15And1 = dirtyFlags & 0xfL;
        if (dirtyFlagsAndWhatever15And1 != 0) {
                // Mask 0xd covers the visibility LiveData (0x1), a new view model (0x4) and a full
                // invalidate (0x8). With no view model, null is registered in slot 0 and
                // viewModelCount stays null.
                if ((dirtyFlags & 0xdL) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> visibility = null;
                        if (viewModel != null) {
                                visibility = viewModel.getVisibility();
                        }
                        updateLiveDataRegistration(0, visibility);
                        if(visibility != null) {
                                viewModelCount = visibility.getValue();
                        }
                }
                // Example: if only the attribution list changed, dirtyFlags is 0x2. Since 0x2 &
                // 0xd is 0, this block alone runs, and later only setItems is called; the scroll
                // position and the listener are left as they were.
                if ((dirtyFlags & 0xeL) != 0) {
                        androidx.lifecycle.LiveData<java.util.List<au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list.AttributionItem>> attributions = null;
                        if (viewModel != null) {
                                attributions = viewModel.getAttributions();
                        }
                        updateLiveDataRegistration(1, attributions);
                        if(attributions != null) {
                                viewModelAttributions = attributions.getValue();
                        }
                }
        }
        long dirtyFlagsAndWhatever15And13 = dirtyFlags & 0xdL;
        if (dirtyFlagsAndWhatever15And13 != 0) {
            app.miledex.ViewBindingAdaptersKt.setScrollPosition(this.scrollView, viewModelCount);
        }
        // The listener is attached only on a full invalidate. itemCallback reads the current
        // viewModel field each time it fires, so it does not need replacing when the view model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
                app.miledex.ViewBindingAdaptersKt.setOnScrollListener(this.scrollView, null, this.itemCallback);
        }
        long dirtyFlagsAndWhatever15And12 = dirtyFlags & 0xeL;
        if (dirtyFlagsAndWhatever15And12 != 0) {
            // Each item is inflated from attribution_list_item with the view model passed along; a
            // null list is passed through as is.
            obdelio.list.BindableRecyclerViewLayoutKt.setItems(this.attributionList, viewModelAttributions, R.layout.attribution_list_item, viewModel, null, null, null, null);
        }
    }
    /**
     * Handed to setOnScrollListener. When invoked, it reads the scroll view's position and stores
     * it in the view model's getVisibility() LiveData, which is also what slot 0 observes, so the
     * stored value can come back through onCountChanged as a bit 0x1 rebind. With no view model or
     * a null LiveData, the position is dropped.
     */
    private final androidx.databinding.InverseBindingListener itemCallback = new androidx.databinding.InverseBindingListener() {        @Override
        public void onChange() {
            int itemCallbackPosition = app.miledex.ViewBindingAdaptersKt.getScrollPosition(scrollView);
                au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionViewModel viewModel1 = viewModel;
                boolean viewModelNotNullItemCallbackPositionNotNull1 = viewModel1 != null;
                boolean viewModelVisibilityNotNullItemCallbackPositionNotNull2 = false;
                if (viewModelNotNullItemCallbackPositionNotNull1) {
                    // read viewModel.getVisibility()
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility = viewModel1.getVisibility();

                    viewModelVisibilityNotNullItemCallbackPositionNotNull2 = viewModelVisibility != null;
                    if (viewModelVisibilityNotNullItemCallbackPositionNotNull2) {
                        // push the current scroll position back into the view model
                                viewModelVisibility.setValue(itemCallbackPosition);
                    }
                }
        }
    };
}
