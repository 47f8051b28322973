/*
 * Binds a HuntingFilterViewModel and a LifecycleOwner onto a filter layout. The layout has a root
 * RelativeLayout, a clickable FrameLayout, an animated ImageView, a BindableLinearLayout of
 * advanced filter rows and an included ExploreItemBinding. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the sources whose bits are set, re-registers observers on them and
 * pushes the values into the views. Four LiveData sources are observed under local ids 0 to 3, and
 * onFieldChange maps each id back to its bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import obdelio.list.BindableLinearLayout;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.explore.binding.FilterAnimations;
import app.explore.filter.HuntingFilterViewModel;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.AdvancedFilterItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.QuickFilterItem;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class ExploreFilterBinding extends ContentLayoutBinding  {

    /**
     * Describes the one included layout: the FrameLayout at binding index 4 holds
     * explore_advance_filter_reference, whose binding lands at index 5 of the array mapBindings
     * returns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag; R.id.subfilters becomes index 6, the
     * HorizontalScrollView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    private final ImageView mboundView2;
    @NonNull
    private final BindableLinearLayout mboundView3;

    public ExploreFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 7 slots, one per binding index 0 to 6,
        // which the private constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"explore_advance_filter_reference"},
            new int[] {5},
            new int[] {R.layout.explore_advance_filter_reference});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subfilters, 6);
    }

    /**
     * One bit per source, as listed in the flag mapping at the end of the class; -1 sets every bit
     * until the constructor's invalidateAll replaces it with the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ExploreItemBinding includeExploreItem;
    @NonNull
    private final HorizontalScrollView subFiltersScroll;

    private ExploreFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 4 passed up is the number of observed slots, matching the ids 0 to 3 used with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (HorizontalScrollView) bindings[6]
            , (FrameLayout) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BindableLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.includeExploreItem = (ExploreItemBinding) bindings[5];
        // Records this binding as the container of the included binding.
        setContainedBinding(this.includeExploreItem);
        this.subFiltersScroll = (HorizontalScrollView) bindings[6];
        this.subFiltersScroll.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once every view field is assigned.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     *
     * @return true if this binding or the included binding has any pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use; pending work in the included binding also
        // counts, so the answer covers both.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeExploreItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 (0x40) is the invalidate-all bit and appears in every mask in executeBindings, so
            // the next pass rereads all sources and rewrites all views; assigning instead of
            // OR-ing is harmless because that pass covers every other bit.
            mDirtyFlags = 64L;
        }
        // The included binding is invalidated too, since this pass ends by executing it.
        includeExploreItem.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the id given to updateLiveDataRegistration: 0 selected filter, 1
        // filter-active flag, 2 filter items, 3 hasSelection. Returning true reports that a rebind
        // is needed; unknown ids return false.
        switch(localFieldId) {
            case 0 :
                return onSelectedFilterChanged((MutableLiveData<QuickFilterItem>) object, fieldId);
            case 1 :
                return onShowHintChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onFilterItemsChanged((MutableLiveData<List<AdvancedFilterItem>>) object, fieldId);
            case 3 :
                return onExpandedChanged((MutableLiveData<Boolean>) object, fieldId);
        }

        return false;
    }

    private boolean onSelectedFilterChanged(@NonNull MutableLiveData<QuickFilterItem> QuickFilterItem1, int fieldId) {
        // A LiveData observer reports a new value with fieldId 0, so only that id sets bit 0x1;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onExpandedChanged(@NonNull MutableLiveData<Boolean> MutableLiveData2, int fieldId) {
        // Same pattern for bit 0x8, which drives the ImageView animation block (mask 0x68).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFilterItemsChanged(@NonNull MutableLiveData<List<AdvancedFilterItem>> MutableLiveData3, int fieldId) {
        // Bit 0x4 feeds the filter item list block (mask 0x74).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowHintChanged(@NonNull MutableLiveData<Boolean> MutableLiveData4, int fieldId) {
        // Bit 0x2 feeds the root visibility block (mask 0x62).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData bound inside the included layout observes with the same owner.
        includeExploreItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 16 and 42 go to setOwner and setViewModel; any other id returns false so
        // the caller knows it was not taken.
        if (16 == variableId) {
            setOwner((LifecycleOwner) variable);
        }
    else
        if (42 == variableId) {
            setViewModel((HuntingFilterViewModel) variable);
        }
    else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwner(@Nullable LifecycleOwner LifecycleOwner_) {
        this.lifecycleOwner = LifecycleOwner_;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x74, so a new owner redoes just the filter item list,
            // the one place the owner is passed on.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HuntingFilterViewModel HuntingFilterViewModel_) {
        this.viewModel = HuntingFilterViewModel_;
        synchronized(this) {
            // Bit 0x20 is in every mask (0x61, 0x62, 0x74, 0x68, 0x60), so a new view model
            // rereads every source and rebinds every view, including the included binding's
            // selection.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifecycleOwner LifecycleOwner_ = lifecycleOwner;
        HuntingFilterViewModel viewModel = this.viewModel;

        LiveData<QuickFilterItem> viewModelGetSelectedFilter = null;
        QuickFilterItem viewModelSelectedFilterGetValue = null;
        LiveData<Boolean> viewModelShowHint = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowHintGetValue = false;
        LiveData<List<AdvancedFilterItem>> viewModelFilterItems = null;
        List<AdvancedFilterItem> viewModelFilterItemsGetValue = null;
        LiveData<Boolean> viewModelIsExpanded = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpanded = false;
        ClickAction viewModelGetToggleAction = null;

        // 0x7f covers all seven bits; when none are set the reads are skipped and the locals keep
        // their null or false defaults.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is selected filter (0x1), view model (0x20) and invalidate all (0x40). Example:
            // a new selected filter value sets only 0x1, so this block and setExploreModel run
            // while the hint, list and animation blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.getSelectedFilter()
                        if (viewModel != null) {
                            viewModelGetSelectedFilter = viewModel.getSelectedQuickFilter();
                        }
                    // Registering under id 0 replaces the earlier observation for that id; with no
                    // view model, null is registered, which drops it.
                    updateLiveDataRegistration(0, viewModelGetSelectedFilter);


                    if (viewModelGetSelectedFilter != null) {
                        // read viewModel.selectedFilter.getValue()
                        viewModelSelectedFilterGetValue = viewModelGetSelectedFilter.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.getShowHint()
                        if (viewModel != null) {
                            // The visibility value comes from getFilterActive; safeUnbox turns a
                            // null LiveData or null value into false, which hides the root view.
                            viewModelShowHint = viewModel.getFilterActive();
                        }
                    updateLiveDataRegistration(1, viewModelShowHint);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHint.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowHintGetValue = safeUnbox((viewModelShowHint != null) ? viewModelShowHint.getValue() : null);
            }
            // Mask 0x74 also holds the owner bit 0x10 because the owner is handed to setItems
            // below.
            if ((dirtyFlags & 0x74L) != 0) {
                    // read viewModel.getFilterItems()
                        if (viewModel != null) {
                            viewModelFilterItems = viewModel.getFilterItems();
                        }
                    updateLiveDataRegistration(2, viewModelFilterItems);


                    if (viewModelFilterItems != null) {
                        // read viewModel.filterItems.getValue()
                        viewModelFilterItemsGetValue = viewModelFilterItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.isExpanded()
                        if (viewModel != null) {
                            viewModelIsExpanded = viewModel.getHasSelection();
                        }
                    updateLiveDataRegistration(3, viewModelIsExpanded);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isExpanded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpanded = safeUnbox((viewModelIsExpanded != null) ? viewModelIsExpanded.getValue() : null);
            }
            // The clear-click action is a plain getter with no observer, so it is refreshed only
            // on a new view model or a full invalidate (0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getToggleAction()
                            viewModelGetToggleAction = viewModel.getClearClick();
                        }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelShowHintGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindingsKt.setClickAction(this.mboundView1, viewModelGetToggleAction, null);
            // The included binding receives the whole view model under the same 0x60 condition as
            // the click action.
            includeExploreItem.setSelection(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            FilterAnimations.setViewVisibleAnimated(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsExpanded);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Each AdvancedFilterItem is inflated with explore_advance_filter_sub_item and given
            // the view model and owner; the list passed is null when there is no view model or the
            // LiveData holds no value.
            obdelio.list.BindableLinearLayoutKt.setItems(this.mboundView3, viewModelFilterItemsGetValue, R.layout.explore_advance_filter_sub_item, viewModel, null, null, LifecycleOwner_, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            includeExploreItem.setExploreModel(viewModelSelectedFilterGetValue);
        }
        // Runs last so the included binding sees the variables set earlier in this pass.
        executeBindingsOn(includeExploreItem);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedFilter
        flag 1 (0x2L): viewModel.showHint
        flag 2 (0x4L): viewModel.filterItems
        flag 3 (0x8L): viewModel.isExpanded
        flag 4 (0x10L): lifecycleOwner
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
