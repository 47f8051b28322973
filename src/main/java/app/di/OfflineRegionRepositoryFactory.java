package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds OfflineRegionRepository from an m.a through RepositoryModule. No instance is stored here,
 * so each get() calls provideOfflineRegionRepository again.
 */
public final class OfflineRegionRepositoryFactory implements Factory<OfflineRegionRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> mapDataSourceProvider;

  public OfflineRegionRepositoryFactory(RepositoryModule module,
      Provider<m.a> mapDataSourceProvider) {
    this.module = module;
    this.mapDataSourceProvider = mapDataSourceProvider;
  }

  @Override
  public OfflineRegionRepository get() {
    // m.a is fetched from its provider on every call.
    return provide(module, mapDataSourceProvider.get());
  }

  public static OfflineRegionRepositoryFactory create(RepositoryModule module,
      Provider<m.a> mapDataSourceProvider) {
    return new OfflineRegionRepositoryFactory(module, mapDataSourceProvider);
  }

  public static OfflineRegionRepository provide(RepositoryModule instance,
      m.a mapDataSource) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideOfflineRegionRepository(mapDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
