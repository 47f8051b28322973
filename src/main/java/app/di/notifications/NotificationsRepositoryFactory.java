/*
 * Dagger factory for NotificationsRepository, built from an ApiInterceptorRegistrar, a
 * RequestBuilderFactory, a ContextProvider and an MteNotificationsDatabase. Each dependency is
 * held as a Provider; get resolves all four and passes them to newInstance, which calls the
 * constructor, so every get yields a new repository.
 */
package app.di.notifications;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.MteNotificationsDatabase;

import app.data.interceptor.ApiInterceptorRegistrar;

import app.data.remote.RequestBuilderFactory;

import core.context.ContextProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final Provider<ApiInterceptorRegistrar> analyticsProvider;

  /**
   * Despite its name, this provider supplies the RequestBuilderFactory, passed as the second
   * constructor argument.
   */
  private final Provider<RequestBuilderFactory> trackLocationProvider;

  private final Provider<ContextProvider> contextProvider;

  private final Provider<MteNotificationsDatabase> databaseProvider;

  public NotificationsRepositoryFactory(Provider<ApiInterceptorRegistrar> analyticsProvider,
      Provider<RequestBuilderFactory> trackLocationProvider,
      Provider<ContextProvider> contextProvider,
      Provider<MteNotificationsDatabase> databaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.trackLocationProvider = trackLocationProvider;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Order matters: registrar, request builder factory, context, database, matching both
    // newInstance and the NotificationsRepository constructor.
    return newInstance(analyticsProvider.get(), trackLocationProvider.get(), contextProvider.get(), databaseProvider.get());
  }

  public static NotificationsRepositoryFactory create(
      Provider<ApiInterceptorRegistrar> analyticsProvider,
      Provider<RequestBuilderFactory> trackLocationProvider,
      Provider<ContextProvider> contextProvider,
      Provider<MteNotificationsDatabase> databaseProvider) {
    return new NotificationsRepositoryFactory(analyticsProvider, trackLocationProvider, contextProvider, databaseProvider);
  }

  public static NotificationsRepository newInstance(ApiInterceptorRegistrar analytics,
      RequestBuilderFactory requestBuilderFactory, ContextProvider context,
      MteNotificationsDatabase database) {
    return new NotificationsRepository(analytics, requestBuilderFactory, context, database);
  }
}
