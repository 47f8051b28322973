/*
 * Supplies SmallFeatureRepository objects by handing one MapDataSource to
 * AppModule2.provideSmallFeatureRepository and checking that the result is non-null.
 */
package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SmallFeatureRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces SmallFeatureRepository from the MapDataSource given by coreProvider. The module is called again
 * on every get().
 */
public final class SmallFeatureRepositoryFactory implements Factory<SmallFeatureRepository> {
  /**
   * Module kept in a final field and used by every get().
   */
  private final AppModule2 module;

  private final Provider<MapDataSource> coreProvider;

  public SmallFeatureRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static SmallFeatureRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    return new SmallFeatureRepositoryFactory(module, coreProvider);
  }

  public static SmallFeatureRepository provideSmallFeatureRepository(AppModule2 instance,
      MapDataSource core) {
    // A null from the module becomes a NullPointerException carrying this message, so get()
    // returns non-null or throws.
    return Preconditions.checkNotNull(instance.provideSmallFeatureRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SmallFeatureRepository get() {
    // The MapDataSource is resolved first; an exception there stops get() before the module is
    // called.
    return provideSmallFeatureRepository(module, coreProvider.get());
  }
}
