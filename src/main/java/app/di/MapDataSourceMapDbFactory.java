/*
 * On each get(), pulls Gson, MteMapDatabase, AppExecutors and AppRequestHandler from their
 * providers and hands them to the static provide. That method calls the stored AppModule2 and
 * rejects a null result. No object is kept between calls, so two get() calls each return whatever
 * the module builds. Any sharing of the database or executors comes from the scoping of those
 * providers.
 */
package app.di;

import repolizer.MapDataSource;
import app.config.AppExecutors;
import app.context.factory.AppRequestHandler;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MapDataSource through AppModule2.provideHuntingRepositoryFactory, built from Gson,
 * MteMapDatabase, AppExecutors and AppRequestHandler. Other factories in this package return MapDataSource
 * from different module methods.
 */
public final class MapDataSourceMapDbFactory implements Factory<MapDataSource> {
  private final AppModule2 module;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the map database. The memory and offline variants take other database types in this
   * slot.
   */
  private final Provider<MteMapDatabase> mapDatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppRequestHandler> appRequestHandlerProvider;

  public MapDataSourceMapDbFactory(AppModule2 module, Provider<Gson> gsonProvider,
      Provider<MteMapDatabase> mapDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppRequestHandler> appRequestHandlerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.mapDatabaseProvider = mapDatabaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appRequestHandlerProvider = appRequestHandlerProvider;
  }

  @Override
  public MapDataSource get() {
    // Providers run in argument order, Gson first, and a throw from one leaves the later ones
    // unasked.
    return provide(module, gsonProvider.get(), mapDatabaseProvider.get(), appExecutorsProvider.get(), appRequestHandlerProvider.get());
  }

  public static MapDataSourceMapDbFactory create(AppModule2 module,
      Provider<Gson> gsonProvider, Provider<MteMapDatabase> mapDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppRequestHandler> appRequestHandlerProvider) {
    return new MapDataSourceMapDbFactory(module, gsonProvider, mapDatabaseProvider, appExecutorsProvider, appRequestHandlerProvider);
  }

  public static MapDataSource provide(AppModule2 instance, Gson gson,
      MteMapDatabase mapDatabase, AppExecutors appExecutors,
      AppRequestHandler appRequestHandler) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideHuntingRepositoryFactory(gson, mapDatabase, appExecutors, appRequestHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
