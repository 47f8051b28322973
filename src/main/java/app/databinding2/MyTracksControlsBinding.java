/*
 * Controls a record button and a stop button over a frame, setting their visibility and click
 * actions from four LiveData values reached through the bound ExploreActivity. Record shows when
 * the getRevealVisible() value is false, MY_TRACKS is selected and the track state is
 * RECORD_TRACK_STOPPED. Stop shows when the getTracksLoaded() value is false, MY_TRACKS is
 * selected and the state is anything else, including null. Each LiveData slot marks one bit on
 * change (slot 0 → 0x1, up to slot 3 → 0x8), setItem marks 0x10 and invalidateAll marks 0x20.
 * executeBindings recomputes only what those bits reach.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.explore.filter.ExploreFilterViewModel;
import app.explore.filter.ListViewViewModel;
import app.explore.filter.MyTracksViewModel;
import app.explore.host.ExploreActivity;
import app.map.filter.FilterType;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState;

public class MyTracksControlsBinding extends SingleItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    // views
    private final FrameLayout frameLayout;
    private final Button recordButton;
    private final Button stopButton;

    public MyTracksControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyTracksControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed LiveData slots, numbered 0 to 3, which match the onFieldChange
        // cases and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recordButton = (Button) bindings[1];
        this.recordButton.setTag(null);
        this.stopButton = (Button) bindings[2];
        this.stopButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     *
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * @return true if the binding has pending updates that the UI should bind to
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    /**
     * Handles slot 0, which executeBindings registers with getRevealVisible(); bit 0x1 is in masks
     * 0x3d and 0x3f but not 0x3e.
     */
    private boolean onRecordEnabledChanged(androidx.lifecycle.LiveData<Boolean> obj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 1, which is registered with getTracksLoaded(); bit 0x2 is in 0x3e but not 0x3d,
     * so it reaches only the stop-button path.
     */
    private boolean onStopEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> obj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTrackDataChanged(LiveData<TrackRecordState> obj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTrackTypeChanged(androidx.lifecycle.LiveData<FilterType> obj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecordEnabledChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onStopEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onTrackDataChanged((LiveData<TrackRecordState>) object, fieldId);
            case 3 :
                return onTrackTypeChanged((androidx.lifecycle.LiveData<FilterType>) object, fieldId);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExploreActivity item = this.item;
        MyTracksViewModel myTracks;
        boolean tracksNotLoaded;
        ClickAction recordAction;
        LiveData<TrackRecordState> currentTrackRecord;
        boolean revealHidden;
        ClickAction stopAction;
        TrackRecordState trackRecordState;
        // Bits above 0x20 record which branch of each condition was taken
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x3e is every input bit except 0x1, so a change in getRevealVisible() alone skips
            // the tracks-loaded read and the click action reads.
            if ((dirtyFlags & 0x3eL) != 0L) {
                if (item != null) {
                    myTracks = item.getPermissionController();
                } else {
                    myTracks = null;
                }
                LiveData<Boolean> tracksLoaded;
                if (myTracks != null) {
                    tracksLoaded = myTracks.getTracksLoaded();
                } else {
                    tracksLoaded = null;
                }
                updateLiveDataRegistration(1, tracksLoaded);
                // safeUnbox turns a null LiveData or a null value into false, so missing data
                // counts as not loaded.
                tracksNotLoaded = !ViewDataBinding.safeUnbox(tracksLoaded != null ? tracksLoaded.getValue() : null);
                dirtyFlags |= tracksNotLoaded ? 0x80L : 0x40L;
                // 0x34 is 0x20, 0x10 or 0x4: the record action and the track state are read only
                // after a full invalidation, a new item or a track record change.
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (myTracks != null) {
                        recordAction = myTracks.getRecordStoppedEvent();
                        currentTrackRecord = myTracks.getCurrentTrackRecord();
                    } else {
                        recordAction = null;
                        currentTrackRecord = null;
                    }
                    updateLiveDataRegistration(2, currentTrackRecord);
                    if (currentTrackRecord != null) {
                        trackRecordState = currentTrackRecord.getValue();
                    } else {
                        trackRecordState = null;
                    }
                } else {
                    recordAction = null;
                    currentTrackRecord = null;
                    trackRecordState = null;
                }
                // The stop action is refreshed only on a new item or a full invalidation (0x30).
                if ((dirtyFlags & 0x30L) != 0L && myTracks != null) {
                    stopAction = myTracks.getLoadedEvent();
                } else {
                    stopAction = null;
                }
            } else {
                tracksNotLoaded = false;
                recordAction = null;
                currentTrackRecord = null;
                myTracks = null;
                trackRecordState = null;
                stopAction = null;
            }
            if ((dirtyFlags & 0x3dL) != 0L) {
                ListViewViewModel listView;
                if (item != null) {
                    listView = item.getConnectivityController();
                } else {
                    listView = null;
                }
                LiveData<Boolean> revealVisible;
                if (listView != null) {
                    revealVisible = listView.getRevealVisible();
                } else {
                    revealVisible = null;
                }
                updateLiveDataRegistration(0, revealVisible);
                // A null reveal value counts as hidden, which sets 0x2000; visible sets 0x1000.
                revealHidden = !ViewDataBinding.safeUnbox(revealVisible != null ? revealVisible.getValue() : null);
                dirtyFlags |= revealHidden ? 0x2000L : 0x1000L;
            } else {
                revealHidden = false;
            }
        } else {
            revealHidden = false;
            tracksNotLoaded = false;
            recordAction = null;
            stopAction = null;
            currentTrackRecord = null;
            myTracks = null;
            trackRecordState = null;
        }
        boolean myTracksSelected;
        // The filter type is read only when a candidate can still be true, meaning tracks are not
        // loaded (0x80) or reveal is hidden (0x2000). Otherwise myTracksSelected stays false and
        // the slot 3 registration is left as it was.
        if ((dirtyFlags & 0x2080L) != 0L) {
            ExploreFilterViewModel filter;
            if (item != null) {
                filter = item.getDownloadController();
            } else {
                filter = null;
            }
            LiveData<FilterType> selectedType;
            if (filter != null) {
                selectedType = filter.getSelectedTypeLiveData();
            } else {
                selectedType = null;
            }
            updateLiveDataRegistration(3, selectedType);
            myTracksSelected = (selectedType != null ? selectedType.getValue() : null) == FilterType.MY_TRACKS;
        } else {
            myTracksSelected = false;
        }
        boolean stopCandidate;
        if ((dirtyFlags & 0x3eL) != 0L) {
            // For example, tracks not loaded with MY_TRACKS selected gives true and sets 0x200, so
            // the track state is read below to decide stop visibility.
            stopCandidate = tracksNotLoaded && myTracksSelected;
            dirtyFlags |= stopCandidate ? 0x200L : 0x100L;
        } else {
            stopCandidate = false;
        }
        boolean recordCandidate;
        if ((dirtyFlags & 0x3dL) != 0L) {
            recordCandidate = revealHidden && myTracksSelected;
            dirtyFlags |= recordCandidate ? 0x800L : 0x400L;
        } else {
            recordCandidate = false;
        }
        boolean recordVisible;
        boolean stopVisible;
        // 0xa00 means at least one candidate is true. The track record is fetched again here
        // because the earlier read happens only under 0x34.
        if ((dirtyFlags & 0xa00L) != 0L) {
            if (item != null) {
                myTracks = item.getPermissionController();
            }
            if (myTracks != null) {
                currentTrackRecord = myTracks.getCurrentTrackRecord();
            }
            updateLiveDataRegistration(2, currentTrackRecord);
            // If currentTrackRecord is still null, the state read earlier in this pass is kept.
            trackRecordState = currentTrackRecord != null ? currentTrackRecord.getValue() : trackRecordState;
            // With both candidates true (0x800 and 0x200), RECORD_TRACK_STOPPED shows record and
            // hides stop; any other state, including null, hides record and shows stop.
            recordVisible = (dirtyFlags & 0x800L) != 0L
                    && trackRecordState == TrackRecordState.RECORD_TRACK_STOPPED;
            if ((dirtyFlags & 0x200L) != 0L) {
                stopVisible = trackRecordState != TrackRecordState.RECORD_TRACK_STOPPED;
            } else {
                stopVisible = false;
            }
        } else {
            recordVisible = false;
            stopVisible = false;
        }
        // Each visibility is written only when its own mask (0x3e for stop, 0x3d for record) has a
        // bit set. When it is written, a false candidate forces the button hidden.
        long stopDirty = dirtyFlags & 0x3eL;
        if (stopDirty != 0L) {
            if (!stopCandidate) {
                stopVisible = false;
            }
        } else {
            stopVisible = false;
        }
        long recordDirty = 0x3dL & dirtyFlags;
        if (recordDirty == 0L || !recordCandidate) {
            recordVisible = false;
        }
        if (recordDirty != 0L) {
            ViewVisibilityBindingsKt.setVisibility(this.recordButton, recordVisible);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // The record action receives the current track state as an extra argument, while the
            // stop action below receives null.
            ClickBindingsKt.setClickAction(this.recordButton, recordAction, trackRecordState);
        }
        if (stopDirty != 0L) {
            ViewVisibilityBindingsKt.setVisibility(this.stopButton, stopVisible);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            ClickBindingsKt.setClickAction(this.stopButton, stopAction, null);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setItem((ExploreActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ExploreActivity i) {
        this.item = i;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x3e, 0x3d, 0x34 and 0x30, so a new item re-reads everything
            // reached through it. The filter type is the exception: it is re-read only when 0x80
            // or 0x2000 is set.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

}
