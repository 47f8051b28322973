/*
 * Supplies FeatureFavouriteRepository objects by passing a MapDataSource from coreProvider to
 * AppModule2.provideFeatureFavouriteRepository and null-checking the result.
 */
package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureFavouriteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FeatureFavouriteRepository from the MapDataSource given by coreProvider. The module is called
 * anew on each get().
 */
public final class FeatureFavouriteRepositoryFactory implements Factory<FeatureFavouriteRepository> {
  /**
   * Holds the module for the factory's lifetime; every get() delegates to it.
   */
  private final AppModule2 module;

  private final Provider<MapDataSource> coreProvider;

  public FeatureFavouriteRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static FeatureFavouriteRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    return new FeatureFavouriteRepositoryFactory(module, coreProvider);
  }

  public static FeatureFavouriteRepository provideFeatureFavouriteRepository(
      AppModule2 instance, MapDataSource core) {
    // A null from provideFeatureFavouriteRepository surfaces as a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideFeatureFavouriteRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeatureFavouriteRepository get() {
    // coreProvider.get() runs before the module call, so a failure there leaves the module
    // untouched.
    return provideFeatureFavouriteRepository(module, coreProvider.get());
  }
}
