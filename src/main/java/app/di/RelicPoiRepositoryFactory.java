package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps RepositoryModule.provideRelicPoiRepository. Its only input is the m.a from coreProvider,
 * fetched on each get().
 */
public final class RelicPoiRepositoryFactory implements Factory<RelicPoiRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> coreProvider;

  public RelicPoiRepositoryFactory(RepositoryModule module,
      Provider<m.a> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static RelicPoiRepositoryFactory create(RepositoryModule module,
      Provider<m.a> coreProvider) {
    return new RelicPoiRepositoryFactory(module, coreProvider);
  }

  public static RelicPoiRepository provideRelicPoiRepository(RepositoryModule instance,
      m.a core) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRelicPoiRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RelicPoiRepository get() {
    return provideRelicPoiRepository(module, coreProvider.get());
  }
}
