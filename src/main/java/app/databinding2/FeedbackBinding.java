/*
 * Abstract ViewDataBinding base exposing one bound variable, a FeedbackFormViewModel named
 * feedback, which concrete bindings assign through the abstract setFeedback and map onto their
 * views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;

public abstract class FeedbackBinding extends ViewDataBinding {
  protected FeedbackFormViewModel feedback;

  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeedback(FeedbackFormViewModel feedback);
}
