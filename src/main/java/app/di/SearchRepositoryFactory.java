package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds SearchRepository from the m.a given by coreProvider. The m.a is fetched again on every
 * get().
 */
public final class SearchRepositoryFactory implements Factory<SearchRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> coreProvider;

  public SearchRepositoryFactory(RepositoryModule module, Provider<m.a> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static SearchRepositoryFactory create(RepositoryModule module,
      Provider<m.a> coreProvider) {
    return new SearchRepositoryFactory(module, coreProvider);
  }

  public static SearchRepository provideSearchRepository(RepositoryModule instance,
      m.a core) {
    // Throws NullPointerException if provideSearchRepository returns null.
    return Preconditions.checkNotNull(instance.provideSearchRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(module, coreProvider.get());
  }
}
