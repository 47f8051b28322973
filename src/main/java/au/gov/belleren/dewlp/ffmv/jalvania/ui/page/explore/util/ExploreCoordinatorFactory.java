package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util;

import app.resource.access.ResourceResolver;
import app.data.sync.DialogHelper;

/**
 * Supplies SubFilterDialog instances. stateProvider holds the DialogHelper and helperProvider the
 * ResourceResolver.
 */
@SuppressWarnings("WeakerAccess")
public final class ExploreCoordinatorFactory implements i.a.d_2<SubFilterDialog> {
  private final j.a.a<core.context.ContextProvider> sessionProvider;

  private final j.a.a<DialogHelper> stateProvider;

  private final j.a.a<ResourceResolver> helperProvider;

  public ExploreCoordinatorFactory(j.a.a<core.context.ContextProvider> sessionProvider,
      j.a.a<DialogHelper> stateProvider, j.a.a<ResourceResolver> helperProvider) {
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.helperProvider = helperProvider;
  }

  public static ExploreCoordinatorFactory create(j.a.a<core.context.ContextProvider> sessionProvider,
      j.a.a<DialogHelper> stateProvider, j.a.a<ResourceResolver> helperProvider) {
    return new ExploreCoordinatorFactory(sessionProvider, stateProvider, helperProvider);
  }

  public static SubFilterDialog newInstance(core.context.ContextProvider contextProvider,
      DialogHelper dialogHelper, ResourceResolver resourceResolver) {
    return new SubFilterDialog(contextProvider, dialogHelper, resourceResolver);
  }

  @Override
  public SubFilterDialog get() {
    // Each call resolves all three providers in argument order and builds a new dialog.
    return newInstance(sessionProvider.get(), stateProvider.get(), helperProvider.get());
  }
}
