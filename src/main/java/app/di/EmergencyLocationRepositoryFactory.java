/*
 * Creates EmergencyLocationRepository instances for Dagger by passing one MapDataSource to
 * AppModule2.provideEmergencyLocationRepository. create() and the constructor take the same two
 * arguments and store them unchanged. get() is the point where the MapDataSource provider is asked
 * for its value.
 */
package app.di;

import repolizer.MapDataSource;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.EmergencyLocationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies EmergencyLocationRepository from the MapDataSource given by coreProvider. Each get() re-resolves
 * that input and re-enters the module.
 */
public final class EmergencyLocationRepositoryFactory implements Factory<EmergencyLocationRepository> {
  private final AppModule2 module;

  private final Provider<MapDataSource> coreProvider;

  public EmergencyLocationRepositoryFactory(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  public static EmergencyLocationRepositoryFactory create(AppModule2 module,
      Provider<MapDataSource> coreProvider) {
    return new EmergencyLocationRepositoryFactory(module, coreProvider);
  }

  public static EmergencyLocationRepository provideEmergencyLocationRepository(
      AppModule2 instance, MapDataSource core) {
    // Static form for callers that already hold a MapDataSource; a null module result throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideEmergencyLocationRepository(core), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmergencyLocationRepository get() {
    return provideEmergencyLocationRepository(module, coreProvider.get());
  }
}
