/*
 * Binds one quick-filter row: a QuickFilterItem supplies the chevron drawables, text colour, title
 * and background, and a HuntingFilterViewModel supplies the loading and applied LiveData plus a
 * click action. Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind;
 * executeBindings later takes a snapshot of those bits and touches only the views whose inputs
 * changed. The swipe-back layout feeds back through dataListener, which writes its state into the
 * same applied LiveData that executeBindings reads, so view and model are kept in step in both
 * directions.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.explore.binding.FilterAnimations;
import app.explore.filter.HuntingFilterViewModel;
import app.ui.binding.AccessibilityActionsKt;
import app.ui.binding.TextViewBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.QuickFilterItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.SwipeBackRelativeLayout;
import au.gov.belleren.ffm.mte.android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public class FilterItemBinding extends ExploreItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the box_start view to slot 5 of the bindings array, which the private constructor
     * passes to the superclass as its first view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.box_start, 5);
    }
    // views
    private final ShimmerFrameLayout shimmerLayout;
    private final SwipeBackRelativeLayout swipeLayout;
    // variables
    private QuickFilterItem exploreModel;
    private HuntingFilterViewModel selectionModel;
    // listeners
    private InverseBindingListener dataListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // writes the swipe-back state of the layout back into the selection model
            Boolean tmpSelection = FilterAnimations.isExecutingSwipeBack(swipeLayout);

            // Reads the field at call time rather than capturing it, so the listener follows
            // whatever model setSelection last stored; with no model set the swipe state is
            // dropped.
            HuntingFilterViewModel selectionModel = app.databinding2.FilterItemBinding.this.selectionModel;
            boolean selectionModelIsSelected = (selectionModel != null);
            if (selectionModelIsSelected) {
                androidx.lifecycle.MutableLiveData<Boolean> selectedLiveData = selectionModel.getApplyTrigger();
                boolean selectedLiveDataIsSelected = (selectedLiveData != null);
                if (selectedLiveDataIsSelected) {
                    // This is the LiveData also registered as local field 1 in executeBindings, so
                    // writing it can mark bit 0x2 and push the value back through
                    // setSwipeBackExecuting on the next pass.
                    selectedLiveData.setValue((tmpSelection));
                }
            }
        }
    };

    // state
    private long dirtyFlags = -1;
    public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns six slots: 0 and 1 are the shimmer and
        // swipe layouts, 2 to 4 the label and two images, and 5 the box_start view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the loading and applied LiveData
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[5], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2]
            );
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.textLabel.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        this.swipeLayout = (SwipeBackRelativeLayout) bindings[1];
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first executeBindings pass binds every view, including the one-time
        // font, swipe callback and accessibility action.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Flags are read and written under the binding's own lock because setters and LiveData
        // callbacks may run outside the rebind pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for
        // applied; returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSelectedState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedState(androidx.lifecycle.MutableLiveData<Boolean> SelectedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setExploreModel((QuickFilterItem) variable);
        }
        else if (42 == variableId) {
            setSelection((HuntingFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExploreModel(QuickFilterItem exploreModel) {
        this.exploreModel = exploreModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSelection(HuntingFilterViewModel selection) {
        this.selectionModel = selection;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means any change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loadingStateGetValue = null;
        QuickFilterItem exploreModel = this.exploreModel;
        Drawable exploreModelSelectedBackground = null;
        int exploreModelChevronTint = 0;
        Boolean selectedStateGetValue = null;
        int exploreModelTitleRes = 0;
        HuntingFilterViewModel selection = this.selectionModel;
        LiveData<Boolean> selectedState = null;
        LiveData<Boolean> loadingState = null;
        Drawable exploreModelLeftChevron = null;
        Drawable exploreModelSelectedLevel = null;
        ClickAction selectionClickAction = null;

        // Bits: 0x1 loading changed, 0x2 applied changed, 0x4 explore model set, 0x8 selection
        // set, 0x10 full rebind; 0x14 therefore means the explore model or everything.
        if ((dirtyFlags & 0x14L) != 0) {

                if (exploreModel != null) {
                    // read exploreModel.getSelectedBackground()
                    exploreModelSelectedBackground = exploreModel.getRightChevron();
                    // read exploreModel.getChevronTint()
                    exploreModelChevronTint = exploreModel.getChevronTint();
                    // read exploreModel.getSelectedLevel()
                    exploreModelSelectedLevel = exploreModel.getSelectedBackground();
                    // read exploreModel.getTitleRes()
                    exploreModelTitleRes = exploreModel.getTitleRes();
                    // read exploreModel.getLeftChevron()
                    exploreModelLeftChevron = exploreModel.getLeftChevron();
                }
        }
        // 0x1b groups every bit that depends on the selection model. For example, after
        // setSelection alone the flags are 0x8: the loading, applied and click-action branches all
        // run, while the 0x14 explore-model reads are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {
                    if ((dirtyFlags & 0x19L) != 0) {

                if (selection != null) {
                    // read selection.getLoadingLiveData()
                    loadingState = selection.getLoading();
                }
                // Registration runs even when loadingState is null so a LiveData from a previous
                // selection model stops triggering rebinds for this row.
                updateLiveDataRegistration(0, loadingState);


                if (loadingState != null) {
                    // read selection.getLoadingLiveData().getValue()
                    loadingStateGetValue = loadingState.getValue();
                }
            }
                    if ((dirtyFlags & 0x1aL) != 0) {

                if (selection != null) {
                    // read selection.getSelectedLiveData()
                    selectedState = selection.getApplyTrigger();
                }
                updateLiveDataRegistration(1, selectedState);


                if (selectedState != null) {
                    // read selection.getSelectedLiveData().getValue()
                    selectedStateGetValue = selectedState.getValue();
                }
            }
                    if ((dirtyFlags & 0x18L) != 0) {

                if (selection != null) {
                    // read selection.getClickAction()
                    selectionClickAction = selection.getApplyClick();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With no explore model the drawables stay null and the resource ids stay 0, so these
            // adapters receive empty values rather than stale ones.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageLeft, exploreModelLeftChevron);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageRight, exploreModelSelectedBackground);
            TextViewBindingsKt.setTextColorRes(this.textLabel, exploreModelChevronTint);
            TextViewBindingsKt.setTextRes(this.textLabel, exploreModelTitleRes, null);
            FilterAnimations.setQuickFilterDescription(this.swipeLayout, exploreModel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.swipeLayout, exploreModelSelectedLevel);
        }
        // Runs only on a full rebind: the font, the swipe-back callback wired to dataListener and
        // the accessibility label depend on no variable.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingsKt.setFont(this.textLabel, R.font.vic_semi_bold);
            FilterAnimations.bindSwipeBackCallback(this.swipeLayout, null, dataListener);
            AccessibilityActionsKt.setAccessibilityActionsRes(this.swipeLayout, R.string.advanced_filter_reference_filter_item_click_action, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null loading value, from a missing model or an unset LiveData, is passed through
            // unchanged for setShimmerActive to handle.
            FilterAnimations.setShimmerActive(this.shimmerLayout, loadingStateGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            FilterAnimations.setSwipeBackExecuting(this.swipeLayout, selectedStateGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Reached when the selection model changes or on a full rebind; a null action is
            // passed when no model is set.
            ClickBindingsKt.setClickAction(this.swipeLayout, selectionClickAction, null);
        }
    }
}
