/*
 * Binds a map-feature detail page to a MapFeatureDetailViewModel and an untyped item: a scroll
 * view holding ten included section layouts plus a primary and a secondary button. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, re-reads only the LiveData whose bits are set, and applies
 * the results to the views and nested bindings. It then runs each nested binding's pending work in
 * the same pass. Bits 0x1 to 0x8 follow the four registered LiveData, 0x10 the item, 0x20 the view
 * model and 0x40 a full invalidate, while scrolling flows back through mPageCallback into the page
 * index.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.miledex.ViewBindingAdaptersKt;
import app.ui.binding.AccessibilityActionsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e.LoadState;
import au.gov.belleren.ffm.mte.android.R;

public class FeatureDetailMapFeatureBinding4 extends MapFeatureBinding7  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All ten included layouts sit inside the view at slot 1 and receive binding slots 4
        // through 13 in the order listed. mapBindings creates a nested binding for each and stores
        // it in that slot, which the constructor then reads back by the same index.
        sIncludes.setIncludes(1, new String[] {"feature_detail_mapfeature_hero_image", "feature_detail_mapfeature_closure", "feature_detail_mapfeature_audio_player", "feature_detail_mapfeature_transcript", "feature_detail_mapfeature_about", "feature_detail_mapfeature_activities", "feature_detail_mapfeature_elevation", "feature_detail_mapfeature_gallery", "feature_detail_mapfeature_access_description", "feature_detail_mapfeature_related"}, new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[] {R.layout.feature_detail_mapfeature_hero_image, R.layout.feature_detail_mapfeature_closure, R.layout.feature_detail_mapfeature_audio_player, R.layout.feature_detail_mapfeature_transcript, R.layout.feature_detail_mapfeature_about, R.layout.feature_detail_mapfeature_activities, R.layout.feature_detail_mapfeature_elevation, R.layout.feature_detail_mapfeature_gallery, R.layout.feature_detail_mapfeature_access_description, R.layout.feature_detail_mapfeature_related});
        sViewsWithIds = new SparseIntArray();
        // The scrollbar reference view has only an id. Slot 14 is handed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.scrollbar_reference_view, 14);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the LiveData type registered at that index before marking
        // its bit.
        switch (localFieldId) {
            case 0 :
                // Indexes 0 to 3 match the updateLiveDataRegistration(index, ...) calls in p: content state,
                // hasSitesOrTracks, selected feature and page index. A mismatch would set the
                // wrong dirty bit.
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<LoadState>) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeFeature((androidx.lifecycle.LiveData<FeatureDetailMapFeature>) object, fieldId);
            case 3 :
                return onChangeScrollPosition((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    // fields
    private long mDirtyFlags = -1;
    @NonNull
    private final FeatureMapFeatureImagesBinding mHeroImage;
    @NonNull
    private final FeatureDetailMapBinding mRelated;
    @NonNull
    private final FeatureDetailMapFeatureBinding3 mClosure;
    @NonNull
    private final FeatureMapBinding3 mAudioPlayer;
    @NonNull
    private final FeatureDetailMapBinding2 mTranscript;
    @NonNull
    private final FeatureMapBinding mAbout;
    @NonNull
    private final MapFeatureBinding2 mActivities;
    @NonNull
    private final MapFeatureBinding8 mElevation;
    @NonNull
    private final FeatureMapBinding4 mGallery;
    @NonNull
    private final FeatureMapFeatureBinding2 mAccessDescription;
    @NonNull
    private final NestedScrollView mScrollView;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final Button mPrimaryButton;
    @NonNull
    private final Button mSecondaryButton;
    // methods

    public FeatureDetailMapFeatureBinding4(@NonNull DataBindingComponent _bindingComponent
            , @NonNull View _root
            ) {
        // 15 slots: 0 is the scroll view, 1 the inner linear layout, 2 and 3 the buttons, 4 to 13
        // the included sections and 14 the scrollbar reference view.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15, sIncludes, sViewsWithIds));
    }

    private FeatureDetailMapFeatureBinding4(DataBindingComponent _bindingComponent, View _root
            , Object[] _bindings
            ) {
        // 4 is the number of observable local fields, one for each LiveData registered in
        // executeBindings.
        super(_bindingComponent, _root, 4
            , (android.view.View) _bindings[14]
            );
        this.mScrollView = (androidx.core.widget.NestedScrollView) _bindings[0];
        this.mScrollView.setTag(null);
        this.mRoot = (android.widget.LinearLayout) _bindings[1];
        this.mRoot.setTag(null);
        this.mHeroImage = (FeatureMapFeatureImagesBinding) _bindings[4];
        // Marking each section as contained forwards a rebind the section requests to this
        // binding, instead of scheduling it separately.
        setContainedBinding(this.mHeroImage);
;
        this.mRelated = (FeatureDetailMapBinding) _bindings[13];
        setContainedBinding(this.mRelated);
;
        this.mClosure = (FeatureDetailMapFeatureBinding3) _bindings[5];
        setContainedBinding(this.mClosure);
;
        this.mAudioPlayer = (FeatureMapBinding3) _bindings[6];
        setContainedBinding(this.mAudioPlayer);
;
        this.mTranscript = (FeatureDetailMapBinding2) _bindings[7];
        setContainedBinding(this.mTranscript);
;
        this.mAbout = (FeatureMapBinding) _bindings[8];
        setContainedBinding(this.mAbout);
;
        this.mActivities = (MapFeatureBinding2) _bindings[9];
        setContainedBinding(this.mActivities);
;
        this.mElevation = (MapFeatureBinding8) _bindings[10];
        setContainedBinding(this.mElevation);
;
        this.mGallery = (FeatureMapBinding4) _bindings[11];
        setContainedBinding(this.mGallery);
;
        this.mAccessDescription = (FeatureMapFeatureBinding2) _bindings[12];
        setContainedBinding(this.mAccessDescription);
;
        this.mPrimaryButton = (android.widget.Button) _bindings[2];
        this.mPrimaryButton.setTag(null);
        this.mSecondaryButton = (android.widget.Button) _bindings[3];
        this.mSecondaryButton.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // A pending change in any of the ten sections counts as pending for the whole page. The
        // checks stop at the first hit.
        if (mHeroImage.hasPendingBindings()) {
            return true;
        }
        if (mClosure.hasPendingBindings()) {
            return true;
        }
        if (mAudioPlayer.hasPendingBindings()) {
            return true;
        }
        if (mTranscript.hasPendingBindings()) {
            return true;
        }
        if (mAbout.hasPendingBindings()) {
            return true;
        }
        if (mActivities.hasPendingBindings()) {
            return true;
        }
        if (mElevation.hasPendingBindings()) {
            return true;
        }
        if (mGallery.hasPendingBindings()) {
            return true;
        }
        if (mAccessDescription.hasPendingBindings()) {
            return true;
        }
        if (mRelated.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x40 is part of every mask tested in executeBindings,
            // so any partial bits it replaces are covered anyway.
            mDirtyFlags = 0x40L;
        }
        // Each section is invalidated as well, so a full refresh reaches the sections' own views
        // when executeBindings runs them.
        mHeroImage.invalidateAll();
        mClosure.invalidateAll();
        mAudioPlayer.invalidateAll();
        mTranscript.invalidateAll();
        mAbout.invalidateAll();
        mActivities.invalidateAll();
        mElevation.invalidateAll();
        mGallery.invalidateAll();
        mAccessDescription.invalidateAll();
        mRelated.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every section, so their LiveData bindings observe under the
        // same lifecycle as this page.
        super.setLifecycleOwner(lifecycleOwner);
        mHeroImage.setLifecycleOwner(lifecycleOwner);
        mClosure.setLifecycleOwner(lifecycleOwner);
        mAudioPlayer.setLifecycleOwner(lifecycleOwner);
        mTranscript.setLifecycleOwner(lifecycleOwner);
        mAbout.setLifecycleOwner(lifecycleOwner);
        mActivities.setLifecycleOwner(lifecycleOwner);
        mElevation.setLifecycleOwner(lifecycleOwner);
        mGallery.setLifecycleOwner(lifecycleOwner);
        mAccessDescription.setLifecycleOwner(lifecycleOwner);
        mRelated.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 sets the item and id 42 the view model. Any other id returns false.
        if (7 == variableId) {
            setItem((java.lang.Object) variable);
        }
        else if (42 == variableId) {
            setViewModel((MapFeatureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.Object UiState) {
        this.item = UiState;
        synchronized(this) {
            // Bit 0x10 appears only in the 0x50 mask, so a new item reaches nothing but the
            // related section, through setData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MapFeatureDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask. A new view model therefore re-reads and
            // re-registers all four LiveData, and rebinds every section and both click actions.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object uiState = this.item;
        MapFeatureDetailViewModel viewModel = this.viewModel;
        // Includes 0x40, so a full invalidate also pushes the item.
        long uiStateDirtyFlags = dirtyFlags & 0x50L;
        FeatureDetailMapFeature selectedFeature;
        java.lang.Integer pageIndex;
        ClickAction viewModelDebugEvent;
        boolean contentVisible;
        ClickAction viewModelShowFeedEvent;
        boolean hasSitesOrTracks;

        // 0x6f covers the four LiveData bits, the view model and a full invalidate, but not the
        // item bit. A change to the item alone skips all view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelContentState;
                if (viewModel != null) {
                    // read viewModel.contentState
                    viewModelContentState = viewModel.getContentState();
                } else {
                    viewModelContentState = null;
                }
                // Registering at index 0 replaces any earlier content-state LiveData, and a null
                // value drops the observer.
                updateLiveDataRegistration(0, viewModelContentState);

                // the scroll view is shown only once the content has loaded
                if ((viewModelContentState != null ? (LoadState) viewModelContentState.getValue() : null) == LoadState.CONTENT) {
                    contentVisible = true;
                } else {
                    contentVisible = false;
                }
            } else {
                contentVisible = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelHasSitesOrTracks;
                if (viewModel != null) {
                    // read viewModel.hasSitesOrTracks
                    viewModelHasSitesOrTracks = viewModel.getHasSitesOrTracks();
                } else {
                    viewModelHasSitesOrTracks = null;
                }
                updateLiveDataRegistration(1, viewModelHasSitesOrTracks);

                // read viewModel.hasSitesOrTracks.getValue()
                hasSitesOrTracks = ViewDataBinding.safeUnbox(viewModelHasSitesOrTracks != null ? (Boolean) viewModelHasSitesOrTracks.getValue() : null);
            } else {
                hasSitesOrTracks = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelSelectedFeature;
                if (viewModel != null) {
                    // read viewModel.selectedFeature
                    viewModelSelectedFeature = viewModel.getFeatureItem();
                } else {
                    viewModelSelectedFeature = null;
                }
                updateLiveDataRegistration(2, viewModelSelectedFeature);

                // An unset or missing LiveData yields null, and that null is handed to every
                // section that takes the feature.
                if (viewModelSelectedFeature != null) {
                    // read viewModel.selectedFeature.getValue()
                    selectedFeature = (FeatureDetailMapFeature) viewModelSelectedFeature.getValue();
                } else {
                    selectedFeature = null;
                }
            } else {
                selectedFeature = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelPageIndex;
                if (viewModel != null) {
                    // read viewModel.pageIndex
                    viewModelPageIndex = viewModel.getPageIndex();
                } else {
                    viewModelPageIndex = null;
                }
                updateLiveDataRegistration(3, viewModelPageIndex);

                // A null page index is passed to setScrollPosition as is.
                if (viewModelPageIndex != null) {
                    // read viewModel.pageIndex.getValue()
                    pageIndex = (java.lang.Integer) viewModelPageIndex.getValue();
                } else {
                    pageIndex = null;
                }
            } else {
                pageIndex = null;
            }

            // The two click events are plain getters, not LiveData, so they are re-read only when
            // the view model itself changes or on a full invalidate.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.debugEvent
                viewModelDebugEvent = viewModel.getDebugEvent();
                // read viewModel.showFeedEvent
                viewModelShowFeedEvent = viewModel.getShowFeedEvent();
            } else {
                viewModelDebugEvent = null;
                viewModelShowFeedEvent = null;
            }
        } else {
            viewModelShowFeedEvent = null;
            contentVisible = false;
            selectedFeature = null;
            pageIndex = null;
            viewModelDebugEvent = null;
            hasSitesOrTracks = false;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.mScrollView, contentVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Example: if only the page-index LiveData changed, dirtyFlags is 0x8. Only the 0x68
            // read runs, and this is the one view update. The other locals keep defaults that are
            // never written to a view.
            ViewBindingAdaptersKt.setScrollPosition(this.mScrollView, pageIndex);
        }
        // These three bindings take no model values, so they run only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            // mPageCallback is the listener through which scroll changes are written back to the
            // page index.
            ViewBindingAdaptersKt.setOnScrollListener(this.mScrollView, null, this.mPageCallback);
            AccessibilityActionsKt.setAccessibilityActionsRes(this.mPrimaryButton, R.string.accessibility_feature_detail_feedback_button_action, null);
            ViewVisibilityBindingsKt.setVisibility(this.mSecondaryButton, Boolean.FALSE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Every section that takes the selected feature receives it here. Activities and
            // elevation take only the view model, in the block below.
            this.mHeroImage.setFeatureDetail(selectedFeature);
            this.mRelated.setFeatureDetailMapFeature(selectedFeature);
            this.mClosure.setFeatureDetail(selectedFeature);
            this.mAudioPlayer.setFeatureDetail(selectedFeature);
            this.mTranscript.setFeatureDetail(selectedFeature);
            this.mAbout.setMapFeature(selectedFeature);
            this.mGallery.setFeature(selectedFeature);
            this.mAccessDescription.setFeatureDetail(selectedFeature);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mHeroImage.setMapFeatureViewModel(viewModel);
            this.mRelated.setMapFeatureModel(viewModel);
            this.mAudioPlayer.setMapFeatureModel(viewModel);
            this.mActivities.setViewModel(viewModel);
            this.mElevation.setViewModel(viewModel);
            this.mGallery.setViewModel(viewModel);
            this.mAccessDescription.setMapFeatureViewModel(viewModel);
            // When the view model is null, both buttons are bound to null actions.
            ClickBindingsKt.setClickAction(this.mPrimaryButton, viewModelShowFeedEvent, null);
            ClickBindingsKt.setClickAction(this.mSecondaryButton, viewModelDebugEvent, null);
        }
        if (uiStateDirtyFlags != 0) {
            this.mRelated.setData(uiState);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.mPrimaryButton, hasSitesOrTracks);
        }
        // Runs each section's pending work synchronously, after its inputs were set above, so the
        // sections update in the same pass as this page.
        ViewDataBinding.executeBindingsOn(this.mHeroImage);
        ViewDataBinding.executeBindingsOn(this.mClosure);
        ViewDataBinding.executeBindingsOn(this.mAudioPlayer);
        ViewDataBinding.executeBindingsOn(this.mTranscript);
        ViewDataBinding.executeBindingsOn(this.mAbout);
        ViewDataBinding.executeBindingsOn(this.mActivities);
        ViewDataBinding.executeBindingsOn(this.mElevation);
        ViewDataBinding.executeBindingsOn(this.mGallery);
        ViewDataBinding.executeBindingsOn(this.mAccessDescription);
        ViewDataBinding.executeBindingsOn(this.mRelated);
    }

    /**
     * Only fieldId 0, the whole-value change a LiveData reports, sets the bit. Other ids return
     * false and leave the flags unchanged.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<LoadState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to re-reading the selected feature and passing it to the sections.
     */
    private boolean onChangeFeature(androidx.lifecycle.LiveData<FeatureDetailMapFeature> Feature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, the bit for the LiveData registered at index 1, which controls the primary
     * button's visibility.
     */
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for the page index registered at index 3. A position written by mPageCallback is
     * observed like any other update and returns through this bit.
     */
    private boolean onChangeScrollPosition(androidx.lifecycle.MutableLiveData<Integer> ScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // writes the scroll position of the scroll view back to viewModel.pageIndex
    private androidx.databinding.InverseBindingListener mPageCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current position from the scroll view. If the view model or its page-index
            // LiveData is null, the position is dropped.
            int position = ViewBindingAdaptersKt.getScrollPosition(mScrollView);
            androidx.lifecycle.MutableLiveData<java.lang.Integer> pageIndexLiveData = null;
            MapFeatureDetailViewModel viewModel = FeatureDetailMapFeatureBinding4.this.viewModel;
            boolean viewModelNull = false;


            viewModelNull = viewModel != null;
            if (viewModelNull) {
                    // read viewModel.pageIndex
                pageIndexLiveData = viewModel.getPageIndex();
            }

            // The flag is reassigned here to mean that the page-index LiveData is present.
            viewModelNull = pageIndexLiveData != null;


            if (viewModelNull) {
                    // read viewModel.pageIndex.setValue(position)
                pageIndexLiveData.setValue(position);
            }
        }
    };
}
