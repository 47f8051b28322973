package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds HuntingAreaRepository from an m.a through RepositoryModule. No instance is kept here, so
 * each get() calls provideHuntingAreaRepository again.
 */
public final class HuntingAreaRepositoryFactory implements Factory<HuntingAreaRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> mapDataSourceProvider;

  public HuntingAreaRepositoryFactory(RepositoryModule module,
      Provider<m.a> mapDataSourceProvider) {
    this.module = module;
    this.mapDataSourceProvider = mapDataSourceProvider;
  }

  @Override
  public HuntingAreaRepository get() {
    // The provider is asked for m.a on every call, so sharing depends on it.
    return provide(module, mapDataSourceProvider.get());
  }

  public static HuntingAreaRepositoryFactory create(RepositoryModule module,
      Provider<m.a> mapDataSourceProvider) {
    return new HuntingAreaRepositoryFactory(module, mapDataSourceProvider);
  }

  public static HuntingAreaRepository provide(RepositoryModule instance,
      m.a mapDataSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideHuntingAreaRepository(mapDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
