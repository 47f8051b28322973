package app.di.service;

import app.data.sync.DialogHelper;
import app.di.news.NewsRepository;
import app.di.notifications.NotificationsRepository;
import app.di.service.interactor.NewsListPager;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkHandler;

/**
 * Builds a NewsListViewModel from eight held sources, asking each one again on every get().
 */
public final class AppServiceFactory implements i.a.d_2<NewsListViewModel> {
  private final j.a.a<NewsRepository> coordinator;

  private final j.a.a<NewsListPager> planner;

  private final j.a.a<g.c.d_2> clock;

  private final j.a.a<d.b.c_2> environment;

  private final j.a.a<ResourceResolver> dataSource;

  private final j.a.a<DialogHelper> store;

  private final j.a.a<NotificationsRepository> preferences;

  private final j.a.a<DeepLinkHandler> notifier;

  /**
   * Stores the sources without checking them. A null one only fails when get() dereferences it.
   */
  public AppServiceFactory(j.a.a<NewsRepository> coordinator,
      j.a.a<NewsListPager> planner, j.a.a<g.c.d_2> clock,
      j.a.a<d.b.c_2> environment, j.a.a<ResourceResolver> dataSource,
      j.a.a<DialogHelper> store, j.a.a<NotificationsRepository> preferences,
      j.a.a<DeepLinkHandler> notifier) {
    this.coordinator = coordinator;
    this.planner = planner;
    this.clock = clock;
    this.environment = environment;
    this.dataSource = dataSource;
    this.store = store;
    this.preferences = preferences;
    this.notifier = notifier;
  }

  public static AppServiceFactory create(j.a.a<NewsRepository> coordinator,
      j.a.a<NewsListPager> planner, j.a.a<g.c.d_2> clock,
      j.a.a<d.b.c_2> environment, j.a.a<ResourceResolver> dataSource,
      j.a.a<DialogHelper> store, j.a.a<NotificationsRepository> preferences,
      j.a.a<DeepLinkHandler> notifier) {
    return new AppServiceFactory(coordinator, planner, clock, environment, dataSource, store, preferences, notifier);
  }

  public static NewsListViewModel newInstance(NewsRepository coordinator,
      NewsListPager planner, g.c.d_2 clock, d.b.c_2 environment,
      ResourceResolver dataSource, DialogHelper store,
      NotificationsRepository preferences, DeepLinkHandler notifier) {
    return new NewsListViewModel(coordinator, planner, clock, environment, dataSource, store, preferences, notifier);
  }

  @Override
  public NewsListViewModel get() {
    // Sources are asked left to right, and a failure in one stops the rest. Any null value a
    // source returns goes to the constructor unchanged.
    return newInstance(coordinator.get(), planner.get(), clock.get(), environment.get(), dataSource.get(), store.get(), preferences.get(), notifier.get());
  }
}
