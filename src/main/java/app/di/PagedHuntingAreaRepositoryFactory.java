package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedHuntingAreaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PagedHuntingAreaRepository from an m.a through RepositoryModule. No instance is kept, so
 * every get() calls providePagedHuntingAreaRepository again.
 */
public final class PagedHuntingAreaRepositoryFactory implements Factory<PagedHuntingAreaRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> mapDataSourceProvider;

  public PagedHuntingAreaRepositoryFactory(RepositoryModule module,
      Provider<m.a> mapDataSourceProvider) {
    this.module = module;
    this.mapDataSourceProvider = mapDataSourceProvider;
  }

  @Override
  public PagedHuntingAreaRepository get() {
    // The m.a provider is asked on every call, so any sharing comes from that provider.
    return provide(module, mapDataSourceProvider.get());
  }

  public static PagedHuntingAreaRepositoryFactory create(RepositoryModule module,
      Provider<m.a> mapDataSourceProvider) {
    return new PagedHuntingAreaRepositoryFactory(module, mapDataSourceProvider);
  }

  public static PagedHuntingAreaRepository provide(RepositoryModule instance,
      m.a mapDataSource) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.providePagedHuntingAreaRepository(mapDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
