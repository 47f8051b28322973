/*
 * Binds one sub-filter chip: a layout whose background, description and click action follow an
 * advanced filter item, and a label fed with the selected sub-filter's label id and the filter's
 * title id. setPreviewState (0x4) and setHuntingState (0x8) hold the item and the hunting filter
 * view model. The item's selected sub-filter LiveData sets 0x1, its hasSelection LiveData sets
 * 0x2, and a full invalidation sets 0x10. executeBindings snapshots the bits and runs only the
 * groups whose masks they hit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.explore.filter.HuntingFilterViewModel;
import app.map.filter.FilterCategory;
import app.map.filter.SubFilter;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.AdvancedFilterItem;
import au.gov.belleren.ffm.mte.android.R;

public class SubFilterBinding extends ExploreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views

    @NonNull
    private final LinearLayout mFilterLayout;
    @NonNull
    private final TextView mLabel;

    /**
     * All-ones until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public SubFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SubFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull Object[] bindings) {
        // Two observed LiveData fields: local id 0 for the selected sub-filter and id 1 for
        // hasSelection.
        super(bindingComponent, root, 2);
        mFilterLayout = (LinearLayout) bindings[0];
        mFilterLayout.setTag(null);
        mLabel = (TextView) bindings[1];
        mLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside every mask below (0x15, 0x16, 0x1c and 0x10), and only a full pass
            // sets the label font.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 routes to the filter item and id 42 to the view model; any other id returns false.
        if (13 == variableId) {
            setPreviewState((AdvancedFilterItem) variable);
        } else if (42 == variableId) {
            setHuntingState((HuntingFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPreviewState(@Nullable AdvancedFilterItem exploreUtil) {
        this.exploreUtil = exploreUtil;
        synchronized (this) {
            // A new item touches all three groups: label and description (0x15), background (0x16)
            // and click action (0x1c), because the item is also the click argument.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setHuntingState(@Nullable HuntingFilterViewModel detailModel) {
        this.detailModel = detailModel;
        synchronized (this) {
            // A new view model reruns only the click action group (0x1c).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 0 for selectedSubFilter and 1 for
        // hasSelection.
        switch (localFieldId) {
            case 0:
                return onChangeFilterState(((androidx.lifecycle.MutableLiveData<SubFilter>) object), fieldId);
            case 1:
                return onChangeSelected(((androidx.lifecycle.MutableLiveData<Boolean>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeFilterState(androidx.lifecycle.MutableLiveData<SubFilter> FilterState, int fieldId) {
        // A selected sub-filter change (0x1) refreshes only the label and the description.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<Boolean> Selected, int fieldId) {
        // A hasSelection change (0x2) refreshes only the background.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int explorePreviewSubFilterBackground = 0;
        boolean trackSelectionFilterActivity = false;
        ClickAction selectionAction = null;
        AdvancedFilterItem exploreUtil = this.exploreUtil;
        SubFilter selectedSubFilter = null;
        HuntingFilterViewModel detailModel = this.detailModel;
        int selectedSubFilterLabel = 0;
        int filterTitle = 0;
        LiveData<SubFilter> selectedSubFilterLiveData = null;
        FilterCategory filter = null;
        LiveData<Boolean> hasSelectionLiveData = null;
        Boolean hasSelection = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a change during this pass schedules a fresh pass.
            mDirtyFlags = 0;
        }

        // Example: only the selected sub-filter emits, so the snapshot is 0x1. 0x1 & 0x15 is
        // nonzero, while 0x1 & 0x16 and 0x1 & 0x1c are zero, so only this group and its two
        // bindings run.
        if ((dirtyFlags & 0x15L) != 0) {



                if (exploreUtil != null) {
                    // read exploreUtil.filter
                    filter = exploreUtil.getFilter();
                    // read exploreUtil.selectedSubFilter
                    selectedSubFilterLiveData = exploreUtil.getSelectedSubFilter();
                }
                updateLiveDataRegistration(0, selectedSubFilterLiveData);


                if (filter != null) {
                    // read exploreUtil.filter.titleRes
                    filterTitle = filter.getTitleRes();
                }
                if (selectedSubFilterLiveData != null) {
                    // read exploreUtil.selectedSubFilter.getValue()
                    selectedSubFilter = selectedSubFilterLiveData.getValue();
                }


                // With no item, LiveData or selected value the label id stays 0, and with no
                // filter the title id stays 0; both are passed on as they are.
                if (selectedSubFilter != null) {
                    // read exploreUtil.selectedSubFilter.getValue().labelId
                    selectedSubFilterLabel = selectedSubFilter.getLabelId();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {



                if (exploreUtil != null) {
                    // read exploreUtil.hasSelection
                    hasSelectionLiveData = exploreUtil.getHasSelection();
                }
                // Observes hasSelection under local id 1, dropping the old observation when the
                // item or LiveData is null.
                updateLiveDataRegistration(1, hasSelectionLiveData);


                // A null hasSelection unboxes to false, which picks -1 instead of the selected
                // background shape.
                if (hasSelectionLiveData != null) {
                    // read exploreUtil.hasSelection.getValue()
                    hasSelection = hasSelectionLiveData.getValue();
                }


                // read exploreUtil.hasSelection.getValue()
                trackSelectionFilterActivity = safeUnbox(hasSelection);
            if((dirtyFlags & 0x16L) != 0) {
                if(trackSelectionFilterActivity) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read exploreUtil.hasSelection.getValue() ? @drawable/advanced_filters_sub_filter_selected_background_shape : -1
                explorePreviewSubFilterBackground = trackSelectionFilterActivity ? R.drawable.advanced_filters_sub_filter_selected_background_shape : -1;
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                // The click action comes from the view model's getItemSelection.
                if (detailModel != null) {
                    // read detailModel::selectionAction
                    selectionAction = detailModel.getItemSelection();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            app.ui.binding.ViewBackgroundBindingsKt.setBackgroundRes(this.mFilterLayout, explorePreviewSubFilterBackground);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            app.explore.binding.FilterAnimations.setSubFilterDescription(this.mFilterLayout, exploreUtil, selectedSubFilterLabel);
            app.explore.binding.FilterAnimations.setTextOrFallback(this.mLabel, selectedSubFilterLabel, filterTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The filter item is the click argument, which is why a new item also reruns this
            // group.
            app.click.ClickBindingsKt.setClickAction(this.mFilterLayout, selectionAction, exploreUtil);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The font is a fixed resource, applied only on a full invalidation.
            app.ui.binding.TextViewBindingsKt.setFont(this.mLabel, R.font.vic_semi_bold);
        }
    }
}
