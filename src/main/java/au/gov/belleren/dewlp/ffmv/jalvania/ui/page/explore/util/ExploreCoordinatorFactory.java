/*
 * Supplies SubFilterDialog objects built from a ContextProvider, a DialogHelper and a
 * ResourceResolver. Each get() call reads one value from each stored provider and passes them in
 * that order to newInstance, so every call constructs a separate dialog object. The create method
 * is a static route to the same constructor. Callers holding the three values can call newInstance
 * directly and skip the providers.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.resource.access.ResourceResolver;
import app.data.sync.DialogHelper;

@SuppressWarnings("WeakerAccess")
public final class ExploreCoordinatorFactory implements Factory<SubFilterDialog> {
  private final Provider<core.context.ContextProvider> sessionProvider;

  /**
   * This holds the DialogHelper provider, whose value is passed as the second constructor
   * argument.
   */
  private final Provider<DialogHelper> stateProvider;

  /**
   * This holds the ResourceResolver provider, passed third.
   */
  private final Provider<ResourceResolver> helperProvider;

  public ExploreCoordinatorFactory(Provider<core.context.ContextProvider> sessionProvider,
      Provider<DialogHelper> stateProvider, Provider<ResourceResolver> helperProvider) {
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.helperProvider = helperProvider;
  }

  public static ExploreCoordinatorFactory create(Provider<core.context.ContextProvider> sessionProvider,
      Provider<DialogHelper> stateProvider, Provider<ResourceResolver> helperProvider) {
    return new ExploreCoordinatorFactory(sessionProvider, stateProvider, helperProvider);
  }

  public static SubFilterDialog newInstance(core.context.ContextProvider contextProvider,
      DialogHelper dialogHelper, ResourceResolver resourceResolver) {
    return new SubFilterDialog(contextProvider, dialogHelper, resourceResolver);
  }

  @Override
  public SubFilterDialog get() {
    return newInstance(sessionProvider.get(), stateProvider.get(), helperProvider.get());
  }
}
