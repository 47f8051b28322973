/*
 * Binds a feedback form view model to a spinner, a title and a container. The spinner's entries
 * come from the model's message event, its selection from the model's observed feedback type, and
 * the container's content description from that same type. The feedback-type live data is observed
 * through slot 0, so a new value sets bit 0x1 and rebinds only the selection and the description.
 * Replacing the model sets 0x2 and rebinds the entries as well, and the title font is applied only
 * on a full invalidation.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.TextViewBindingsKt;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.binding.FeedbackSpinnerBindings;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.model.FeedbackType;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;
import au.gov.belleren.ffm.mte.android.R;

public class FeedbackSpinnerBinding extends FeedbackBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout container;

    /**
     * Bits: 0x1 is a feedback type change, 0x2 a new model and 0x4 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public FeedbackSpinnerBinding(@Nullable DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,

                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FeedbackSpinnerBinding(DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // The spinner and title fields are held by the superclass, so they are passed in from
        // mapped indexes 2 and 1 rather than assigned here. The 1 reserves the single observer
        // slot.
        super(bindingComponent, root,

                1
                , (Spinner) bindings[2]
                , (TextView) bindings[1]);
        this.spinner.setTag(null);
        this.title.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int __fieldId, @Nullable Object __variable) {
        boolean __variable_processed = false;
        // Only variable id 42 is accepted, and any other id returns false.
        if (42 == __fieldId) {

            setFeedbackModel((FeedbackFormViewModel) __variable);
            __variable_processed = true;
        }
        return __variable_processed;
    }

    @Override
    protected boolean onFieldChange(int __field_id,
                        Object __observable,
                        int __field_index) {
        switch (__field_id) {
            case 0:
                return onResultChanged((MutableLiveData<FeedbackType>) __observable, __field_index);
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onResultChanged(MutableLiveData<FeedbackType> field, int __field_index) {
        // Only field index 0 counts as a change to the observed feedback type.
        if (__field_index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setFeedbackModel(@Nullable FeedbackFormViewModel FeedbackModel) {
        this.feedbackModel = FeedbackModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long __dirtyFlags;
        synchronized (this) {
            __dirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        FeedbackFormViewModel FeedbackModel = feedbackModel;
        // This stays null when the model is null. It is also null when only the feedback type
        // changed, but then it goes unused because the 0x6 block below is skipped as well.
        app.click.ClickAction<String> messageEvent = null;

        FeedbackType feedbackType = null;
        if ((__dirtyFlags & 0x7L) != 0) {

            MutableLiveData<FeedbackType> __raw = (FeedbackModel != null) ? FeedbackModel.getFeedbackType() : null;

            // Registration runs whenever any bit is set, moving the observer to the live data of
            // the current model or clearing it when there is no model.
            this.updateLiveDataRegistration(

                    0

                    , __raw);
            feedbackType = (__raw != null)
                           ? __raw.getValue() : null;

            // The spinner entries only depend on the model itself, not on the observed type.
            if ((__dirtyFlags & 0x6L) != 0) {
                if (FeedbackModel != null) {

                    messageEvent = FeedbackModel.getMessageEvent();

                }
            }
        }

        // For example, after a type change the flags are 0x1, and 0x1 & 0x6 is 0, so bindSpinner
        // is not called and the entries stay as they are.
        if ((__dirtyFlags & 0x6L) != 0) {

            FeedbackSpinnerBindings.bindSpinner(this.spinner, messageEvent);

        }
        // 0x7 covers every bit, so any pending change re-applies the selection and the
        // description, even when the feedback type is null.
        if ((__dirtyFlags & 0x7L) != 0) {

            FeedbackSpinnerBindings.bindSelection(this.spinner, feedbackType);

            FeedbackSpinnerBindings.bindContentDescription(this.container, feedbackType);

        }
        // The font is set only on a full invalidation, which happens once from the constructor
        // unless invalidateAll is called again.
        if ((__dirtyFlags & 0x4L) != 0) {

            TextViewBindingsKt.setFont(this.title, R.font.vic_semi_bold);
        }
    }

}
