/*
 * Binds the main screen: a coordinator root with a floating action button, a tab container and
 * included layouts for navigation, an offline indicator and a track bottom sheet. The setters for
 * the host lifecycle owner and MainViewModel, and the observers on the track-record and
 * bottom-sheet-state LiveData, set bits in mDirtyFlags. executeBindings then clears those bits,
 * reads only the values whose bits are set, and pushes the results to the views and nested
 * bindings. It finally runs each nested binding's own pending work. invalidateAll,
 * setLifecycleOwner and hasPendingBindings also fan out to the nested navigation, toolbar and
 * bottom-sheet bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.miledex.BottomSheetBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet.MyTrackBottomSheetViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState;

public class MainBinding extends MainActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all; setIncludes records, for the views in slots 0 and
        // 2, which layouts are included inside them and which slots their bindings land in.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"my_track_bottom_sheet_view"},
            new int[] {6},
            new int[] {au.gov.belleren.ffm.mte.android.R.layout.my_track_bottom_sheet_view});
        // The navigation include goes to slot 4 and the offline indicator include to slot 5, both
        // inside the view in slot 2.
        sIncludes.setIncludes(2,
            new String[] {"navigation_main", "app_offline_indicator"},
            new int[] {4, 5},
            new int[] {au.gov.belleren.ffm.mte.android.R.layout.navigation_main,
                au.gov.belleren.ffm.mte.android.R.layout.app_offline_indicator});
        // The tab container has an Android id but no binding tag, so mapBindings finds it by id
        // and puts it in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(au.gov.belleren.ffm.mte.android.R.id.tab_container, 7);
    }
    // views
    private final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    private final MainPageBinding2 navigation;
    private final MyTracksBinding3 trackBottomSheet;
    private final android.widget.FrameLayout tabContainer;

    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 8-slot array from the inflated root and creates the included
        // bindings listed in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved: 0 for the track-record LiveData, 1 for the page
        // binding and 2 for the bottom-sheet state LiveData. The remaining arguments hand the
        // views in slots 2, 5, 0 and 7 to the base class.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2], (MainPageBinding) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.container.setTag(null);
        this.trackBottomSheet = (MyTracksBinding3) bindings[6];
        // Each included binding is registered as a child of this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.trackBottomSheet);
        this.fab = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
        this.fab.setTag(null);
        this.navigation = (MainPageBinding2) bindings[4];
        setContainedBinding(this.navigation);
        this.tabContainer = (android.widget.FrameLayout) bindings[3];
        this.tabContainer.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is needed, because every mask in executeBindings includes it; the
                // nested bindings keep their own flags, so they are invalidated separately.
                mDirtyFlags = 0x20L;
        }
        navigation.invalidateAll();
        toolbarBinding.invalidateAll();
        trackBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock, then each nested binding in
        // turn; pending work in any of them counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigation.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (trackBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 16: host lifecycle owner, 42: view model
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 16 takes a LifecycleOwner and id 42 a MainViewModel; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (16 == variableId) {
            setHostLifecycleOwner((LifecycleOwner) variable);
        }
        else if (42 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHostLifecycleOwner(LifecycleOwner HostLifecycleOwner) {
        // 0x8 is checked only by the 0x28 mask, which hands this owner to the navigation binding.
        this.lifecycleOwner = HostLifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setMainViewModel(MainViewModel MainViewModel) {
        // 0x10 is part of every view-model-derived mask in executeBindings, so replacing the view
        // model re-reads all of its values.
        this.viewModel2 = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData observers need a lifecycle owner to deliver changes, so the owner is passed to
        // each nested binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        navigation.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        trackBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed at registration: 0 is the trackRecord LiveData and
        // 2 the bottomSheetState LiveData; slot 1 sets flag 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordingState((LiveData<TrackRecordState>) object, fieldId);
            case 1 :
                return onChangeMainPage((MainPageBinding) object, fieldId);
            case 2 :
                return onChangeTrackCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordingState(LiveData<TrackRecordState> object, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change of the LiveData's value; 0x1 makes the track-record branch
            // rerun and the fab visibility update.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMainPage(MainPageBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTrackCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        switch (fieldId) {
            case 0 :
                // 0x4 makes the bottom-sheet branch rerun and the tab container's visibility
                // follow the new state.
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
        synchronized(this) {
            // Copy, then clear under the lock, so changes arriving mid-pass set fresh bits for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifecycleOwner hostLifecycleOwner = this.lifecycleOwner;
        MainViewModel mainViewModel = this.viewModel2;
        MyTrackBottomSheetViewModel trackBottomSheetViewModel;
        ClickAction trackBottomSheetHideBottomSheetEvent;
        java.lang.Integer trackBottomSheetBottomSheetState;
        TrackRecordState trackRecordValue;
        boolean trackRecording;
        ClickAction mainViewModelRefreshTrigger;

        // 0x35 combines the full pass 0x20, the view model 0x10, the bottom-sheet state 0x4 and
        // the track record 0x1; with none of these set, every derived value stays null or false.
        if ((dirtyFlags & 0x35L) != 0) {
            // 0x34 leaves out the track-record bit, so a track-record change alone does not
            // re-read the bottom-sheet values.
            if ((dirtyFlags & 0x34L) != 0) {
                if (mainViewModel != null) {
                    // read mainViewModel.trackBottomSheetViewModel
                    trackBottomSheetViewModel = mainViewModel.getMyTrackBottomSheetViewModel();
                } else {
                    trackBottomSheetViewModel = null;
                }
                // The hide event is read only on a view-model or full-pass change, the same 0x30
                // mask under which it is bound.
                if ((dirtyFlags & 0x30L) != 0 && trackBottomSheetViewModel != null) {
                    // read trackBottomSheetViewModel.hideBottomSheetEvent
                    trackBottomSheetHideBottomSheetEvent = trackBottomSheetViewModel.getHideBottomSheetEvent();
                } else {
                    trackBottomSheetHideBottomSheetEvent = null;
                }
                LiveData trackBottomSheetBottomSheetStateData;
                if (trackBottomSheetViewModel != null) {
                    // read trackBottomSheetViewModel.bottomSheetState
                    trackBottomSheetBottomSheetStateData = trackBottomSheetViewModel.getBottomSheetState();
                } else {
                    trackBottomSheetBottomSheetStateData = null;
                }
                // Observer slot 2 follows the current bottomSheetState LiveData, and is cleared
                // when either view model is null.
                updateLiveDataRegistration(2, trackBottomSheetBottomSheetStateData);
                if (trackBottomSheetBottomSheetStateData != null) {
                    // read trackBottomSheetViewModel.bottomSheetState.getValue()
                    trackBottomSheetBottomSheetState = (java.lang.Integer) trackBottomSheetBottomSheetStateData.getValue();
                } else {
                    trackBottomSheetBottomSheetState = null;
                }
            } else {
                trackBottomSheetViewModel = null;
                trackBottomSheetBottomSheetState = null;
                trackBottomSheetHideBottomSheetEvent = null;
            }
            // This branch runs on a view-model, full-pass or record-value change and registers
            // observer slot 0 on trackRecord.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<TrackRecordState> trackRecord;
                if (mainViewModel != null) {
                    // read mainViewModel.trackRecord
                    trackRecord = mainViewModel.getTrackRecord();
                } else {
                    trackRecord = null;
                }
                updateLiveDataRegistration(0, trackRecord);
                if (trackRecord != null) {
                    // read mainViewModel.trackRecord.getValue()
                    trackRecordValue = trackRecord.getValue();
                } else {
                    trackRecordValue = null;
                }
                trackRecording = trackRecordValue == TrackRecordState.RECORD_TRACK_RECORDING;
                // The outcome is kept as the local bits 0x80 (recording) or 0x40 (not recording);
                // these live only in this pass's copy, never in mDirtyFlags.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (trackRecording) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                trackRecordValue = null;
                trackRecording = false;
            }
            // The refresh trigger is read only on a view-model or full-pass change, matching where
            // the fab's click action is bound.
            if ((dirtyFlags & 0x30L) != 0 && mainViewModel != null) {
                // read mainViewModel.refreshTrigger
                mainViewModelRefreshTrigger = mainViewModel.getRefreshTrigger();
            } else {
                mainViewModelRefreshTrigger = null;
            }
        } else {
            trackBottomSheetViewModel = null;
            trackBottomSheetBottomSheetState = null;
            mainViewModelRefreshTrigger = null;
            trackRecordValue = null;
            trackBottomSheetHideBottomSheetEvent = null;
            trackRecording = false;
        }

        // read trackRecord == TrackRecordState.RECORD_TRACK_PAUSED
        boolean trackPaused = (dirtyFlags & 0x40L) != 0
                && trackRecordValue == TrackRecordState.RECORD_TRACK_PAUSED;
        // The fab shows while a track is recording or paused. Example: RECORDING gives
        // trackRecording true, so the fab is visible; PAUSED sets 0x40 and trackPaused true, so it
        // is visible; a null view model gives a null value, sets 0x40 and trackPaused false, and
        // hides it.
        boolean viewVisibilityFabTrackRecordRecordingTrue = (dirtyFlags & 0x31L) != 0 ? (trackRecording ? true : trackPaused) : false;
        // The nested bottom sheet, navigation and toolbar receive their view models, and the fab
        // and tab container their click actions; with a null view model, all of these receive
        // null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.trackBottomSheet.setViewModel(trackBottomSheetViewModel);
            ClickBindingsKt.setClickAction(this.fab, mainViewModelRefreshTrigger, null);
            this.navigation.setMainViewModel(mainViewModel);
            ClickBindingsKt.setClickAction(this.tabContainer, trackBottomSheetHideBottomSheetEvent, null);
            this.toolbarBinding.setViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.fab, viewVisibilityFabTrackRecordRecordingTrue);
        }
        // 0x28 is a full pass or a change of host lifecycle owner.
        if ((dirtyFlags & 0x28L) != 0) {
            this.navigation.setHostLifecycleOwner(hostLifecycleOwner);
        }
        // The tab container's visibility follows the bottom-sheet state, which is null when no
        // view model is set.
        if ((dirtyFlags & 0x34L) != 0) {
            BottomSheetBindingsKt.updateVisibilityForState(this.tabContainer, trackBottomSheetBottomSheetState);
        }
        // The nested bindings run after their variables were set above, so they bind the new
        // values in this same pass.
        executeBindingsOn(navigation);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(trackBottomSheet);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.trackRecord
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): trackBottomSheetViewModel.bottomSheetState
        flag 3 (0x8L): hostLifecycleOwner
        flag 4 (0x10L): mainViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): trackRecord value is not RECORD_TRACK_RECORDING
        flag 7 (0x80L): trackRecord value is RECORD_TRACK_RECORDING
    flag mapping end*/
}
