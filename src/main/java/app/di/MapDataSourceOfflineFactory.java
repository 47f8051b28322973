/*
 * On each get(), asks its two providers for MteOfflineDatabase and AppExecutors and passes them,
 * with the stored AppModule2, to the static provide. That method calls the module and rejects
 * null. The static create and the constructor are interchangeable ways to build the factory.
 */
package app.di;

import repolizer.MapDataSource;
import app.config.AppExecutors;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MapDataSource through AppModule2.provideOfflineRepositoryFactory. It needs only
 * MteOfflineDatabase and AppExecutors, with no Gson or request handler. Nothing is kept between
 * calls.
 */
public final class MapDataSourceOfflineFactory implements Factory<MapDataSource> {
  private final AppModule2 module;

  private final Provider<MteOfflineDatabase> offlineDatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public MapDataSourceOfflineFactory(AppModule2 module,
      Provider<MteOfflineDatabase> offlineDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.offlineDatabaseProvider = offlineDatabaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public MapDataSource get() {
    // The offline database is requested before the executors, so an exception from the database
    // provider leaves the executor provider unasked.
    return provide(module, offlineDatabaseProvider.get(), appExecutorsProvider.get());
  }

  public static MapDataSourceOfflineFactory create(AppModule2 module,
      Provider<MteOfflineDatabase> offlineDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new MapDataSourceOfflineFactory(module, offlineDatabaseProvider, appExecutorsProvider);
  }

  public static MapDataSource provide(AppModule2 instance,
      MteOfflineDatabase offlineDatabase, AppExecutors appExecutors) {
    // A null from provideOfflineRepositoryFactory becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideOfflineRepositoryFactory(offlineDatabase, appExecutors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
