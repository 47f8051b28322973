package app.di;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.EmergencyLocationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies EmergencyLocationRepository from the m.a given by coreProvider. Each get() re-resolves
 * that input and re-enters the module.
 */
public final class EmergencyLocationRepositoryFactory implements Factory<EmergencyLocationRepository> {
  private final RepositoryModule module;

  private final Provider<m.a> coreProvider;

  public EmergencyLocationRepositoryFactory(RepositoryModule module,
      Provider<m.a> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static EmergencyLocationRepositoryFactory create(RepositoryModule module,
      Provider<m.a> coreProvider) {
    return new EmergencyLocationRepositoryFactory(module, coreProvider);
  }

  public static EmergencyLocationRepository provideEmergencyLocationRepository(
      RepositoryModule instance, m.a core) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideEmergencyLocationRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmergencyLocationRepository get() {
    return provideEmergencyLocationRepository(module, coreProvider.get());
  }
}
