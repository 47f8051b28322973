package app.di;

import app.config.AppExecutors;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies m.a through RepositoryModule.provideOfflineRepositoryFactory. It needs only
 * MteOfflineDatabase and AppExecutors, with no Gson or request handler. Nothing is kept between
 * calls.
 */
public final class MapDataSourceOfflineFactory implements Factory<m.a> {
  private final RepositoryModule module;

  private final Provider<MteOfflineDatabase> offlineDatabaseProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public MapDataSourceOfflineFactory(RepositoryModule module,
      Provider<MteOfflineDatabase> offlineDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.offlineDatabaseProvider = offlineDatabaseProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public m.a get() {
    // The offline database is resolved before the executors. If that provider throws, AppExecutors
    // is never asked.
    return provide(module, offlineDatabaseProvider.get(), appExecutorsProvider.get());
  }

  public static MapDataSourceOfflineFactory create(RepositoryModule module,
      Provider<MteOfflineDatabase> offlineDatabaseProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new MapDataSourceOfflineFactory(module, offlineDatabaseProvider, appExecutorsProvider);
  }

  public static m.a provide(RepositoryModule instance,
      MteOfflineDatabase offlineDatabase, AppExecutors appExecutors) {
    // A null from the module becomes NullPointerException here.
    return Preconditions.checkNotNull(instance.provideOfflineRepositoryFactory(offlineDatabase, appExecutors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
