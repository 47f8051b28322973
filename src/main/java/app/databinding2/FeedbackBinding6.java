/*
 * Abstract base for a data binding that keeps the feedback form view model in a protected field,
 * which each concrete subclass sets through setFeedbackItem.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding6 extends ViewDataBinding {
    protected au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel feedbackItem;
    protected FeedbackBinding6(Object _bindingComponent, View _root,
        int _localFieldCount
    ) {
        // The base class sizes its observer slots from _localFieldCount, the number of observable
        // fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFeedbackItem(au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel FeedbackItem);
}
