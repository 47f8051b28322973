package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SmallFeatureRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces SmallFeatureRepository from the m.a given by coreProvider. The module is called again
 * on every get().
 */
public final class SmallFeatureRepositoryFactory implements Factory<SmallFeatureRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> coreProvider;

  public SmallFeatureRepositoryFactory(RepositoryModule module,
      Provider<m.a> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static SmallFeatureRepositoryFactory create(RepositoryModule module,
      Provider<m.a> coreProvider) {
    return new SmallFeatureRepositoryFactory(module, coreProvider);
  }

  public static SmallFeatureRepository provideSmallFeatureRepository(RepositoryModule instance,
      m.a core) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNull(instance.provideSmallFeatureRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SmallFeatureRepository get() {
    return provideSmallFeatureRepository(module, coreProvider.get());
  }
}
