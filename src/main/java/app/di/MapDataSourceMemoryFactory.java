/*
 * Pulls Gson, MteMemoryDatabase, AppExecutors and AppRequestHandler from their providers on each
 * get() and passes them, with the stored AppModule2, to the static provide. That method calls
 * provideMemoryRepositoryFactory and applies the null check, so it can also be used directly with
 * ready objects and no providers. The argument list matches MapDataSourceMapDbFactory except for
 * the database type.
 */
package app.di;

import repolizer.MapDataSource;
import app.config.AppExecutors;
import app.context.factory.AppRequestHandler;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MapDataSource through AppModule2.provideMemoryRepositoryFactory, backed by
 * MteMemoryDatabase rather than the map database. Each get() asks the module again, and this
 * factory keeps nothing.
 */
public final class MapDataSourceMemoryFactory implements Factory<MapDataSource> {
  private final AppModule2 module;

  private final Provider<Gson> gsonProvider;

  /**
   * This provider is asked once per get(), so whether all results share one memory database
   * depends on how it is scoped.
   */
  private final Provider<MteMemoryDatabase> memoryDatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppRequestHandler> appRequestHandlerProvider;

  public MapDataSourceMemoryFactory(AppModule2 module, Provider<Gson> gsonProvider,
      Provider<MteMemoryDatabase> memoryDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppRequestHandler> appRequestHandlerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.memoryDatabaseProvider = memoryDatabaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appRequestHandlerProvider = appRequestHandlerProvider;
  }

  @Override
  public MapDataSource get() {
    // Arguments are evaluated left to right, so a failing Gson provider stops the database,
    // executor and handler lookups.
    return provide(module, gsonProvider.get(), memoryDatabaseProvider.get(), appExecutorsProvider.get(), appRequestHandlerProvider.get());
  }

  public static MapDataSourceMemoryFactory create(AppModule2 module,
      Provider<Gson> gsonProvider, Provider<MteMemoryDatabase> memoryDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppRequestHandler> appRequestHandlerProvider) {
    return new MapDataSourceMemoryFactory(module, gsonProvider, memoryDatabaseProvider, appExecutorsProvider, appRequestHandlerProvider);
  }

  public static MapDataSource provide(AppModule2 instance, Gson gson,
      MteMemoryDatabase memoryDatabase, AppExecutors appExecutors,
      AppRequestHandler appRequestHandler) {
    // Throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideMemoryRepositoryFactory(gson, memoryDatabase, appExecutors, appRequestHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
