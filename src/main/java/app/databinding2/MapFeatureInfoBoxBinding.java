/*
 * Shows a closure notice for a map feature in an info box: the closure summary becomes the title,
 * the closure description the message, and the outer frame is visible only for a closed feature
 * whose closure carries some text. The feature detail is set through setVariable or
 * setFeatureDetail, which marks dirty bit 0x1; invalidateAll marks 0x2. executeBindings snapshots
 * and clears the bits, then turns each null or closed test into a pair of scratch bits in its
 * local copy, so later steps read values only on the branch that needs them. Title, message and
 * visibility are pushed together on any pass where 0x1 or 0x2 was set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewVisibilityBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureClosure;

public class MapFeatureInfoBoxBinding extends FeatureDetailMapFeatureBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frame;
    @NonNull
    private final au.gov.belleren.dewlp.ffmv.jalvania.ui.view.InfoBoxLayout infoBox;

    public MapFeatureInfoBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views in array slots 0 and 1; no ids to map and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MapFeatureInfoBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: changes inside the detail are seen only when the detail is set
        // again.
        super(bindingComponent, root, 0
            );
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.infoBox = (au.gov.belleren.dewlp.ffmv.jalvania.ui.view.InfoBoxLayout) bindings[1];
        this.infoBox.setTag(null);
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
                // 0x2 alone satisfies each 0x3 mask in executeBindings, so a full invalidation
                // rebinds every view.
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
        // Only variable id 13 is accepted; any other id returns false.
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
        // Scratch bits set below in the local copy: 0x20/0x10 detail present or absent, 0x80/0x40
        // summary null or not, 0x8/0x4 description null or not, 0x800/0x400 closed or open,
        // 0x200/0x100 summary present or absent within the closed case.
        long featureDetailDirty = dirtyFlags & 0x3L;
        boolean closureTextPresent = true;
        java.lang.String closureMessage = null;
        boolean frameVisible = false;
        boolean featureDetailNotNull;
        FeatureDetailMapFeatureClosure featureDetailClosure;
        java.lang.String featureDetailClosureSummary;
        java.lang.String featureDetailClosureDescription;
        boolean featureDetailClosureSummaryNull;
        boolean featureDetailClosureDescriptionNull;

        if (featureDetailDirty != 0) {
            featureDetailNotNull = (featureDetail) != (null);
            if (featureDetailDirty != 0) {
                if (featureDetailNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null detail or a null closure leaves both summary and description null, so every
            // later read is guarded.
            if (featureDetail != null) {
                // read featureDetail.closure
                featureDetailClosure = featureDetail.getClosure();
            }
            else {
                featureDetailClosure = null;
            }
            if (featureDetailClosure != null) {
                // read featureDetail.closure.summary
                featureDetailClosureSummary = featureDetailClosure.getSummary();
                // read featureDetail.closure.description
                featureDetailClosureDescription = featureDetailClosure.getDescription();
            }
            else {
                featureDetailClosureSummary = null;
                featureDetailClosureDescription = null;
            }
            featureDetailClosureSummaryNull = (featureDetailClosureSummary) == (null);
            featureDetailClosureDescriptionNull = (featureDetailClosureDescription) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (featureDetailClosureSummaryNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (featureDetailClosureDescriptionNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            featureDetailClosure = null;
            featureDetailClosureSummary = null;
            featureDetailClosureDescription = null;
            featureDetailNotNull = false;
            featureDetailClosureSummaryNull = false;
            featureDetailClosureDescriptionNull = false;
        }
        boolean featureDetailIsClosed;
        // Closed state is read only when the detail exists (0x20), and safeUnbox turns a null
        // Boolean into false; the 0x4 branch reads the closure and description again from the same
        // detail.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                // read safeUnbox(featureDetail.isClosed())
                featureDetailIsClosed = androidx.databinding.ViewDataBinding.safeUnbox(featureDetail != null ? featureDetail.isClosed() : null);
            }
            else {
                featureDetailIsClosed = false;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (featureDetail != null) {
                    // read featureDetail.closure
                    featureDetailClosure = featureDetail.getClosure();
                }
                if (featureDetailClosure != null) {
                    // read featureDetail.closure.description
                    featureDetailClosureDescription = featureDetailClosure.getDescription();
                }
            }
        }
        else {
            featureDetailIsClosed = false;
        }
        long closureTextDirty = dirtyFlags & 0x3L;
        // A null summary becomes an empty title and a null description an empty message, so a
        // dirty pass never hands the info box null text.
        java.lang.String closureTitle = closureTextDirty != 0 ? (featureDetailClosureSummaryNull ? "" : featureDetailClosureSummary) : null;
        if (closureTextDirty != 0) {
            closureMessage = featureDetailClosureDescriptionNull ? "" : featureDetailClosureDescription;
            // A null detail is always treated as open.
            if (!featureDetailNotNull) {
                featureDetailIsClosed = false;
            }
            if (closureTextDirty != 0) {
                // Only the closed case (0x800) goes on to examine the summary; 0x400 marks open.
                if (featureDetailIsClosed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            featureDetailIsClosed = false;
        }
        long summaryCheckDirty = dirtyFlags & 0x800L;
        boolean featureDetailClosureSummaryNotNull;
        // Summary presence is tested only for a closed feature: 0x200 when present, 0x100 when
        // absent.
        if (summaryCheckDirty != 0) {
            featureDetailClosureSummaryNotNull = (featureDetailClosureSummary) != (null);
            if (summaryCheckDirty != 0) {
                if (featureDetailClosureSummaryNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            featureDetailClosureSummaryNotNull = false;
        }
        boolean featureDetailClosureDescriptionNotNull;
        // The description is checked only when closed with no summary (0x100); the closure is read
        // again from the detail, and when the closure is null the description read earlier is
        // tested instead.
        if ((dirtyFlags & 0x100L) != 0) {
            if (featureDetail != null) {
                // read featureDetail.closure
                featureDetailClosure = featureDetail.getClosure();
            }
            featureDetailClosureDescriptionNotNull = (featureDetailClosure != null ? featureDetailClosure.getDescription() : featureDetailClosureDescription) != (null);
        }
        else {
            featureDetailClosureDescriptionNotNull = false;
        }
        // closureTextPresent starts true. Closed with a summary keeps it true, closed without a
        // summary takes the description test, and open forces false. Example: closed, summary
        // null, description non-null sets 0x800 and 0x100, so it is true; with both null it
        // becomes false.
        if ((dirtyFlags & 0x800L) != 0) {
            if (!featureDetailClosureSummaryNotNull) {
                closureTextPresent = featureDetailClosureDescriptionNotNull;
            }
        }
        else {
            closureTextPresent = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        // the frame is shown only for a closed feature whose closure has a summary or a description
        if (bindDirty != 0 && featureDetailIsClosed) {
            // An open feature leaves frameVisible at its default false, whatever text the closure
            // has.
            frameVisible = closureTextPresent;
        }
        if (bindDirty != 0) {
            ViewVisibilityBindingsKt.setVisibility(this.frame, frameVisible);
            // Message and title are set even when the frame is hidden, as empty strings when the
            // closure has no text.
            this.infoBox.setMessage(closureMessage);
            this.infoBox.setTitle(closureTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
