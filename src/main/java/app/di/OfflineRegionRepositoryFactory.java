package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds OfflineRegionRepository from a MapDataSource through AppModule2. No instance is stored here,
 * so each get() calls provideOfflineRegionRepository again.
 */
public final class OfflineRegionRepositoryFactory implements Factory<OfflineRegionRepository> {
  private final AppModule2 module;

  private final Provider<MapDataSource> mapDataSourceProvider;

  public OfflineRegionRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> mapDataSourceProvider) {
    this.module = module;
    this.mapDataSourceProvider = mapDataSourceProvider;
  }

  @Override
  public OfflineRegionRepository get() {
    // MapDataSource is fetched from its provider on every call.
    return provide(module, mapDataSourceProvider.get());
  }

  public static OfflineRegionRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> mapDataSourceProvider) {
    return new OfflineRegionRepositoryFactory(module, mapDataSourceProvider);
  }

  public static OfflineRegionRepository provide(AppModule2 instance,
      MapDataSource mapDataSource) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideOfflineRegionRepository(mapDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
