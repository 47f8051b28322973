package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds MapPointRepository from the m.a given by coreProvider. No caching, so every get() calls
 * the module.
 */
public final class MapPointRepositoryFactory implements Factory<MapPointRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> coreProvider;

  public MapPointRepositoryFactory(RepositoryModule module, Provider<m.a> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static MapPointRepositoryFactory create(RepositoryModule module,
      Provider<m.a> coreProvider) {
    return new MapPointRepositoryFactory(module, coreProvider);
  }

  public static MapPointRepository provideMapPointRepository(RepositoryModule instance,
      m.a core) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideMapPointRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MapPointRepository get() {
    return provideMapPointRepository(module, coreProvider.get());
  }
}
