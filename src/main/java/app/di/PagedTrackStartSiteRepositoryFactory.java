/*
 * Supplies PagedTrackStartSiteRepository instances by feeding one MapDataSource into
 * AppModule2.providePagedTrackStartSiteRepository. create() and the constructor take the same
 * module and provider and store them as final fields.
 */
package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedTrackStartSiteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns the MapDataSource from coreProvider into a PagedTrackStartSiteRepository through AppModule2.
 * Nothing is cached between get() calls.
 */
public final class PagedTrackStartSiteRepositoryFactory implements Factory<PagedTrackStartSiteRepository> {
  private final AppModule2 module;

  private final Provider<MapDataSource> coreProvider;

  public PagedTrackStartSiteRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static PagedTrackStartSiteRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    return new PagedTrackStartSiteRepositoryFactory(module, coreProvider);
  }

  public static PagedTrackStartSiteRepository providePagedTrackStartSiteRepository(
      AppModule2 instance, MapDataSource core) {
    // Usable without a factory when the MapDataSource is already available; a null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providePagedTrackStartSiteRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PagedTrackStartSiteRepository get() {
    // coreProvider is consulted before the module, so its binding decides which MapDataSource the
    // repository receives.
    return providePagedTrackStartSiteRepository(module, coreProvider.get());
  }
}
