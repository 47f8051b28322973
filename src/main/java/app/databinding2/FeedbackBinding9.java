/*
 * Abstract data-binding base that keeps a FeedbackFormViewModel in a protected field and makes
 * subclasses implement setViewModel, the public way to supply it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;

public abstract class FeedbackBinding9 extends ViewDataBinding {
    protected FeedbackFormViewModel mViewModel;

    public abstract void setViewModel(FeedbackFormViewModel feedbackFormViewModel);

    protected FeedbackBinding9(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
