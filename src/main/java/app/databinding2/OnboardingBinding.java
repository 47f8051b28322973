/*
 * Abstract ViewDataBinding base for a layout built around a SupportedNotchViewPager, exposed as
 * the public pager field, with an OnboardingViewModel variable named onboardingPresenter for
 * subclasses to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.view.SupportedNotchViewPager;

public abstract class OnboardingBinding extends ViewDataBinding {
  protected OnboardingViewModel onboardingPresenter;

  public final SupportedNotchViewPager pager;

  protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupportedNotchViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }
}
