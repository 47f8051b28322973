package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds LineRepository from a MapDataSource through AppModule2. Nothing is kept, so each get() calls
 * provideLineRepository again.
 */
public final class LineRepositoryFactory implements Factory<LineRepository> {
  private final AppModule2 module;

  private final Provider<MapDataSource> mapDataSourceProvider;

  public LineRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> mapDataSourceProvider) {
    this.module = module;
    this.mapDataSourceProvider = mapDataSourceProvider;
  }

  @Override
  public LineRepository get() {
    // MapDataSource is requested from its provider on every call.
    return provide(module, mapDataSourceProvider.get());
  }

  public static LineRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> mapDataSourceProvider) {
    return new LineRepositoryFactory(module, mapDataSourceProvider);
  }

  public static LineRepository provide(AppModule2 instance,
      MapDataSource mapDataSource) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideLineRepository(mapDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
