/*
 * Builds a MapDataSource on demand by taking executors, a request handler and an OkHttpClient from
 * three providers and passing them to AppModule2.providePortalRepositoryFactory. The providers are
 * stored at construction and resolved again on every get(). Whether the result is shared or fresh
 * therefore depends on the module and on those providers.
 */
package app.di;

import okhttp3.OkHttpClient;
import repolizer.MapDataSource;
import app.config.AppExecutors;
import app.context.factory.AppRequestHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a MapDataSource through providePortalRepositoryFactory. clockProvider is the Provider<OkHttpClient>, and
 * it feeds the parameter named configProvider.
 */
public final class CoreComponentFactory implements Factory<MapDataSource> {
  /**
   * Module whose provider method does the actual construction; it is held for the factory's whole
   * life.
   */
  private final AppModule2 module;

  private final Provider<AppExecutors> configProvider;

  private final Provider<AppRequestHandler> cacheProvider;

  private final Provider<OkHttpClient> clockProvider;

  public CoreComponentFactory(AppModule2 module, Provider<AppExecutors> configProvider,
      Provider<AppRequestHandler> cacheProvider, Provider<OkHttpClient> clockProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
  }

  public static CoreComponentFactory create(AppModule2 module,
      Provider<AppExecutors> configProvider, Provider<AppRequestHandler> cacheProvider,
      Provider<OkHttpClient> clockProvider) {
    return new CoreComponentFactory(module, configProvider, cacheProvider, clockProvider);
  }

  public static MapDataSource provideCore(AppModule2 instance, AppExecutors appExecutors,
      AppRequestHandler requestHandler, OkHttpClient configProvider) {
    // A null from the module is rejected with NullPointerException, so get() returns a non-null
    // MapDataSource or throws.
    return Preconditions.checkNotNull(instance.providePortalRepositoryFactory(appExecutors, requestHandler, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MapDataSource get() {
    // Arguments resolve left to right: executors, then request handler, then OkHttpClient.
    return provideCore(module, configProvider.get(), cacheProvider.get(), clockProvider.get());
  }
}
