package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchTermRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields SearchTermRepository from the m.a given by coreProvider. Nothing is cached, so each get()
 * re-enters the module.
 */
public final class SearchTermRepositoryFactory implements Factory<SearchTermRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> coreProvider;

  public SearchTermRepositoryFactory(RepositoryModule module,
      Provider<m.a> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static SearchTermRepositoryFactory create(RepositoryModule module,
      Provider<m.a> coreProvider) {
    return new SearchTermRepositoryFactory(module, coreProvider);
  }

  public static SearchTermRepository provideSearchTermRepository(RepositoryModule instance,
      m.a core) {
    // NullPointerException here if the module gives null.
    return Preconditions.checkNotNull(instance.provideSearchTermRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchTermRepository get() {
    return provideSearchTermRepository(module, coreProvider.get());
  }
}
