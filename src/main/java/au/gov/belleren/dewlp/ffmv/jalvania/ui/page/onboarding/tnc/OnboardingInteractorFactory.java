/*
 * Creates TncViewModel for Dagger from three providers: a ContextProvider, a ResourceResolver and
 * a Navigator. create and the constructor only store the providers. get() resolves all three and
 * passes them to newInstance, which forwards them unchanged to the constructor in the same order.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.tnc;

import app.nav.request.Navigator;

import app.resource.access.ResourceResolver;

import core.context.ContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingInteractorFactory implements Factory<TncViewModel> {
  private final Provider<ContextProvider> repositoryProvider;

  private final Provider<ResourceResolver> settingsProvider;

  /**
   * Go by the type, not the name: this field supplies the Navigator that becomes the third
   * constructor argument.
   */
  private final Provider<Navigator> analyticsProvider;

  public OnboardingInteractorFactory(Provider<ContextProvider> repositoryProvider,
      Provider<ResourceResolver> settingsProvider, Provider<Navigator> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static OnboardingInteractorFactory create(Provider<ContextProvider> repositoryProvider,
      Provider<ResourceResolver> settingsProvider, Provider<Navigator> analyticsProvider) {
    return new OnboardingInteractorFactory(repositoryProvider, settingsProvider, analyticsProvider);
  }

  public static TncViewModel newInstance(ContextProvider repository, ResourceResolver settings,
      Navigator analytics) {
    return new TncViewModel(repository, settings, analytics);
  }

  @Override
  public TncViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, and a
    // fresh view model is built on each call.
    return newInstance(repositoryProvider.get(), settingsProvider.get(), analyticsProvider.get());
  }
}
