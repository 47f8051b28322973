package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository;

import app.resource.access.JsonHelper;
import app.resource.access.ResourceResolver;
import app.data.sync.UrlLauncher;

/**
 * Field names do not describe the held types. coordinatorProvider holds JsonHelper,
 * pageStateProvider holds UrlLauncher, and settingsProvider holds m.d.b.e.d_2.
 */
@SuppressWarnings("WeakerAccess")
public final class HuntingAreaPresenterFactory implements i.a.d_2<FeatureDetailHuntingAreaViewModel> {
  private final j.a.a<g.c.d_2> sessionProvider;

  private final j.a.a<JsonHelper> coordinatorProvider;

  private final j.a.a<UrlLauncher> pageStateProvider;

  private final j.a.a<HuntingAreaRepository> repositoryProvider;

  private final j.a.a<ResourceResolver> helperProvider;

  private final j.a.a<m.d.b.e.d_2> settingsProvider;

  public HuntingAreaPresenterFactory(j.a.a<g.c.d_2> sessionProvider,
      j.a.a<JsonHelper> coordinatorProvider, j.a.a<UrlLauncher> pageStateProvider,
      j.a.a<HuntingAreaRepository> repositoryProvider, j.a.a<ResourceResolver> helperProvider,
      j.a.a<m.d.b.e.d_2> settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.pageStateProvider = pageStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.settingsProvider = settingsProvider;
  }

  public static HuntingAreaPresenterFactory create(j.a.a<g.c.d_2> sessionProvider,
      j.a.a<JsonHelper> coordinatorProvider, j.a.a<UrlLauncher> pageStateProvider,
      j.a.a<HuntingAreaRepository> repositoryProvider, j.a.a<ResourceResolver> helperProvider,
      j.a.a<m.d.b.e.d_2> settingsProvider) {
    return new HuntingAreaPresenterFactory(sessionProvider, coordinatorProvider, pageStateProvider, repositoryProvider, helperProvider, settingsProvider);
  }

  /**
   * Argument order follows the view model constructor. The six types all differ, so a mistaken
   * reorder will not compile.
   */
  public static FeatureDetailHuntingAreaViewModel newInstance(g.c.d_2 navigator,
      JsonHelper jsonHelper, UrlLauncher urlLauncher, HuntingAreaRepository repository,
      ResourceResolver resourceResolver, m.d.b.e.d_2 futureTaskFactory) {
    return new FeatureDetailHuntingAreaViewModel(navigator, jsonHelper, urlLauncher, repository, resourceResolver, futureTaskFactory);
  }

  @Override
  public FeatureDetailHuntingAreaViewModel get() {
    // Resolves all six providers left to right on each call and builds a fresh view model. Nothing
    // is cached.
    return newInstance(sessionProvider.get(), coordinatorProvider.get(), pageStateProvider.get(), repositoryProvider.get(), helperProvider.get(), settingsProvider.get());
  }
}
