/*
 * Binds one quick-filter chip from a QuickFilterItem (held in mViewModel), an
 * ExploreFilterViewModel (mHeaderViewModel) and a HuntingFilterViewModel (mCategoryViewModel). The
 * chip counts as selected when the item's type and the filter model's selected type are the same
 * object, which decides the container background and feeds the filter transition. Slots 0 to 2
 * observe the selected type, the feature model's pending-change flag and the loading flag. Setters
 * and LiveData changes only set bits; executeBindings consumes them and updates the views whose
 * masks intersect those bits.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.ffm.mte.android.R;

public class QuickFilterItemBindingImpl extends ExploreListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView label;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    public QuickFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuickFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the selected type, 1 for the pending-change flag and 2 for
        // loading.
        super(bindingComponent, root, 3);
        // Index 0 is the root shimmer layout, with the container and its children at 1 to 4.
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        this.icon = (android.widget.ImageView) bindings[3];
        this.icon.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask tested in executeBindings (0x7f, 0x48, 0x7b, 0x59, 0x58,
                // 0x5d, 0x40), so one full pass rebinds everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13, 24 and 4 set the item, the filter view model and the feature view model; any
        // other id returns false.
        if (13 == variableId) {
            setExploreItem((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.QuickFilterItem) variable);
        }
        else if (24 == variableId) {
            setFilterViewModel((app.explore.filter.ExploreFilterViewModel) variable);
        }
        else if (4 == variableId) {
            setFeatureViewModel((app.explore.filter.HuntingFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds getSelectedTypeLiveData, slot 1 the feature model's getChangePending, and
        // slot 2 getLoadingLiveData. Their handlers set bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
        case 0 :
            return onChangeItemData((androidx.lifecycle.LiveData<app.map.filter.FilterType>) object, fieldId);
        case 1 :
            return onChangeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeFlagState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(androidx.lifecycle.LiveData<app.map.filter.FilterType> ItemData, int fieldId) {
        // Only fieldId 0 marks a slot dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagState(androidx.lifecycle.LiveData<java.lang.Boolean> FlagState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change made during this pass triggers a
        // later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.QuickFilterItem exploreItem = mViewModel;
        app.explore.filter.ExploreFilterViewModel viewModel = mHeaderViewModel;
        app.explore.filter.HuntingFilterViewModel featureViewModel = mCategoryViewModel;
        boolean typeSelected = false;
        android.graphics.drawable.Drawable exploreItemSelectedBackground;
        int exploreItemChevronTint;
        int exploreItemTitleRes;
        boolean dividerVisible;
        boolean flag;
        app.map.filter.FilterType itemDataValue;
        app.map.filter.FilterType filterViewModelSelectedTypeLiveDataValue;
        java.lang.Boolean viewModelIsLoading;
        app.click.ClickAction filterViewModelSelectionChangeTrigger;

        // 0x7f is every source bit from 0x1 to 0x40; when none is set, the else branch at the end
        // gives every local its default.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x48 means a new item or a full rebind. A null item gives flag false, tint 0, title
            // 0 and no background, so dividerVisible becomes true and the icon's visibility flag
            // false.
            if ((dirtyFlags & 0x48L) != 0) {
                if (exploreItem != null) {
                    // read exploreItem.hasChildren
                    flag = exploreItem.getHasChildren();
                    // read exploreItem.selectedBackground
                    exploreItemSelectedBackground = exploreItem.getSelectedBackground();
                    // read exploreItem.chevronTint
                    exploreItemChevronTint = exploreItem.getChevronTint();
                    // read exploreItem.titleRes
                    exploreItemTitleRes = exploreItem.getTitleRes();
                } else {
                    flag = false;
                    exploreItemChevronTint = 0;
                    exploreItemTitleRes = 0;
                    exploreItemSelectedBackground = null;
                }
                    // read !exploreItem.hasChildren
                    dividerVisible = !flag;
            } else {
                flag = false;
                exploreItemChevronTint = 0;
                exploreItemTitleRes = 0;
                dividerVisible = false;
                exploreItemSelectedBackground = null;
            }


                    // read exploreItem.getType()
                    itemDataValue = (exploreItem != null) ? exploreItem.getType() : null;


                    // read filterViewModel.getSelectedTypeLiveData()

                    androidx.lifecycle.LiveData<app.map.filter.FilterType> filterViewModelSelectedTypeLiveData = (viewModel != null) ? viewModel.getSelectedTypeLiveData() : null;
                    // Slot 0 now follows the current filter model's selected type; a null filter
                    // model registers null.
                    updateLiveDataRegistration(0, filterViewModelSelectedTypeLiveData);


                    // read filterViewModel.getSelectedTypeLiveData().getValue()
                    filterViewModelSelectedTypeLiveDataValue = (filterViewModelSelectedTypeLiveData != null) ? filterViewModelSelectedTypeLiveData.getValue() : null;

            // 0x7b leaves out only the loading bit 0x4, so a loading change alone does not
            // recompute selection, and typeSelected keeps its false default.
            if ((dirtyFlags & 0x7bL) != 0) {
                // read itemData == filterViewModel.getSelectedTypeLiveData().getValue()
                if (itemDataValue == filterViewModelSelectedTypeLiveDataValue) {
                    typeSelected = true;
                }
                // For the background bits (0x59), the result is recorded as 0x100 (selected) or
                // 0x80 (not selected), and the background choice below reads 0x100.
                if((dirtyFlags & 0x59L) != 0) {
                    if(typeSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // The selection trigger is re-read only for a new item, a new filter model or a full
            // rebind (0x58), and is null without a filter model.
            if ((dirtyFlags & 0x58L) != 0 && viewModel != null) {


                    // read filterViewModel.getSelectionChangeTrigger()
                    filterViewModelSelectionChangeTrigger = viewModel.getSelectionChangeTrigger();
            } else {
                filterViewModelSelectionChangeTrigger = null;
            }
            // 0x5d is selected type, loading, item, filter model or full rebind; slot 2 follows
            // the current loading LiveData.
            if ((dirtyFlags & 0x5dL) != 0) {


                // read filterViewModel.getLoadingLiveData()

                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = (viewModel != null) ? viewModel.getLoadingLiveData() : null;
                updateLiveDataRegistration(2, viewModelLoadingLiveData);

                // read filterViewModel.getLoadingLiveData().getValue()
                viewModelIsLoading = (viewModelLoadingLiveData != null) ? viewModelLoadingLiveData.getValue() : null;
            } else {
                viewModelIsLoading = null;
            }
        } else {
            flag = false;
            exploreItemChevronTint = 0;
            exploreItemTitleRes = 0;
            dividerVisible = false;
            viewModelIsLoading = null;
            itemDataValue = null;
            exploreItemSelectedBackground = null;
            filterViewModelSelectedTypeLiveDataValue = null;
            filterViewModelSelectionChangeTrigger = null;
        }
        // 0x7b is every source bit except loading. The feature model's pending-change LiveData is
        // registered in slot 1, and its value drives the transition below.
        long featureSelectionFlags = dirtyFlags & 0x7bL;
        java.lang.Boolean flagValue;
        if (featureSelectionFlags != 0) {


                    // read featureViewModel.getSelectedLiveData()
                    androidx.lifecycle.LiveData<java.lang.Boolean> featureViewModelSelectedLiveData = (featureViewModel != null) ? featureViewModel.getChangePending() : null;
                    updateLiveDataRegistration(1, featureViewModelSelectedLiveData);


                    // read featureViewModel.getSelectedLiveData().getValue()
                    flagValue = (featureViewModelSelectedLiveData != null) ? featureViewModelSelectedLiveData.getValue() : null;
        } else {
            flagValue = null;
        }
        // read exploreItem.selectedLevel
        android.graphics.drawable.Drawable categoryIconBackground = ((dirtyFlags & 0x100L) != 0 && exploreItem != null) ? exploreItem.getSelectedBackground() : null;
        long backgroundFlags = dirtyFlags & 0x59L;
        if (backgroundFlags != 0) {
            if (!typeSelected) {
                categoryIconBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.quick_filter_unselected_background_shape);
            }
        } else {
            // Outside 0x59 the value is unused, because the container background is only set under
            // that same mask.
            categoryIconBackground = null;
        }
        if ((dirtyFlags & 0x5dL) != 0) {

                // Receives the possibly null loading Boolean together with the selected type and
                // this item's type.
                app.explore.binding.ViewBindingsKt.setShimmerAlpha(this.shimmerLayout, viewModelIsLoading, filterViewModelSelectedTypeLiveDataValue, itemDataValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // Item-derived views update together under 0x48. chevronTint is applied as the
                // label's text colour resource, and icon and divider visibility are always
                // opposites here.
                app.explore.binding.ViewBindingsKt.setCategoryContentDescription(this.container, itemDataValue);

                app.ui.binding.TextViewBindingsKt.setTextColorRes(this.label, exploreItemChevronTint);


                app.ui.binding.TextViewBindingsKt.setTextRes(this.label, exploreItemTitleRes, null);

                app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.icon, flag);

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon,  exploreItemSelectedBackground);

                app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.divider, dividerVisible);

        }
        if (backgroundFlags != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container,  categoryIconBackground);

        }
        if (featureSelectionFlags != 0) {

                // Gets the pending-change value, the selection result and the feature view model
                // itself; it runs on every pass except one caused only by loading.
                app.explore.binding.FilterAnimations.postFilterTransition(this.container, flagValue, typeSelected, featureViewModel);

        }
        if ((dirtyFlags & 0x58L) != 0) {
                // read itemData
                app.click.ClickBindingsKt.setClickAction(this.container, filterViewModelSelectionChangeTrigger, itemDataValue);

        }
        if ((dirtyFlags & 0x40L) != 0) {

                // The accessibility action label and the label font are set only on the
                // full-rebind pass.
                app.ui.binding.AccessibilityActionsKt.setAccessibilityActionsRes(this.container,  R.string.accessibility_qfb_item_action, null);

                app.ui.binding.TextViewBindingsKt.setFont(this.label, R.font.vic_semi_bold);

        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    // variables
    private au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.QuickFilterItem mViewModel;
    private app.explore.filter.HuntingFilterViewModel mCategoryViewModel;
    /**
     * Bit 0x20 is in 0x7b but not in 0x48, 0x59, 0x58 or 0x5d, so a new feature view model
     * re-registers slot 1 and reapplies only the transition.
     */
    public void setFeatureViewModel(@Nullable app.explore.filter.HuntingFilterViewModel FeatureViewModel) {
        this.mCategoryViewModel = FeatureViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in every data mask, so a new item refreshes text, icon, divider, background,
     * shimmer, click action and transition.
     */
    public void setExploreItem(@Nullable au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.QuickFilterItem ExploreItem) {
        this.mViewModel = ExploreItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in 0x7b, 0x59, 0x58 and 0x5d but not 0x48. Selection, background, shimmer, click
     * trigger and transition are recomputed, while the item's text and icon are left as they are.
     */
    public void setFilterViewModel(@Nullable app.explore.filter.ExploreFilterViewModel FilterViewModel) {
        this.mHeaderViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): filterViewModel.selectedTypeLiveData
        flag 1 (0x2L): featureViewModel.selectedLiveData
        flag 2 (0x4L): filterViewModel.loadingLiveData
        flag 3 (0x8L): exploreItem
        flag 4 (0x10L): filterViewModel
        flag 5 (0x20L): featureViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): item type not selected
        flag 8 (0x100L): item type selected
    flag mapping end*/
}
