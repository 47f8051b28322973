/*
 * Supplies FeatureDetailMapFeatureRepository to the injection graph by feeding one MapDataSource
 * into AppModule2.provideFeatureDetailMapFeatureRepository. The module and the MapDataSource
 * provider are fixed at construction, and create() is a static shortcut to the constructor.
 */
package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds FeatureDetailMapFeatureRepository from the MapDataSource given by coreProvider. Each get() fetches
 * it again.
 */
public final class FeatureDetailMapFeatureRepositoryFactory implements Factory<FeatureDetailMapFeatureRepository> {
  private final AppModule2 module;

  private final Provider<MapDataSource> coreProvider;

  public FeatureDetailMapFeatureRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static FeatureDetailMapFeatureRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    return new FeatureDetailMapFeatureRepositoryFactory(module, coreProvider);
  }

  public static FeatureDetailMapFeatureRepository provideFeatureDetailMapFeatureRepository(
      AppModule2 instance, MapDataSource core) {
    // Callable without a factory instance when the MapDataSource is already in hand; a null module
    // result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideFeatureDetailMapFeatureRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeatureDetailMapFeatureRepository get() {
    // Which MapDataSource arrives here depends on how coreProvider is bound.
    return provideFeatureDetailMapFeatureRepository(module, coreProvider.get());
  }
}
