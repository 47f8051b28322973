/*
 * Binds a feedback view model to a toolbar layout: the model's submit event becomes the submit
 * button's click action, and fixed fonts are put on the two text views and the button. Setting the
 * model through setVariable or setFeedbackModel records dirty bit 0x1 and asks for a rebind, while
 * invalidateAll records 0x2. executeBindings later takes and clears the bits under the instance
 * lock and updates only the views those bits cover. The constructor ends with a full invalidation,
 * so the first pass applies everything even before any model is set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickAction;
import app.click.ClickBindingsKt;
import app.ui.binding.TextViewBindingsKt;
import au.gov.belleren.ffm.mte.android.R;

public class FeedbackToolbarBinding extends ToolbarBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, and mapBindings places it at index 4 of the five-slot
        // array; the other four views take slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    @NonNull
    private final android.widget.TextView primaryText;
    @NonNull
    private final android.widget.TextView secondaryText;
    @NonNull
    private final android.widget.Button submitButton;

    public FeedbackToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here is watched for field changes, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free for other use.
        this.root.setTag(null);
        this.primaryText = (android.widget.TextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[2];
        this.secondaryText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings apply the fonts and a click action,
        // null until a model arrives.
        invalidateAll();
    }

    /**
     * Invalidates any left over data bindings when
     * the old binding was replaced by a new one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes every mask in executeBindings (0x3 and
                // 0x2), so no earlier bit is needed.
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
        // Variable id 42 is the only id accepted; any other returns false and nothing is stored.
        if (42 == variableId) {
            setFeedbackModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.NetworkFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackModel(@Nullable au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.NetworkFeedbackViewModel FeedbackModel) {
        // The field is written before the dirty bit is set, so a rebind that sees 0x1 also sees
        // the new model.
        this.mFeedback = FeedbackModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
            // Clearing the flags inside the lock means a setter running during this pass sets
            // fresh bits and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.NetworkFeedbackViewModel feedback = this.mFeedback;
        ClickAction feedbackSubmitEvent = null;

        // A new model or a full invalidation re-reads the submit event; with a null model the
        // button's action becomes null. Example: model set gives flags 0x1, so the action is read
        // and bound while the font block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (feedback != null) {
                    // read feedback.submitEvent
                    feedbackSubmitEvent = feedback.getSubmitEvent();
                }
        }
        // The fonts depend on no variable, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingsKt.setFont(this.primaryText, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.secondaryText, R.font.vic_medium);
            TextViewBindingsKt.setFont(this.submitButton, R.font.vic_bold);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingsKt.setClickAction(this.submitButton, feedbackSubmitEvent, (java.lang.Object) null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
