/*
 * Takes a MapDataSource from its provider on every get() and passes it, with the stored
 * AppModule2, to the static provide, which calls provideMapVersionRepository and rejects null.
 * Which MapDataSource feeds this factory is fixed by the provider handed to its constructor or
 * create, not here.
 */
package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapVersionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds MapVersionRepository from a MapDataSource through AppModule2. No instance is held, so every
 * get() calls provideMapVersionRepository again.
 */
public final class MapVersionRepositoryFactory implements Factory<MapVersionRepository> {
  private final AppModule2 module;

  private final Provider<MapDataSource> mapDataSourceProvider;

  public MapVersionRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> mapDataSourceProvider) {
    this.module = module;
    this.mapDataSourceProvider = mapDataSourceProvider;
  }

  @Override
  public MapVersionRepository get() {
    // The MapDataSource provider is asked on every call.
    return provide(module, mapDataSourceProvider.get());
  }

  public static MapVersionRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> mapDataSourceProvider) {
    return new MapVersionRepositoryFactory(module, mapDataSourceProvider);
  }

  public static MapVersionRepository provide(AppModule2 instance,
      MapDataSource mapDataSource) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMapVersionRepository(mapDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
