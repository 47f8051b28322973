/*
 * Abstract binding that holds one protected SuccessViewModel variable for subclasses to bind. It
 * declares no views and no setters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary.SuccessViewModel;

public abstract class FeedbackFormBinding3 extends ViewDataBinding {
  // variables
  protected SuccessViewModel viewModel;

  protected FeedbackFormBinding3(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }


}
