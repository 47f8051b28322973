package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds HuntingAreaRepository from a MapDataSource through AppModule2. No instance is kept here, so
 * each get() calls provideHuntingAreaRepository again.
 */
public final class HuntingAreaRepositoryFactory implements Factory<HuntingAreaRepository> {
  private final AppModule2 module;

  private final Provider<MapDataSource> mapDataSourceProvider;

  public HuntingAreaRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> mapDataSourceProvider) {
    this.module = module;
    this.mapDataSourceProvider = mapDataSourceProvider;
  }

  @Override
  public HuntingAreaRepository get() {
    // The provider is asked for MapDataSource on every call, so sharing depends on it.
    return provide(module, mapDataSourceProvider.get());
  }

  public static HuntingAreaRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> mapDataSourceProvider) {
    return new HuntingAreaRepositoryFactory(module, mapDataSourceProvider);
  }

  public static HuntingAreaRepository provide(AppModule2 instance,
      MapDataSource mapDataSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideHuntingAreaRepository(mapDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
