package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeedbackRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds FeedbackRepository through AppModule2. This factory keeps no instance, so every
 * get() calls provideFeedbackRepository again.
 */
public final class FeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final AppModule2 module;

  private final Provider<MapDataSource> mapDataSourceProvider;

  public FeedbackRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> mapDataSourceProvider) {
    this.module = module;
    this.mapDataSourceProvider = mapDataSourceProvider;
  }

  @Override
  public FeedbackRepository get() {
    // The MapDataSource is fetched from its provider on each call, so whether it is shared is decided by
    // that provider, not here.
    return provide(module, mapDataSourceProvider.get());
  }

  public static FeedbackRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> mapDataSourceProvider) {
    return new FeedbackRepositoryFactory(module, mapDataSourceProvider);
  }

  public static FeedbackRepository provide(AppModule2 instance,
      MapDataSource mapDataSource) {
    // If the module returns null, this throws NullPointerException instead of handing null to
    // dependants.
    return Preconditions.checkNotNull(instance.provideFeedbackRepository(mapDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
