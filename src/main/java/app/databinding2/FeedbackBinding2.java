/*
 * Abstract base for a feedback form binding; it keeps the FeedbackFormViewModel variable, whose
 * setter a subclass implements, and exposes the spinner and title views.
 */
package app.databinding2;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;

public abstract class FeedbackBinding2 extends ViewDataBinding {

    // variable values
    protected FeedbackFormViewModel feedbackModel;
    /**
     * Public and final, assigned once in the constructor, so callers can reach these views
     * directly.
     */
    public final Spinner spinner;
    public final TextView title;

    protected FeedbackBinding2(Object bindingComponent,
            View root, int localFieldCount, Spinner spinner,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
        this.title = title;
    }

    public abstract void setFeedbackModel(@Nullable FeedbackFormViewModel feedbackModel);

}
