/*
 * Provides SearchRepository instances by passing a MapDataSource to
 * AppModule2.provideSearchRepository and null-checking the result.
 */
package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds SearchRepository from the MapDataSource given by coreProvider. The MapDataSource is fetched again on every
 * get().
 */
public final class SearchRepositoryFactory implements Factory<SearchRepository> {
  /**
   * Module reused for every get(); as a final field it is never replaced after construction.
   */
  private final AppModule2 module;

  private final Provider<MapDataSource> coreProvider;

  public SearchRepositoryFactory(AppModule2 module, Provider<MapDataSource> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static SearchRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    return new SearchRepositoryFactory(module, coreProvider);
  }

  public static SearchRepository provideSearchRepository(AppModule2 instance,
      MapDataSource core) {
    // Throws NullPointerException with this message if provideSearchRepository returns null.
    return Preconditions.checkNotNull(instance.provideSearchRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchRepository get() {
    // Resolution order: the MapDataSource first, then the module call.
    return provideSearchRepository(module, coreProvider.get());
  }
}
