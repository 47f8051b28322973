/*
 * Binds a map feature detail with audio to a player panel: root visibility, title text, audio
 * progress, an enabled media button and the visibility of two buttons that depend on play state.
 * Two variables each own one bit of mDirtyFlags: the feature detail and the detail view model. So
 * do three LiveData values read from the view model's audio handler. Setters and onFieldChange set
 * bits and request a rebind. executeBindings snapshots and clears the bits, then derives extra
 * branch bits, so each view is updated only when an input it depends on has changed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.audio.session.AudioSessionManager;
import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureAudio;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.binding.FeatureDetailBindings;
import au.gov.belleren.ffm.mte.android.R;

public class FeatureMapFeatureBinding3 extends FeatureMapBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Views 5 to 8 carry no binding expressions and are found by id, while slots 0 to 4 are found
     * through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_progress, 5);
        sViewsWithIds.put(R.id.audio_player, 6);
        sViewsWithIds.put(R.id.audio_progress_label, 7);
        sViewsWithIds.put(R.id.media_controls, 8);
    }
    
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final Button mboundView2;
    
    /**
     * Bits 0x1, 0x2 and 0x4 mark the audio state, feature id and position LiveData; 0x8 marks the
     * feature detail, 0x10 the view model and 0x20 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    
    public FeatureMapFeatureBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeatureMapFeatureBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each case in onFieldChange; the
        // other arguments fill the superclass view fields, including both buttons.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[6]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (Button) bindings[3]
            , (Button) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every input mask tested in executeBindings, so one pass refreshes
            // every view.
            mDirtyFlags = 32;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 13 goes to the feature detail and 42 to the view model; any other id returns
        // false to show it was not consumed.
        if (13 == variableId) {
            setFeatureDetail((au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature) variable);
        }
        else if (42 == variableId) {
            setMapFeatureModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setFeatureDetail(au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature FeatureDetail) {
        this.featureDetail = FeatureDetail;
        synchronized(this) {
            // 0x8 lies in the 0x28, 0x3b and 0x3e masks, so the next pass redoes title, root
            // visibility, progress and both button visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMapFeatureModel(au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel MapFeatureModel) {
        this.mapFeatureModel = MapFeatureModel;
        synchronized(this) {
            // 0x10 reaches the 0x3b, 0x3e and 0x30 branches, so a new view model re-reads its
            // audio handler, re-registers the LiveData observers and re-applies the click actions.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // state, 1 for feature id, 2 for position. A true result makes the framework request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAudioFeatureId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAudioDuration((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioState(androidx.lifecycle.MutableLiveData<Integer> AudioState, int fieldId) {
        // fieldId 0 is what a LiveData change reports; any other id is ignored and returns false.
        // The two handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioFeatureId(androidx.lifecycle.MutableLiveData<Integer> AudioFeatureId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioDuration(androidx.lifecycle.MutableLiveData<Long> AudioDuration, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureDetailMapFeature FeatureDetail = this.featureDetail;
        MapFeatureDetailViewModel mapFeatureModel = this.mapFeatureModel;
        FeatureDetailMapFeatureAudio featureDetailAudio = null;
        boolean featureDetailJavaLangObjectNull = false;
        java.lang.Integer featureDetailId = null;
        int audioStateValue = 0;
        boolean audioStateNotPlaying = false;
        java.lang.Integer audioFeatureId = null;
        boolean audioFeatureIsFeatureDetail = false;
        java.lang.Long audioDurationValue = null;
        ClickAction mediaControlEvent = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Records whether the detail is present as 0x8000 or 0x4000; only the 0x8000 path
            // later reads the detail's audio.
            if ((dirtyFlags & 0x28L) != 0) {
                // read featureDetail != null
                featureDetailJavaLangObjectNull = (FeatureDetail) != (null);
                if (featureDetailJavaLangObjectNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if (FeatureDetail != null) {
                // read featureDetail.id
                featureDetailId = FeatureDetail.getId();
            }
            AudioSessionManager audioController = null;
            if (mapFeatureModel != null) {
                // read mapFeatureModel.audioController
                audioController = mapFeatureModel.getAudioHandler();
            }
            // Skipped when only the position changed (0x4), since play state feeds only the two
            // button visibilities.
            if ((dirtyFlags & 0x3bL) != 0) {
                LiveData<java.lang.Integer> audioState = null;
                if (audioController != null) {
                    // read mapFeatureModel.audioController.state
                    audioState = audioController.getState();
                }
                // Registering on each pass under local field 0 makes a replaced controller's state
                // LiveData the one observed.
                updateLiveDataRegistration(0, audioState);

                // read mapFeatureModel.audioController.state.getValue()
                audioStateValue = ViewDataBinding.safeUnbox(audioState != null ? audioState.getValue() : null);
                // Only a state equal to 3 sets 0x1000; any other value sets 0x2000, including the
                // 0 that safeUnbox yields for a null LiveData or value.
                audioStateNotPlaying = audioStateValue != 3;
                if (audioStateNotPlaying) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            LiveData<java.lang.Integer> audioFeature = null;
            if (audioController != null) {
                // read mapFeatureModel.audioController.feature
                audioFeature = audioController.getFeatureId();
            }
            updateLiveDataRegistration(1, audioFeature);
            if (audioFeature != null) {
                // read mapFeatureModel.audioController.feature.getValue()
                audioFeatureId = audioFeature.getValue();
            }

            // read mapFeatureModel.audioController.feature.getValue() == featureDetail.id
            audioFeatureIsFeatureDetail = java.util.Objects.equals(audioFeatureId, featureDetailId);
            // Objects.equals treats two nulls as equal, so with no detail and no current audio
            // feature id the ids count as matching. The match is recorded as 0x200 or 0x100 for
            // the state-driven branch.
            if ((dirtyFlags & 0x3bL) != 0) {
                if (audioFeatureIsFeatureDetail) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The same match is recorded again as 0x800 or 0x400 for the position-driven branch,
            // which ignores play state.
            if ((dirtyFlags & 0x3eL) != 0) {
                if (audioFeatureIsFeatureDetail) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // The position value comes from the controller's getPosition LiveData and is read only
            // when progress or the media button will be refreshed.
            if ((dirtyFlags & 0x3eL) != 0) {
                LiveData<java.lang.Long> audioDuration = null;
                if (audioController != null) {
                    // read mapFeatureModel.audioController.duration
                    audioDuration = audioController.getPosition();
                }
                updateLiveDataRegistration(2, audioDuration);
                if (audioDuration != null) {
                    // read mapFeatureModel.audioController.duration.getValue()
                    audioDurationValue = audioDuration.getValue();
                }
            }
            // The click action is fetched only on a view model change or invalidation, the only
            // inputs that can alter it.
            if ((dirtyFlags & 0x30L) != 0 && mapFeatureModel != null) {
                // read mapFeatureModel.getMediaControlEvent()
                mediaControlEvent = mapFeatureModel.getMediaControlEvent();
            }
        }
        // Only a non-null detail reaches this read, so the audio is looked up just when the detail
        // exists.
        if ((dirtyFlags & 0x8000L) != 0 && FeatureDetail != null) {
            // read featureDetail.audio
            featureDetailAudio = FeatureDetail.getAudio();
        }
        boolean featureDetailAudioJavaLangObjectNull = featureDetailAudio != null;
        // On the 0x1000 path, where state is 3, the primary button shows only for a different
        // feature. For example, state 3 with feature id 5 and detail id 7 shows it, and with
        // feature id 7 it is hidden.
        boolean audioFeatureNotFeatureDetail = (dirtyFlags & 0x1000L) != 0 && !java.util.Objects.equals(audioFeatureId, featureDetailId);
        boolean audioDurationJavaLangObjectNull = (dirtyFlags & 0x800L) != 0 && audioDurationValue != null;
        boolean audioStatePlaying = (dirtyFlags & 0x200L) != 0 && audioStateValue == 3;
        // The override below shows the primary button for any state other than 3. The secondary
        // button shows only for matching ids with state 3, so state 3 with ids 7 and 7 shows
        // secondary and hides primary. Outside 0x3b both flags are forced false, and they are not
        // applied then.
        if ((dirtyFlags & 0x3bL) != 0) {
            if (!audioFeatureIsFeatureDetail) {
                audioStatePlaying = false;
            }
            if (audioStateNotPlaying) {
                audioFeatureNotFeatureDetail = true;
            }
        } else {
            audioFeatureNotFeatureDetail = false;
            audioStatePlaying = false;
        }
        // The position counts as present only for a matching feature with a non-null value; the
        // result picks 0x80 or 0x40 for the zero test below.
        if ((dirtyFlags & 0x3eL) != 0) {
            if (!audioFeatureIsFeatureDetail) {
                audioDurationJavaLangObjectNull = false;
            }
            if (audioDurationJavaLangObjectNull) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        } else {
            audioDurationJavaLangObjectNull = false;
        }
        // Root visibility needs both a detail and non-null audio on it; with no detail the root is
        // bound to false.
        if ((dirtyFlags & 0x28L) == 0 || !featureDetailJavaLangObjectNull) {
            featureDetailAudioJavaLangObjectNull = false;
        }
        // the media control is only enabled for a non-zero duration of this feature's audio
        boolean audioDurationNotZero = (dirtyFlags & 0x80L) != 0 && ViewDataBinding.safeUnbox(audioDurationValue) != 0L;
        // Example: with matching ids, position 0 disables the button and position 1200 enables it;
        // a null position never reaches the zero test.
        boolean mediaControlEnabled = (dirtyFlags & 0x3eL) != 0 && audioDurationJavaLangObjectNull && audioDurationNotZero;

        // Runs on a detail change or invalidation; a new view model alone leaves the title and
        // root visibility untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.mboundView0, featureDetailAudioJavaLangObjectNull);
            FeatureDetailBindings.setFeatureDetailTitle(this.mboundView1, FeatureDetail);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // The progress binding receives the raw detail, feature id and position rather than
            // the match flag computed here.
            FeatureDetailBindings.setAudioProgress(this.mboundView0, FeatureDetail, audioFeatureId, audioDurationValue);
            this.mboundView2.setEnabled(mediaControlEnabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // All three buttons share one click action and differ only in the integer passed with
            // it.
            ClickBindingsKt.setClickAction(this.mboundView2, mediaControlEvent, 9);
            ClickBindingsKt.setClickAction(this.primaryButton, mediaControlEvent, 3);
            ClickBindingsKt.setClickAction(this.secondaryButton, mediaControlEvent, 2);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.primaryButton, audioFeatureNotFeatureDetail);
            ViewVisibilityBindingsKt.setVisibility(this.secondaryButton, audioStatePlaying);
        }
    }
}
