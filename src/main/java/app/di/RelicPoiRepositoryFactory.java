/*
 * Provides RelicPoiRepository objects for the injection graph, built by AppModule2 from a
 * MapDataSource.
 */
package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps AppModule2.provideRelicPoiRepository. Its only input is the MapDataSource from coreProvider,
 * fetched on each get().
 */
public final class RelicPoiRepositoryFactory implements Factory<RelicPoiRepository> {
  /**
   * Held for the factory's lifetime and passed to the static provider on each get().
   */
  private final AppModule2 module;

  private final Provider<MapDataSource> coreProvider;

  public RelicPoiRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static RelicPoiRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    return new RelicPoiRepositoryFactory(module, coreProvider);
  }

  public static RelicPoiRepository provideRelicPoiRepository(AppModule2 instance,
      MapDataSource core) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRelicPoiRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RelicPoiRepository get() {
    // Fetches the MapDataSource before the module call; an exception there stops get() before any
    // repository is built.
    return provideRelicPoiRepository(module, coreProvider.get());
  }
}
