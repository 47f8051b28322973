package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureFavouriteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FeatureFavouriteRepository from the m.a given by coreProvider. The module is called
 * anew on each get().
 */
public final class FeatureFavouriteRepositoryFactory implements Factory<FeatureFavouriteRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> coreProvider;

  public FeatureFavouriteRepositoryFactory(RepositoryModule module,
      Provider<m.a> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static FeatureFavouriteRepositoryFactory create(RepositoryModule module,
      Provider<m.a> coreProvider) {
    return new FeatureFavouriteRepositoryFactory(module, coreProvider);
  }

  public static FeatureFavouriteRepository provideFeatureFavouriteRepository(
      RepositoryModule instance, m.a core) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNull(instance.provideFeatureFavouriteRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeatureFavouriteRepository get() {
    return provideFeatureFavouriteRepository(module, coreProvider.get());
  }
}
