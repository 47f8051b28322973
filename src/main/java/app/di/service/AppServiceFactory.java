/*
 * Builds NewsListViewModel from eight dependencies covering news data, paging, navigation,
 * context, resources, dialogs, notifications and deep links. Each is held as a provider and
 * resolved only when get() runs, in the order used by create, the constructor and newInstance. No
 * two parameter types match, so argument order errors are caught at compile time.
 */
package app.di.service;

import app.data.sync.DialogHelper;
import app.di.news.NewsRepository;
import app.di.notifications.NotificationsRepository;
import app.di.service.interactor.NewsListPager;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.nav.request.Navigator;
import core.context.ContextProvider;

public final class AppServiceFactory implements Factory<NewsListViewModel> {
  private final Provider<NewsRepository> coordinator;

  /**
   * planner holds a NewsListPager provider; NewsListPager is the type that InteractorFactory
   * builds.
   */
  private final Provider<NewsListPager> planner;

  private final Provider<Navigator> clock;

  private final Provider<ContextProvider> environment;

  private final Provider<ResourceResolver> dataSource;

  /**
   * store holds a DialogHelper provider; DialogHelper is the type that ManagerFactory builds.
   */
  private final Provider<DialogHelper> store;

  private final Provider<NotificationsRepository> preferences;

  private final Provider<DeepLinkHandler> notifier;

  public AppServiceFactory(Provider<NewsRepository> coordinator,
      Provider<NewsListPager> planner, Provider<Navigator> clock,
      Provider<ContextProvider> environment, Provider<ResourceResolver> dataSource,
      Provider<DialogHelper> store, Provider<NotificationsRepository> preferences,
      Provider<DeepLinkHandler> notifier) {
    // Only stores the providers; no dependency is resolved until get() is called.
    this.coordinator = coordinator;
    this.planner = planner;
    this.clock = clock;
    this.environment = environment;
    this.dataSource = dataSource;
    this.store = store;
    this.preferences = preferences;
    this.notifier = notifier;
  }

  public static AppServiceFactory create(Provider<NewsRepository> coordinator,
      Provider<NewsListPager> planner, Provider<Navigator> clock,
      Provider<ContextProvider> environment, Provider<ResourceResolver> dataSource,
      Provider<DialogHelper> store, Provider<NotificationsRepository> preferences,
      Provider<DeepLinkHandler> notifier) {
    return new AppServiceFactory(coordinator, planner, clock, environment, dataSource, store, preferences, notifier);
  }

  public static NewsListViewModel newInstance(NewsRepository coordinator,
      NewsListPager planner, Navigator clock, ContextProvider environment,
      ResourceResolver dataSource, DialogHelper store,
      NotificationsRepository preferences, DeepLinkHandler notifier) {
    // Constructs a new NewsListViewModel from already resolved objects on every call.
    return new NewsListViewModel(coordinator, planner, clock, environment, dataSource, store, preferences, notifier);
  }

  @Override
  public NewsListViewModel get() {
    // Lookups run left to right from coordinator to notifier. A provider that throws stops the
    // later lookups, and no view model is built.
    return newInstance(coordinator.get(), planner.get(), clock.get(), environment.get(), dataSource.get(), store.get(), preferences.get(), notifier.get());
  }
}
