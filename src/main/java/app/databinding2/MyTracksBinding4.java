/*
 * Binds a track-recording bottom sheet to MyTrackBottomSheetViewModel: a status label, a
 * play/pause icon and two other icon actions, the time, distance and elevation texts, and the
 * sheet state. executeBindings observes three LiveData values: recording state in slot 0, sheet
 * state in slot 1 and the track in slot 2. It uses the bits in mDirtyFlags to refresh only the
 * views that depend on what changed. The recording state chooses the status text, colour and icon,
 * and decides whether the elevation text shows the track's maximum elevation or a fixed paused
 * string. stateListener writes sheet changes from the view back into the view model.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks;
import au.gov.belleren.ffm.mte.android.R;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet.MyTrackBottomSheetViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.display.TrackViewBinder;
import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.miledex.BottomSheetBindingsKt;

public class MyTracksBinding4 extends MyTracksBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * These three image views have ids but no binding expressions. Listing them makes mapBindings
     * place them at indexes 8 to 10 of the 11-slot array, so they can be passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_image_view, 8);
        sViewsWithIds.put(R.id.distance_image_view, 9);
        sViewsWithIds.put(R.id.elevation_image_view, 10);
    }

    // views
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView distanceText;
    @NonNull
    private final TextView elevationText;
    // Inverse Binding Event Handlers
    private InverseBindingListener stateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getSheetState(detailsLayout)
            int getSheetStateDetailsLayoutState = BottomSheetBindingsKt.getSheetState(detailsLayout);
            MyTrackBottomSheetViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<Integer> viewModelBottomSheetState = viewModel.getBottomSheetState();
                if (viewModelBottomSheetState != null) {
                    viewModelBottomSheetState.setValue(getSheetStateDetailsLayoutState);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1;

    public MyTracksBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }
    private MyTracksBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observer slots, one for each case in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            );
        this.iconFirst.setTag(null);
        this.detailsLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.distanceText = (TextView) bindings[3];
        this.distanceText.setTag(null);
        this.elevationText = (TextView) bindings[4];
        this.elevationText.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        setRootTag(root);
        // The first pass runs with only 0x10 set. Every mask below contains 0x10, so that pass
        // fills all views and installs the sheet callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match updateLiveDataRegistration: 0 for recording state, 1 for sheet state
        // and 2 for the track. Each handler acts only on fieldId 0 and sets its own single bit.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordingState((LiveData<TrackRecordState>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTracks((LiveData<MyTracks>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecordingState(LiveData<TrackRecordState> ViewModelRecordingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTracks(LiveData<MyTracks> Tracks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (42 == variableId) {
                setViewModel((MyTrackBottomSheetViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyTrackBottomSheetViewModel viewModel) {
        // Bit 0x8 makes every LiveData branch re-run, re-registering all three slots against the
        // new view model and fetching its click actions again.
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes arriving mid-pass
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyTrackBottomSheetViewModel viewModel = mViewModel;
        // recordingState == TrackRecordState.RECORD_TRACK_RECORDING
        boolean recordingStateint = false;
        ClickAction iconFirstAction;
        ClickAction iconThirdAction;
        Drawable playPauseDrawable;
        int statusColor;
        String statusString;
        TrackRecordState recordingState;
        java.lang.Integer viewModelCountV1GetValue;
        long tracksInt0TimeTracked;
        String tracksInt0Distance;
        MyTracks tracksInt0;
        ClickAction recordTrackStatusEvent;
        LiveData<MyTracks> tracksMData;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 means view model or full invalidation. The first and third icon actions are
            // plain getters rather than LiveData, so they change only with the view model.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                iconFirstAction = viewModel.getIconFirstAction();
                iconThirdAction = viewModel.getIconThirdAction();
            } else {
                iconFirstAction = null;
                iconThirdAction = null;
            }
            // 0x1d covers recording state, track, view model and full invalidation. The track bit
            // is included because the elevation text depends on both recording state and track
            // data.
            if ((dirtyFlags & 0x1dL) != 0) {
                LiveData<TrackRecordState> recordingStateLiveData;
                if (viewModel != null) {
                    // read viewModel.RecordingState
                    recordingStateLiveData = viewModel.getRecordTrackStatus();
                } else {
                    recordingStateLiveData = null;
                }
                updateLiveDataRegistration(0, recordingStateLiveData);
                if (recordingStateLiveData != null) {
                    // read viewModel.RecordingState.getValue()
                    recordingState = recordingStateLiveData.getValue();
                } else {
                    recordingState = null;
                }
                // A null recording state counts as not recording, which gives the paused text,
                // colour and play icon.
                recordingStateint = recordingState == TrackRecordState.RECORD_TRACK_RECORDING;
                // 0x19 covers recording state, view model and full invalidation. A track update
                // alone (0x4) therefore skips the status and play/pause visuals.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (recordingStateint) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // Local bit 0x1000 means the state is recording, so the maximum elevation must be
                // read. It is consumed in the elevation step below.
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (recordingStateint) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    statusString = this.statusText.getResources()
                            .getString(recordingStateint ? R.string.my_track_bottom_sheet_tracking_active
                            : R.string.my_track_bottom_sheet_tracking_paused);
                    playPauseDrawable = AppCompatResources.getDrawable(this.iconSecond.getContext(),
                            recordingStateint ? R.drawable.ic_track_bottom_sheet_pause : R.drawable.ic_track_bottom_sheet_play);
                    statusColor = recordingStateint ? ViewDataBinding.getColorFromResource(this.statusText, R.color.my_track_bottom_sheet_active_color)
                            : ViewDataBinding.getColorFromResource(this.statusText, R.color.my_track_bottom_sheet_paused_color);
                } else {
                    statusColor = 0;
                    playPauseDrawable = null;
                    statusString = null;
                }
            } else {
                statusColor = 0;
                statusString = null;
                recordingState = null;
                playPauseDrawable = null;
            }
            // 0x1a covers sheet state, view model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<java.lang.Integer> viewModelCount;
                if (viewModel != null) {
                    // read viewModel.BottomSheetState
                    viewModelCount = viewModel.getBottomSheetState();
                } else {
                    viewModelCount = null;
                }
                updateLiveDataRegistration(1, viewModelCount);
                if (viewModelCount != null) {
                    // read viewModel.BottomSheetState.getValue()
                    viewModelCountV1GetValue = viewModelCount.getValue();
                } else {
                    viewModelCountV1GetValue = null;
                }
            } else {
                viewModelCountV1GetValue = null;
            }
            // 0x1c covers track, view model and full invalidation. A missing track gives time 0
            // and null distance text.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.MyTracks
                    tracksMData = viewModel.getTrackLiveData();
                } else {
                    tracksMData = null;
                }
                updateLiveDataRegistration(2, tracksMData);
                if (tracksMData != null) {
                    // read viewModel.MyTracks.getValue()
                    tracksInt0 = tracksMData.getValue();
                } else {
                    tracksInt0 = null;
                }
                if (tracksInt0 != null) {
                    tracksInt0TimeTracked = tracksInt0.getTimeTracked();
                    tracksInt0Distance = tracksInt0.getDistance();
                } else {
                    tracksInt0TimeTracked = 0L;
                    tracksInt0Distance = null;
                }
            } else {
                tracksInt0TimeTracked = 0L;
                tracksMData = null;
                tracksInt0 = null;
                tracksInt0Distance = null;
            }
            // The play/pause click event is fetched under the same 0x19 mask as the visuals it
            // belongs with.
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                recordTrackStatusEvent = viewModel.getRecordTrackStatusEvent();
            } else {
                recordTrackStatusEvent = null;
            }
        } else {
            tracksInt0TimeTracked = 0L;
            statusColor = 0;
            iconFirstAction = null;
            iconThirdAction = null;
            viewModelCountV1GetValue = null;
            tracksInt0Distance = null;
            statusString = null;
            recordingState = null;
            playPauseDrawable = null;
            recordTrackStatusEvent = null;
            tracksInt0 = null;
            tracksMData = null;
        }
        String tracksInt0MaxElevation;
        // This runs only while recording. The track LiveData is fetched again because the earlier
        // track branch may have been skipped. For example, dirtyFlags 0x1 with state RECORDING
        // sets 0x1000 but misses 0x1c, which leaves tracksMData and tracksInt0 null until they are
        // re-read here.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                tracksMData = viewModel.getTrackLiveData();
            }
            updateLiveDataRegistration(2, tracksMData);
            if (tracksMData != null) {
                tracksInt0 = tracksMData.getValue();
            }
            if (tracksInt0 != null) {
                // read MyTracks.getMaxElevation()
                tracksInt0MaxElevation = tracksInt0.getMaxElevation();
            } else {
                tracksInt0MaxElevation = null;
            }
        } else {
            tracksInt0MaxElevation = null;
        }
        long elevationDirtyFlags = dirtyFlags & 0x1dL;
        // Under 0x1d the elevation text is always rewritten. While recording it is the maximum
        // elevation from above, or null without a track; otherwise the paused string replaces it.
        if (elevationDirtyFlags != 0) {
            // while paused the elevation text shows a fixed string
            if (!recordingStateint) {
                tracksInt0MaxElevation = this.elevationText.getResources().getString(R.string.my_track_paused_elevation);
            }
        } else {
            tracksInt0MaxElevation = null;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            ClickBindingsKt.setClickAction(this.iconFirst, iconFirstAction, null);
            ClickBindingsKt.setClickAction(this.iconThird, iconThirdAction, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The same sheet state value, which may be null, is applied to detailsLayout and also
            // used for the status bar update.
            BottomSheetBindingsKt.setSheetState(this.detailsLayout, viewModelCountV1GetValue);
            BottomSheetBindingsKt.updateStatusBarForState(this.detailsLayout, viewModelCountV1GetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callback is installed only on full invalidation, not on every pass.
            BottomSheetBindingsKt.setSheetCallback(this.detailsLayout, null, stateListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.statusText, Converters.convertColorToDrawable(statusColor));
            TextViewBindingAdapter.setText(this.statusText, statusString);
            ImageViewBindingAdapter.setImageDrawable(this.iconSecond, playPauseDrawable);
            // 0x19 is a subset of 0x1d, so whenever this block runs, recordingState and the
            // visuals above were computed in this same pass.
            ClickBindingsKt.setClickAction(this.iconSecond, recordTrackStatusEvent, recordingState);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Time and distance refresh only for track, view model or full-invalidation changes; a
            // recording-state change alone leaves them as they are.
            TrackViewBinder.setDurationText(this.timeText, tracksInt0TimeTracked);
            TextViewBindingAdapter.setText(this.distanceText, tracksInt0Distance);
        }
        if (elevationDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.elevationText, tracksInt0MaxElevation);
        }
    }
}
