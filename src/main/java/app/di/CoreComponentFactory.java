package app.di;

import app.config.AppExecutors;
import app.context.factory.AppRequestHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces an m.a through providePortalRepositoryFactory. clockProvider is the Provider<k.d0>, and
 * it feeds the parameter named configProvider.
 */
public final class CoreComponentFactory implements Factory<m.a> {
  private final RepositoryModule module;

  private final Provider<AppExecutors> configProvider;

  private final Provider<AppRequestHandler> cacheProvider;

  private final Provider<k.d0> clockProvider;

  public CoreComponentFactory(RepositoryModule module, Provider<AppExecutors> configProvider,
      Provider<AppRequestHandler> cacheProvider, Provider<k.d0> clockProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
  }

  public static CoreComponentFactory create(RepositoryModule module,
      Provider<AppExecutors> configProvider, Provider<AppRequestHandler> cacheProvider,
      Provider<k.d0> clockProvider) {
    return new CoreComponentFactory(module, configProvider, cacheProvider, clockProvider);
  }

  public static m.a provideCore(RepositoryModule instance, AppExecutors appExecutors,
      AppRequestHandler requestHandler, k.d0 configProvider) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providePortalRepositoryFactory(appExecutors, requestHandler, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public m.a get() {
    // Arguments resolve left to right: executors, then request handler, then k.d0.
    return provideCore(module, configProvider.get(), cacheProvider.get(), clockProvider.get());
  }
}
