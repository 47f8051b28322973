/*
 * Abstract binding base that holds a FeedbackFormViewModel and exposes the included toolbar
 * binding as a public final field.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;

public abstract class FeedbackBinding7 extends ViewDataBinding {

  public final FeedbackBinding6 toolbarInclude;

  protected FeedbackFormViewModel feedbackModel;

  protected FeedbackBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      FeedbackBinding6 toolbarInclude, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    // Registers the included toolbar binding as a child of this binding.
    setContainedBinding(this.toolbarInclude);

  }

}
