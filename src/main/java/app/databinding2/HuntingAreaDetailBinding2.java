/*
 * Binds a FeatureDetailHuntingAreaViewModel onto a detail screen inside a NestedScrollView: a
 * section list, two buttons, and two included bindings (header and resource box) that receive the
 * same view model. The view state, species list and scroll offset LiveData are observed under ids
 * 0 to 2. Their callbacks and setViewModel only set bits in mDirtyFlags, and executeBindings reads
 * the flagged sources and writes the views. The scroll offset is bound both ways: the LiveData
 * drives the scroll position, and a listener attached on full rebinds writes the position back
 * into it. Fonts, an accessibility action and one button's hidden state are applied only on a full
 * invalidate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import obdelio.list.BindableLinearLayout;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.miledex.ViewBindingAdaptersKt;
import app.ui.binding.AccessibilityActionsKt;
import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item.HuntingAreaSectionItem;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.section.HuntingAreaLoadState;
import au.gov.belleren.ffm.mte.android.R;

import java.util.List;

public class HuntingAreaDetailBinding2 extends HuntingAreaBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public HuntingAreaDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The LinearLayout at index 1 holds the header and resource box layouts, whose bindings
        // land at indices 5 and 6.
        sIncludes.setIncludes(1, 
            new String[] {"feature_detail_huntingarea_header", "feature_detail_huntingarea_resource_box"},
            new int[] {5, 6},
            new int[] {R.layout.feature_detail_huntingarea_header,
                R.layout.feature_detail_huntingarea_resource_box});
        // No views are looked up by id; every bound view is found by its tag.
        sViewsWithIds = null;
    }

    /**
     * Bits follow the flag mapping at the end of the class; -1 marks everything dirty until the
     * constructor's invalidateAll sets the invalidate-all bit 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final HuntingAreaBinding3 includeHeader;
    @NonNull
    private final HuntingAreaBinding8 includeResourceBox;
    @NonNull
    private final BindableLinearLayout mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    /**
     * Invoked by the scroll listener attached in executeBindings; it reads the NestedScrollView
     * position and stores it in scrollOffset, reading viewModel at call time.
     */
    private InverseBindingListener huntingAreaScrollOffsetAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the current scroll position back into huntingArea.scrollOffset
            int callbackArg0 = ViewBindingAdaptersKt.getScrollPosition(mboundView0);
            FeatureDetailHuntingAreaViewModel huntingArea = viewModel;
            MutableLiveData<Integer> huntingAreaScrollOffset = null;

            // With no view model or no offset LiveData, the scroll position is dropped.
            if (huntingArea != null) {
                huntingAreaScrollOffset = huntingArea.getScrollOffset();
                if (huntingAreaScrollOffset != null) {
                    // Setting the value reaches onCountChanged through the id 2 observer, marking
                    // bit 0x4 so the next pass passes this same position to setScrollPosition.
                    huntingAreaScrollOffset.setValue(((Integer) callbackArg0));
                }
            }
        }
    };

    private HuntingAreaDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 3 is the number of observed slots, ids 0 to 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.includeHeader = (HuntingAreaBinding3) bindings[5];
        setContainedBinding(this.includeHeader);
        this.includeResourceBox = (HuntingAreaBinding8) bindings[6];
        setContainedBinding(this.includeResourceBox);
        this.mboundView2 = (BindableLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     *
     * @return true if this binding or an included binding has any pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeResourceBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 (0x10) is the invalidate-all bit and is in every mask below, so the next pass
            // also repeats the one-time listener, font and accessibility setup.
            mDirtyFlags = 16L;
        }
        includeHeader.invalidateAll();
        includeResourceBox.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Ids match updateLiveDataRegistration below: 0 view state (bit 0x1), 1 species list (bit
        // 0x2), 2 scroll offset (bit 0x4).
        switch(localFieldId) {
            case 0 :
                return onTitleChanged((MutableLiveData<HuntingAreaLoadState>) object, fieldId);
            case 1 :
                return onSectionsChanged((androidx.lifecycle.LiveData<List<HuntingAreaSectionItem>>) object, fieldId);
            case 2 :
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
        }

        return false;
    }

    private boolean onTitleChanged(@NonNull MutableLiveData<HuntingAreaLoadState> MutableLiveData0, int fieldId) {
        // Only fieldId 0, the value report from a LiveData observer, sets bit 0x1 for the view
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4 for the scroll offset registered under id 2.
     */
    private boolean onCountChanged(@NonNull MutableLiveData<Integer> MutableLiveData3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 for the species list registered under id 1.
     */
    private boolean onSectionsChanged(@NonNull androidx.lifecycle.LiveData<List<HuntingAreaSectionItem>> LiveData1, int fieldId) {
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
        // Both included layouts observe with the same owner.
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeResourceBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; it goes to setViewModel.
        if (42 == variableId) {
            setViewModel((FeatureDetailHuntingAreaViewModel) variable);
        }
    else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeatureDetailHuntingAreaViewModel FeatureDetailHuntingAreaViewModel_) {
        this.viewModel = FeatureDetailHuntingAreaViewModel_;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a, 0x1c and 0x18, so a new view model rereads all three
            // LiveData and both actions and rebinds the includes; it is not 0x10, so the one-time
            // setup is not repeated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureDetailHuntingAreaViewModel huntingArea = viewModel;

        LiveData<List<HuntingAreaSectionItem>> huntingAreaSpeciesList = null;
        List<HuntingAreaSectionItem> huntingAreaSpeciesListGetValue = null;
        Integer huntingAreaScrollOffsetGetValue = null;
        LiveData<HuntingAreaLoadState> huntingAreaViewState = null;
        boolean huntingAreaViewStateEqualsContent = false;
        ClickAction huntingAreaShowFeedAction = null;
        LiveData<Integer> huntingAreaScrollOffset = null;
        HuntingAreaLoadState huntingAreaViewStateGetValue = null;
        ClickAction huntingAreaShowDebugAction = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is view state (0x1), view model (0x8) and invalidate all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    // read huntingArea.getViewState()
                        if (huntingArea != null) {
                            huntingAreaViewState = huntingArea.getViewState();
                        }
                    updateLiveDataRegistration(0, huntingAreaViewState);


                    // The screen counts as content only when the value equals
                    // HuntingAreaLoadState.CONTENT; a null LiveData or null value leaves the flag
                    // false and hides the scroll view.
                    if (huntingAreaViewState != null) {
                        // read huntingArea.viewState.getValue()
                        huntingAreaViewStateGetValue = huntingAreaViewState.getValue();
                    }

                    // read huntingArea.viewState.getValue() == CONTENT
                    huntingAreaViewStateEqualsContent = (huntingAreaViewStateGetValue) == (HuntingAreaLoadState.CONTENT);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read huntingArea.getSpeciesList()
                        if (huntingArea != null) {
                            huntingAreaSpeciesList = huntingArea.getSpeciesList();
                        }
                    updateLiveDataRegistration(1, huntingAreaSpeciesList);


                    if (huntingAreaSpeciesList != null) {
                        // read huntingArea.speciesList.getValue()
                        huntingAreaSpeciesListGetValue = huntingAreaSpeciesList.getValue();
                    }
            }
            // 0x1c is scroll offset, view model or full invalidate; the Integer may be null and is
            // passed on unchanged.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read huntingArea.getScrollOffset()
                        if (huntingArea != null) {
                            huntingAreaScrollOffset = huntingArea.getScrollOffset();
                        }
                    updateLiveDataRegistration(2, huntingAreaScrollOffset);


                    if (huntingAreaScrollOffset != null) {
                        // read huntingArea.scrollOffset.getValue()
                        huntingAreaScrollOffsetGetValue = huntingAreaScrollOffset.getValue();
                    }
            }
            // Both actions are plain getters with no observer, so they change only with a new view
            // model or a full invalidate (0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                        if (huntingArea != null) {
                            // read huntingArea.getShowDebugAction()
                            huntingAreaShowDebugAction = huntingArea.getShowDebugAction();
                            // read huntingArea.getShowFeedAction()
                            huntingAreaShowFeedAction = huntingArea.getShowFeedAction();
                        }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.mboundView0, huntingAreaViewStateEqualsContent);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: scrolling stores 120 through the listener, bit 0x4 is set, and this call
            // receives 120 on the next pass.
            ViewBindingAdaptersKt.setScrollPosition(this.mboundView0, huntingAreaScrollOffsetGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only under 0x10, so it is installed once per full invalidate; because it
            // reads viewModel when it fires, a later view model swap needs no reinstall.
            ViewBindingAdaptersKt.setOnScrollListener(this.mboundView0, null, huntingAreaScrollOffsetAttrChanged);
            TextViewBindingsKt.setFont(this.mboundView3, R.font.vic_bold);
            AccessibilityActionsKt.setAccessibilityActionsRes(this.mboundView3, R.string.accessibility_feature_detail_feedback_button_action, null);
            TextViewBindingsKt.setFont(this.mboundView4, R.font.vic_bold);
            // This button is hidden on each full invalidate while still receiving its click action
            // below.
            ViewVisibilityBindingsKt.setVisibility(this.mboundView4, Boolean.FALSE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both includes get the view model here and are executed at the end of this pass.
            this.includeHeader.setHuntingArea(huntingArea);
            this.includeResourceBox.setHuntingAreaModel(huntingArea);
            ClickBindingsKt.setClickAction(this.mboundView3, huntingAreaShowFeedAction, null);
            ClickBindingsKt.setClickAction(this.mboundView4, huntingAreaShowDebugAction, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Species items inflate feature_detail_huntingarea_section_item, and no view model or
            // owner is passed to setItems.
            obdelio.list.BindableLinearLayoutKt.setItems(this.mboundView2, huntingAreaSpeciesListGetValue, R.layout.feature_detail_huntingarea_section_item, null, null, null, null, null);
        }
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeResourceBox);
    }
    /* flag mapping
        flag 0 (0x1L): huntingArea.viewState
        flag 1 (0x2L): huntingArea.speciesList
        flag 2 (0x4L): huntingArea.scrollOffset
        flag 3 (0x8L): huntingArea
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
