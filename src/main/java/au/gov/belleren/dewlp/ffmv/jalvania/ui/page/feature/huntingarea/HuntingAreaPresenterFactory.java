/*
 * Supplies FeatureDetailHuntingAreaViewModel instances from six providers: a Navigator, a
 * JsonHelper, a UrlLauncher, a hunting-area repository, a ResourceResolver and a
 * FutureTaskFactory. The constructor and create only store the providers, so nothing is fetched
 * until get() runs. Each get() call asks every provider for a value and passes the values
 * positionally to newInstance, which is the single place the view model's constructor is called.
 * Callers who already hold the six values can use newInstance directly.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea;

import app.nav.request.Navigator;
import async.task.execution.future.FutureTaskFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository;

import app.resource.access.JsonHelper;
import app.resource.access.ResourceResolver;
import app.data.sync.UrlLauncher;

/**
 * Field names do not describe the held types. coordinatorProvider holds JsonHelper,
 * pageStateProvider holds UrlLauncher, and settingsProvider holds FutureTaskFactory.
 */
@SuppressWarnings("WeakerAccess")
public final class HuntingAreaPresenterFactory implements Factory<FeatureDetailHuntingAreaViewModel> {
  /**
   * This holds the Navigator provider, whose value is the first argument to newInstance.
   */
  private final Provider<Navigator> sessionProvider;

  private final Provider<JsonHelper> coordinatorProvider;

  private final Provider<UrlLauncher> pageStateProvider;

  private final Provider<HuntingAreaRepository> repositoryProvider;

  /**
   * This holds the ResourceResolver provider, passed fifth.
   */
  private final Provider<ResourceResolver> helperProvider;

  private final Provider<FutureTaskFactory> settingsProvider;

  public HuntingAreaPresenterFactory(Provider<Navigator> sessionProvider,
      Provider<JsonHelper> coordinatorProvider, Provider<UrlLauncher> pageStateProvider,
      Provider<HuntingAreaRepository> repositoryProvider, Provider<ResourceResolver> helperProvider,
      Provider<FutureTaskFactory> settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.pageStateProvider = pageStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.settingsProvider = settingsProvider;
  }

  public static HuntingAreaPresenterFactory create(Provider<Navigator> sessionProvider,
      Provider<JsonHelper> coordinatorProvider, Provider<UrlLauncher> pageStateProvider,
      Provider<HuntingAreaRepository> repositoryProvider, Provider<ResourceResolver> helperProvider,
      Provider<FutureTaskFactory> settingsProvider) {
    return new HuntingAreaPresenterFactory(sessionProvider, coordinatorProvider, pageStateProvider, repositoryProvider, helperProvider, settingsProvider);
  }

  public static FeatureDetailHuntingAreaViewModel newInstance(Navigator navigator,
      JsonHelper jsonHelper, UrlLauncher urlLauncher, HuntingAreaRepository repository,
      ResourceResolver resourceResolver, FutureTaskFactory futureTaskFactory) {
    return new FeatureDetailHuntingAreaViewModel(navigator, jsonHelper, urlLauncher, repository, resourceResolver, futureTaskFactory);
  }

  @Override
  public FeatureDetailHuntingAreaViewModel get() {
    // Every call builds a separate view model and queries all six providers again. The arguments
    // must stay in newInstance's parameter order, which matches the constructor's.
    return newInstance(sessionProvider.get(), coordinatorProvider.get(), pageStateProvider.get(), repositoryProvider.get(), helperProvider.get(), settingsProvider.get());
  }
}
