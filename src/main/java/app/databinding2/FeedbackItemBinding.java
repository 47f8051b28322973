/*
 * Abstract binding that holds one FeedbackFormViewModel variable. Subclasses must implement its
 * setter to store the model and rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;

public abstract class FeedbackItemBinding extends ViewDataBinding {
  // variables
  protected FeedbackFormViewModel viewModel;

  protected FeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(FeedbackFormViewModel viewModel);
}
