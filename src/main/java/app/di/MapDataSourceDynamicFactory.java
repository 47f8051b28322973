/*
 * Each time get() runs, gathers five inputs from their providers and passes them, with the stored
 * AppModule2, to the static provide. That method calls providePagedMapRepositoryFactory and
 * rejects null. Because the providers are asked on every call, whether the database, executors or
 * resolver are shared across results depends on how those providers are scoped, not on this class.
 */
package app.di;

import repolizer.MapDataSource;
import app.config.AppExecutors;
import app.context.factory.AppRequestHandler;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MapDataSource through AppModule2.providePagedMapRepositoryFactory. It takes the same inputs
 * as the map-database variant plus a ResourceResolver. Each get() builds anew, and this factory
 * keeps nothing.
 */
public final class MapDataSourceDynamicFactory implements Factory<MapDataSource> {
  private final AppModule2 module;

  private final Provider<Gson> gsonProvider;

  private final Provider<MteMapDatabase> mapDatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppRequestHandler> appRequestHandlerProvider;

  /**
   * This is the last argument to providePagedMapRepositoryFactory. It is the input that sets this
   * factory apart from MapDataSourceMapDbFactory.
   */
  private final Provider<ResourceResolver> resourceResolverProvider;

  public MapDataSourceDynamicFactory(AppModule2 module, Provider<Gson> gsonProvider,
      Provider<MteMapDatabase> mapDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppRequestHandler> appRequestHandlerProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.mapDatabaseProvider = mapDatabaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appRequestHandlerProvider = appRequestHandlerProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public MapDataSource get() {
    // Arguments are evaluated left to right, so Gson is requested first and ResourceResolver last.
    // An exception from any provider stops the rest and skips the module call.
    return provide(module, gsonProvider.get(), mapDatabaseProvider.get(), appExecutorsProvider.get(), appRequestHandlerProvider.get(), resourceResolverProvider.get());
  }

  public static MapDataSourceDynamicFactory create(AppModule2 module,
      Provider<Gson> gsonProvider, Provider<MteMapDatabase> mapDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppRequestHandler> appRequestHandlerProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new MapDataSourceDynamicFactory(module, gsonProvider, mapDatabaseProvider, appExecutorsProvider, appRequestHandlerProvider, resourceResolverProvider);
  }

  public static MapDataSource provide(AppModule2 instance, Gson gson,
      MteMapDatabase mapDatabase, AppExecutors appExecutors, AppRequestHandler appRequestHandler,
      ResourceResolver resourceResolver) {
    // The null check turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePagedMapRepositoryFactory(gson, mapDatabase, appExecutors, appRequestHandler, resourceResolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
