/*
 * Keeps a feedback comment row in step with a FeedbackFormViewModel in both directions. The
 * comment LiveData fills the EditText, and two InverseBindingListener instances write text edits
 * and focus changes back into comment and submitEnabled. setViewModel, LiveData changes and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and pushes only the affected values to the views.
 * submitEnabled also drives the divider's visibility and border colour, and fonts and listeners
 * are set only on a pass that carries bit 0x8.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.ffm.mte.android.R;

public class FeedbackCommentBindingImpl extends FeedbackBinding9  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView label;
    @NonNull
    private final android.widget.EditText input;
    @NonNull
    private final android.view.View divider;


    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            java.lang.String callbackArg_0 = app.miledex.ViewBindingAdaptersKt.getText(input);
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel
            au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel viewModel = mViewModel;
            // viewModel.comment
            viewModelComment = (viewModel != null) ? viewModel.getComment() : null;

            viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
            if (viewModelCommentJavaLangObjectNull) {




                viewModelComment.setValue((callbackArg_0));
            }
        }
    };
    /**
     * Fired through the focus listener set on input. It stores the result of isViewFocused(input)
     * into viewModel.submitEnabled, and as with the text handler, nothing is written when the view
     * model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener stateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
            boolean callbackArg_0 = app.miledex.ViewBindingAdaptersKt.isViewFocused(input);
            // viewModel.submitEnabled != null
            boolean viewModelSubmitEnabledJavaLangObjectNull = false;
            // viewModel
            au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel viewModel = mViewModel;
            // viewModel.submitEnabled
            viewModelSubmitEnabled = (viewModel != null) ? viewModel.getSubmitEnabled() : null;

            viewModelSubmitEnabledJavaLangObjectNull = (viewModelSubmitEnabled) != (null);
            if (viewModelSubmitEnabledJavaLangObjectNull) {




                viewModelSubmitEnabled.setValue((callbackArg_0));
            }
        }
    };

    /**
     * Collects the layout's four views (container, label, input, divider) by index from the root;
     * none are looked up by id because sViewsWithIds is null.
     */
    public FeedbackCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedbackCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding observes: slot 0 for comment and slot 1
        // for submitEnabled, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.container = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds views through their tags; each tag is cleared once the view is held in
        // a field.
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        this.input = (android.widget.EditText) bindings[2];
        this.input.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the fonts and listeners guarded by bit 0x8
        // would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than OR-ing. 0x8 alone is enough because every
                // mask tested in executeBindings (0xf, 0xd, 0xe, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id of the viewModel variable; any other id is not handled and is reported by
        // returning false.
        if (42 == variableId) {
            setViewModel((au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is comment and 1 is
        // submitEnabled, while unknown slots change nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(androidx.lifecycle.MutableLiveData<java.lang.String> Text, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false without touching
        // mDirtyFlags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Valid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while the views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel viewModel = mViewModel;
        int dividerColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelComment = null;
        java.lang.String viewModelCommentValue = null;
        java.lang.Boolean viewModelSubmitEnabledDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;

        // 0xf covers the comment, submitEnabled, viewModel and full-rebind bits; the branch bits
        // 0x10 and 0x20 are only set further down.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is comment (0x1), viewModel (0x4) or full rebind (0x8). Re-reading here moves
            // the slot 0 registration to the current model's comment LiveData whenever the model
            // may have changed.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.comment

                viewModelComment = (viewModel != null) ? viewModel.getComment() : null;
                updateLiveDataRegistration(0, viewModelComment);


                // read viewModel.comment.getValue()
                viewModelCommentValue = (viewModelComment != null) ? viewModelComment.getValue() : null;
            }

            // 0xe is submitEnabled (0x2), viewModel (0x4) or full rebind (0x8), so a comment
            // change alone leaves focus, divider visibility and colour untouched.
            long submitEnabledFlags = dirtyFlags & 0xeL;
            if (submitEnabledFlags != 0) {

                // read viewModel.submitEnabled

                viewModelSubmitEnabled = (viewModel != null) ? viewModel.getSubmitEnabled() : null;
                updateLiveDataRegistration(1, viewModelSubmitEnabled);


                // read viewModel.submitEnabled.getValue()
                viewModelSubmitEnabledDataValue = (viewModelSubmitEnabled != null) ? viewModelSubmitEnabled.getValue() : null;

                // safeUnbox turns null into false, so a missing view model or an unset
                // submitEnabled counts as not enabled.
                boolean submitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledDataValue);
                if (submitEnabledFlags != 0) {
                    if(submitEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read safeUnbox(viewModel.submitEnabled.getValue()) ? @color/feedback_form_comment_selected_border_color : @color/feedback_form_comment_unselected_border_color
                    dividerColor = submitEnabled ? getColorFromResource(divider, R.color.feedback_form_comment_selected_border_color) : getColorFromResource(divider, R.color.feedback_form_comment_unselected_border_color);
            }
        }
        // One-time setup on the full-rebind pass: fonts for label and input, plus the text and
        // focus listeners that feed the two inverse handlers above.
        if ((dirtyFlags & 0x8L) != 0) {

                app.ui.binding.TextViewBindingsKt.setFont(this.label, R.font.vic_semi_bold);

                app.ui.binding.TextViewBindingsKt.setFont(this.input, R.font.vic_medium);

                app.miledex.ViewBindingAdaptersKt.setTextWatcher(this.input, null,inputTextAttrChanged);
                app.miledex.ViewBindingAdaptersKt.setOnFocusChangeListener(this.input, null,stateAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Runs for a null view model too, in which case viewModelCommentValue is null.
                app.miledex.ViewBindingAdaptersKt.setText(this.input, viewModelCommentValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The same possibly null submitEnabled value sets input focus and divider
                // visibility. dividerColor was computed under the same 0xe mask, so all three stay
                // consistent.
                app.miledex.ViewBindingAdaptersKt.setFocused(this.input, viewModelSubmitEnabledDataValue);

                app.ui.binding.ViewVisibilityBindingsKt.setVisibility(this.divider, viewModelSubmitEnabledDataValue);

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Bit 0x4 lies in both 0xd and 0xe, so the next pass re-reads and re-registers both comment
     * and submitEnabled of the new model; notifyPropertyChanged(42) reports the viewModel change
     * to observers of this binding.
     */
    @Override
    public void setViewModel(@Nullable au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel.submitEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.submitEnabled.getValue()
        flag 5 (0x20L): viewModel.submitEnabled.getValue()
    flag mapping end*/
}
