package app.di.notifications;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.MteNotificationsDatabase;

import app.data.interceptor.ApiInterceptorRegistrar;

import app.data.remote.RequestBuilderFactory;

import core.context.ContextProvider;

import i.a.d_2;

/**
 * Builds a NotificationsRepository. The field named trackLocationProvider supplies the
 * RequestBuilderFactory.
 */
public final class NotificationsRepositoryFactory implements d_2<NotificationsRepository> {
  private final j.a.a<ApiInterceptorRegistrar> analyticsProvider;

  private final j.a.a<RequestBuilderFactory> trackLocationProvider;

  private final j.a.a<ContextProvider> contextProvider;

  private final j.a.a<MteNotificationsDatabase> databaseProvider;

  public NotificationsRepositoryFactory(j.a.a<ApiInterceptorRegistrar> analyticsProvider,
      j.a.a<RequestBuilderFactory> trackLocationProvider,
      j.a.a<ContextProvider> contextProvider,
      j.a.a<MteNotificationsDatabase> databaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.trackLocationProvider = trackLocationProvider;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The repository takes analytics, request builder factory, context, then database. The
    // providers are read in that order on each call, and a new repository is returned every time.
    return newInstance(analyticsProvider.get(), trackLocationProvider.get(), contextProvider.get(), databaseProvider.get());
  }

  public static NotificationsRepositoryFactory create(
      j.a.a<ApiInterceptorRegistrar> analyticsProvider,
      j.a.a<RequestBuilderFactory> trackLocationProvider,
      j.a.a<ContextProvider> contextProvider,
      j.a.a<MteNotificationsDatabase> databaseProvider) {
    return new NotificationsRepositoryFactory(analyticsProvider, trackLocationProvider, contextProvider, databaseProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies.
   */
  public static NotificationsRepository newInstance(ApiInterceptorRegistrar analytics,
      RequestBuilderFactory requestBuilderFactory, ContextProvider context,
      MteNotificationsDatabase database) {
    return new NotificationsRepository(analytics, requestBuilderFactory, context, database);
  }
}
