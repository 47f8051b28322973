/*
 * Abstract onboarding binding base backed by a TncViewModel for subclasses; it takes three
 * container layouts in its constructor and exposes one of them as a public field.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.tnc.TncViewModel;

public abstract class OnboardingBinding4 extends ViewDataBinding {

  public final LinearLayout contentContainer;

  protected TncViewModel viewModel;

  protected OnboardingBinding4(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    LinearLayout layoutChecked,
    LinearLayout tncContainer,
    LinearLayout hrContainer
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // contentContainer refers to the layoutChecked view, not to tncContainer or hrContainer.
    contentContainer = layoutChecked;
  }
}
