/*
 * Builds a MapDataSource from five inputs: Context, Gson, MteMapDatabase, AppExecutors and
 * AppRequestHandler. Each is drawn from its own provider when get() runs. The static provide makes
 * the module call and the null check, while get() only gathers arguments, so provide can be called
 * directly with ready objects and no providers.
 */
package app.di;

import repolizer.MapDataSource;
import android.content.Context;
import app.config.AppExecutors;
import app.context.factory.AppRequestHandler;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MapDataSource through AppModule2.provideMapRepositoryFactory. Unlike the map-database
 * variant, it also takes a Context. Each get() builds a new result, and this factory keeps no
 * instance.
 */
public final class MapDataSourceContextFactory implements Factory<MapDataSource> {
  /**
   * This module's provideMapRepositoryFactory builds the result. The module is kept for the life
   * of this factory.
   */
  private final AppModule2 module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MteMapDatabase> mapDatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppRequestHandler> appRequestHandlerProvider;

  public MapDataSourceContextFactory(AppModule2 module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<MteMapDatabase> mapDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppRequestHandler> appRequestHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.mapDatabaseProvider = mapDatabaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appRequestHandlerProvider = appRequestHandlerProvider;
  }

  @Override
  public MapDataSource get() {
    // Providers are queried in argument order: Context, Gson, database, executors, handler. If one
    // throws, the later ones are not asked and the module is never called.
    return provide(module, contextProvider.get(), gsonProvider.get(), mapDatabaseProvider.get(), appExecutorsProvider.get(), appRequestHandlerProvider.get());
  }

  public static MapDataSourceContextFactory create(AppModule2 module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<MteMapDatabase> mapDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppRequestHandler> appRequestHandlerProvider) {
    return new MapDataSourceContextFactory(module, contextProvider, gsonProvider, mapDatabaseProvider, appExecutorsProvider, appRequestHandlerProvider);
  }

  public static MapDataSource provide(AppModule2 instance, Context context, Gson gson,
      MteMapDatabase mapDatabase, AppExecutors appExecutors,
      AppRequestHandler appRequestHandler) {
    // A null from the module raises a NullPointerException with this message rather than passing
    // null on.
    return Preconditions.checkNotNull(instance.provideMapRepositoryFactory(context, gson, mapDatabase, appExecutors, appRequestHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
