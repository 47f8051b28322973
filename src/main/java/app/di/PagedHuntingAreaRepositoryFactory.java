package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedHuntingAreaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PagedHuntingAreaRepository from a MapDataSource through AppModule2. No instance is kept, so
 * every get() calls providePagedHuntingAreaRepository again.
 */
public final class PagedHuntingAreaRepositoryFactory implements Factory<PagedHuntingAreaRepository> {
  private final AppModule2 module;

  private final Provider<MapDataSource> mapDataSourceProvider;

  public PagedHuntingAreaRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> mapDataSourceProvider) {
    this.module = module;
    this.mapDataSourceProvider = mapDataSourceProvider;
  }

  @Override
  public PagedHuntingAreaRepository get() {
    // The MapDataSource provider is asked on every call, so any sharing comes from that provider.
    return provide(module, mapDataSourceProvider.get());
  }

  public static PagedHuntingAreaRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> mapDataSourceProvider) {
    return new PagedHuntingAreaRepositoryFactory(module, mapDataSourceProvider);
  }

  public static PagedHuntingAreaRepository provide(AppModule2 instance,
      MapDataSource mapDataSource) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.providePagedHuntingAreaRepository(mapDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
