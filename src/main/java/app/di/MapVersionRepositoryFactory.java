package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapVersionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds MapVersionRepository from an m.a through RepositoryModule. No instance is held, so every
 * get() calls provideMapVersionRepository again.
 */
public final class MapVersionRepositoryFactory implements Factory<MapVersionRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> mapDataSourceProvider;

  public MapVersionRepositoryFactory(RepositoryModule module,
      Provider<m.a> mapDataSourceProvider) {
    this.module = module;
    this.mapDataSourceProvider = mapDataSourceProvider;
  }

  @Override
  public MapVersionRepository get() {
    // The m.a provider is asked on every call.
    return provide(module, mapDataSourceProvider.get());
  }

  public static MapVersionRepositoryFactory create(RepositoryModule module,
      Provider<m.a> mapDataSourceProvider) {
    return new MapVersionRepositoryFactory(module, mapDataSourceProvider);
  }

  public static MapVersionRepository provide(RepositoryModule instance,
      m.a mapDataSource) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideMapVersionRepository(mapDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
