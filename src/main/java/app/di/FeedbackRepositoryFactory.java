package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeedbackRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds FeedbackRepository through RepositoryModule. This factory keeps no instance, so every
 * get() calls provideFeedbackRepository again.
 */
public final class FeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> mapDataSourceProvider;

  public FeedbackRepositoryFactory(RepositoryModule module,
      Provider<m.a> mapDataSourceProvider) {
    this.module = module;
    this.mapDataSourceProvider = mapDataSourceProvider;
  }

  @Override
  public FeedbackRepository get() {
    // The m.a is fetched from its provider on each call, so whether it is shared is decided by
    // that provider, not here.
    return provide(module, mapDataSourceProvider.get());
  }

  public static FeedbackRepositoryFactory create(RepositoryModule module,
      Provider<m.a> mapDataSourceProvider) {
    return new FeedbackRepositoryFactory(module, mapDataSourceProvider);
  }

  public static FeedbackRepository provide(RepositoryModule instance,
      m.a mapDataSource) {
    // If the module returns null, this throws NullPointerException instead of handing null to
    // dependants.
    return Preconditions.checkNotNull(instance.provideFeedbackRepository(mapDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
