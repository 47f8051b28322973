package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds TrackStartSiteRepository from the m.a given by coreProvider. Each get() fetches the m.a
 * and calls the module anew.
 */
public final class TrackStartSiteRepositoryFactory implements Factory<TrackStartSiteRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> coreProvider;

  public TrackStartSiteRepositoryFactory(RepositoryModule module,
      Provider<m.a> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static TrackStartSiteRepositoryFactory create(RepositoryModule module,
      Provider<m.a> coreProvider) {
    return new TrackStartSiteRepositoryFactory(module, coreProvider);
  }

  public static TrackStartSiteRepository provideTrackStartSiteRepository(RepositoryModule instance,
      m.a core) {
    // Null from the module becomes NullPointerException here.
    return Preconditions.checkNotNull(instance.provideTrackStartSiteRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackStartSiteRepository get() {
    return provideTrackStartSiteRepository(module, coreProvider.get());
  }
}
