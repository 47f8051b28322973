package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps provideTalesRepository. The m.a input is taken from coreProvider on each get().
 */
public final class TalesRepositoryFactory implements Factory<TalesRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> coreProvider;

  public TalesRepositoryFactory(RepositoryModule module, Provider<m.a> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static TalesRepositoryFactory create(RepositoryModule module,
      Provider<m.a> coreProvider) {
    return new TalesRepositoryFactory(module, coreProvider);
  }

  public static TalesRepository provideTalesRepository(RepositoryModule instance,
      m.a core) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideTalesRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TalesRepository get() {
    return provideTalesRepository(module, coreProvider.get());
  }
}
