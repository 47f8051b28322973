/*
 * Supplies TrackStartSiteRepository objects built by AppModule2.provideTrackStartSiteRepository
 * from one MapDataSource. The constructor and create() store the module and provider unchanged.
 */
package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds TrackStartSiteRepository from the MapDataSource given by coreProvider. Each get() fetches the MapDataSource
 * and calls the module anew.
 */
public final class TrackStartSiteRepositoryFactory implements Factory<TrackStartSiteRepository> {
  /**
   * Module held for the factory's lifetime.
   */
  private final AppModule2 module;

  private final Provider<MapDataSource> coreProvider;

  public TrackStartSiteRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static TrackStartSiteRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    return new TrackStartSiteRepositoryFactory(module, coreProvider);
  }

  public static TrackStartSiteRepository provideTrackStartSiteRepository(AppModule2 instance,
      MapDataSource core) {
    // A null result becomes a NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideTrackStartSiteRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackStartSiteRepository get() {
    // coreProvider.get() runs first; an exception from it stops the call before the module is
    // reached.
    return provideTrackStartSiteRepository(module, coreProvider.get());
  }
}
