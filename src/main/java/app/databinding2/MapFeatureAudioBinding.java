/*
 * Shows an audio transcript for a map feature: the transcript is rendered into a text view as HTML
 * and the surrounding layout's visibility follows whether that transcript exists. The feature
 * detail arrives through setVariable or setFeatureDetail, which sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings snapshots and clears the bits, walks from the
 * feature detail to its audio to the transcript with a null check at each step, and records
 * whether audio exists in scratch bits of its local copy. Visibility and text are then pushed
 * together on every pass where 0x1 or 0x2 was set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.TextViewBindingsKt;
import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureAudio;

public class MapFeatureAudioBinding extends FeatureDetailMapBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView transcriptText;

    public MapFeatureAudioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views, found in array slots 0 and 1; there are no ids to map and no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MapFeatureAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: the feature detail is read again only when it is set again, not
        // watched for internal changes.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.transcriptText = (android.widget.TextView) bindings[1];
        this.transcriptText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left over data bindings when
     * the old binding was replaced by a new one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 masks in executeBindings, so a full invalidation
                // rebinds both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return true if the old binding has pending updates, false otherwise.
     */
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
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false and leaves the current
        // detail in place.
        if (13 == variableId) {
            setFeatureDetail((au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeatureDetail(@Nullable au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature FeatureDetail) {
        // Written before the dirty bit so the next executeBindings reads this detail.
        this.mFeatureDetail = FeatureDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature featureDetail = this.mFeatureDetail;
        // A new detail (0x1) or a full invalidation (0x2) recomputes everything; with neither bit
        // nothing is read or bound.
        long featureDetailDirty = dirtyFlags & 0x3L;
        boolean featureDetailAudioAudioTranscriptNotNull = true;
        boolean containerVisible = false;
        java.lang.String featureDetailAudioAudioTranscript;
        boolean featureDetailAudioNotNull;

        if (featureDetailDirty != 0) {
            FeatureDetailMapFeatureAudio featureDetailAudio;
            // A null detail and a null audio both end with a null transcript, so the chain never
            // throws.
            if (featureDetail != null) {
                // read featureDetail.audio
                featureDetailAudio = featureDetail.getAudio();
            }
            else {
                featureDetailAudio = null;
            }
            if (featureDetailAudio != null) {
                // read featureDetail.audio.audioTranscript
                featureDetailAudioAudioTranscript = featureDetailAudio.getAudioTranscript();
            }
            else {
                featureDetailAudioAudioTranscript = null;
            }
            featureDetailAudioNotNull = (featureDetailAudio) != (null);

            // Bits 0x8 (audio present) and 0x4 (audio absent) are set only in the local copy and
            // are never stored back to mDirtyFlags.
            if (featureDetailDirty != 0) {
                if (featureDetailAudioNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            featureDetailAudioAudioTranscript = null;
            featureDetailAudioNotNull = false;
        }
        // The transcript counts as present only when audio exists (0x8) and its text is non-null.
        // Example: audio with a transcript sets 0x8 and the flag stays true; null audio sets 0x4
        // and the flag becomes false.
        if ((dirtyFlags & 0x8L) == 0 || featureDetailAudioAudioTranscript == null) {
            featureDetailAudioAudioTranscriptNotNull = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        // the container is shown only when the feature has audio with a transcript
        if (bindDirty != 0 && featureDetailAudioNotNull) {
            // With no audio containerVisible keeps its default false, whatever the transcript.
            containerVisible = featureDetailAudioAudioTranscriptNotNull;
        }
        if (bindDirty != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.container, containerVisible);
            // The transcript is passed even when null or when the container is hidden, so each
            // pass re-sets the text from the current detail.
            TextViewBindingsKt.setHtml(this.transcriptText, featureDetailAudioAudioTranscript, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
