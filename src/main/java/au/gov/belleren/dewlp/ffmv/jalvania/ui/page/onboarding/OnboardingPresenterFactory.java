/*
 * Builds OnboardingViewModel instances for Dagger. create and the constructor only keep the
 * ContextProvider provider. Each get() resolves that provider and passes the value through
 * newInstance to the view model constructor, so every call returns a new view model.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding;

import core.context.ContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Factory<OnboardingViewModel> {
  private final Provider<ContextProvider> sourceProvider;

  public OnboardingPresenterFactory(Provider<ContextProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static OnboardingPresenterFactory create(Provider<ContextProvider> sourceProvider) {
    return new OnboardingPresenterFactory(sourceProvider);
  }

  public static OnboardingViewModel newInstance(ContextProvider source) {
    return new OnboardingViewModel(source);
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(sourceProvider.get());
  }
}
