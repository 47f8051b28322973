/*
 * Supplies SearchTermRepository objects built by AppModule2.provideSearchTermRepository from the
 * MapDataSource that coreProvider returns.
 */
package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchTermRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields SearchTermRepository from the MapDataSource given by coreProvider. Nothing is cached, so each get()
 * re-enters the module.
 */
public final class SearchTermRepositoryFactory implements Factory<SearchTermRepository> {
  /**
   * Final module reference shared by all calls made through this factory.
   */
  private final AppModule2 module;

  private final Provider<MapDataSource> coreProvider;

  public SearchTermRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static SearchTermRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    return new SearchTermRepositoryFactory(module, coreProvider);
  }

  public static SearchTermRepository provideSearchTermRepository(AppModule2 instance,
      MapDataSource core) {
    // Static path for callers with a MapDataSource already in hand; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideSearchTermRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchTermRepository get() {
    // A new MapDataSource lookup happens on each call before the module runs.
    return provideSearchTermRepository(module, coreProvider.get());
  }
}
