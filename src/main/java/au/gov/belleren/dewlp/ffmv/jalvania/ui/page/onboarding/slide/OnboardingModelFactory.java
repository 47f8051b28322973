/*
 * Supplies OnboardingSlideViewModel, which needs no dependencies: get() and newInstance both call
 * its no-argument constructor. instance() hands out one shared factory, created on first use
 * through Holder.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.slide;

import dagger.internal.Factory;

public final class OnboardingModelFactory implements Factory<OnboardingSlideViewModel> {
  @Override
  public OnboardingSlideViewModel get() {
    return newInstance();
  }

  public static OnboardingModelFactory instance() {
    return Holder.instance;
  }

  public static OnboardingSlideViewModel newInstance() {
    return new OnboardingSlideViewModel();
  }

  /**
   * The JVM initializes Holder only once, on the first call to instance(), so every caller gets
   * the same factory without explicit locking.
   */
  private static final class Holder {
    private static final OnboardingModelFactory instance = new OnboardingModelFactory();
  }
}
