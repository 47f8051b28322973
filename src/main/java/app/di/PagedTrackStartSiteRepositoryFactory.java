package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedTrackStartSiteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns the m.a from coreProvider into a PagedTrackStartSiteRepository through RepositoryModule.
 * Nothing is cached between get() calls.
 */
public final class PagedTrackStartSiteRepositoryFactory implements Factory<PagedTrackStartSiteRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> coreProvider;

  public PagedTrackStartSiteRepositoryFactory(RepositoryModule module,
      Provider<m.a> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static PagedTrackStartSiteRepositoryFactory create(RepositoryModule module,
      Provider<m.a> coreProvider) {
    return new PagedTrackStartSiteRepositoryFactory(module, coreProvider);
  }

  public static PagedTrackStartSiteRepository providePagedTrackStartSiteRepository(
      RepositoryModule instance, m.a core) {
    // Fails fast with NullPointerException if the module method yields null.
    return Preconditions.checkNotNull(instance.providePagedTrackStartSiteRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PagedTrackStartSiteRepository get() {
    return providePagedTrackStartSiteRepository(module, coreProvider.get());
  }
}
