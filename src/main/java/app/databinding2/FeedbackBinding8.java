/*
 * Abstract binding base that keeps a FeedbackFormViewModel in a protected field and leaves
 * setViewModel abstract for each concrete subclass to supply.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;

public abstract class FeedbackBinding8 extends ViewDataBinding {
  protected FeedbackFormViewModel mViewModel;

  protected FeedbackBinding8(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(FeedbackFormViewModel viewModel);
}
