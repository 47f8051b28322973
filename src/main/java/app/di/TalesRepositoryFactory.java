/*
 * Provides TalesRepository objects by passing the MapDataSource from coreProvider to AppModule2
 * and rejecting a null result.
 */
package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps provideTalesRepository. The MapDataSource input is taken from coreProvider on each get().
 */
public final class TalesRepositoryFactory implements Factory<TalesRepository> {
  /**
   * Final module reference used by every get().
   */
  private final AppModule2 module;

  private final Provider<MapDataSource> coreProvider;

  public TalesRepositoryFactory(AppModule2 module, Provider<MapDataSource> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static TalesRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    return new TalesRepositoryFactory(module, coreProvider);
  }

  public static TalesRepository provideTalesRepository(AppModule2 instance,
      MapDataSource core) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideTalesRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TalesRepository get() {
    // coreProvider is asked first, so its binding decides which MapDataSource the repository
    // receives.
    return provideTalesRepository(module, coreProvider.get());
  }
}
