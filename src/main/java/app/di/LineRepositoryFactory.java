package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds LineRepository from an m.a through RepositoryModule. Nothing is kept, so each get() calls
 * provideLineRepository again.
 */
public final class LineRepositoryFactory implements Factory<LineRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> mapDataSourceProvider;

  public LineRepositoryFactory(RepositoryModule module,
      Provider<m.a> mapDataSourceProvider) {
    this.module = module;
    this.mapDataSourceProvider = mapDataSourceProvider;
  }

  @Override
  public LineRepository get() {
    // m.a is requested from its provider on every call.
    return provide(module, mapDataSourceProvider.get());
  }

  public static LineRepositoryFactory create(RepositoryModule module,
      Provider<m.a> mapDataSourceProvider) {
    return new LineRepositoryFactory(module, mapDataSourceProvider);
  }

  public static LineRepository provide(RepositoryModule instance,
      m.a mapDataSource) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideLineRepository(mapDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
