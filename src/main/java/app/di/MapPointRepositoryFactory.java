/*
 * Yields MapPointRepository objects by handing the MapDataSource from coreProvider to
 * AppModule2.provideMapPointRepository.
 */
package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds MapPointRepository from the MapDataSource given by coreProvider. No caching, so every get() calls
 * the module.
 */
public final class MapPointRepositoryFactory implements Factory<MapPointRepository> {
  /**
   * Module instance supplied once at construction and reused by every get().
   */
  private final AppModule2 module;

  private final Provider<MapDataSource> coreProvider;

  public MapPointRepositoryFactory(AppModule2 module, Provider<MapDataSource> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static MapPointRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    return new MapPointRepositoryFactory(module, coreProvider);
  }

  public static MapPointRepository provideMapPointRepository(AppModule2 instance,
      MapDataSource core) {
    // Null results are rejected with NullPointerException, so callers of get() receive a non-null
    // repository or an exception.
    return Preconditions.checkNotNull(instance.provideMapPointRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MapPointRepository get() {
    // Resolves the MapDataSource first; the repository is built only once that succeeds.
    return provideMapPointRepository(module, coreProvider.get());
  }
}
