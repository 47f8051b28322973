/*
 * Abstract binding that keeps a FeedbackFormViewModel and a FeedbackImageItem in protected fields
 * for subclasses; it declares no setters and passes the int argument straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.list.FeedbackImageItem;

public abstract class FeedbackBinding3 extends ViewDataBinding {

    protected FeedbackFormViewModel feedbackModel;
    protected FeedbackImageItem feedbackItem;

	protected FeedbackBinding3(Object bindingComponent, View view, int viewId) {
		super(bindingComponent, view, viewId);
	}

}
