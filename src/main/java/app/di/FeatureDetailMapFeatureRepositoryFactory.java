package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds FeatureDetailMapFeatureRepository from the m.a given by coreProvider. Each get() fetches
 * it again.
 */
public final class FeatureDetailMapFeatureRepositoryFactory implements Factory<FeatureDetailMapFeatureRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> coreProvider;

  public FeatureDetailMapFeatureRepositoryFactory(RepositoryModule module,
      Provider<m.a> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static FeatureDetailMapFeatureRepositoryFactory create(RepositoryModule module,
      Provider<m.a> coreProvider) {
    return new FeatureDetailMapFeatureRepositoryFactory(module, coreProvider);
  }

  public static FeatureDetailMapFeatureRepository provideFeatureDetailMapFeatureRepository(
      RepositoryModule instance, m.a core) {
    // Throws NullPointerException with this message if the module gives null.
    return Preconditions.checkNotNull(instance.provideFeatureDetailMapFeatureRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeatureDetailMapFeatureRepository get() {
    return provideFeatureDetailMapFeatureRepository(module, coreProvider.get());
  }
}
