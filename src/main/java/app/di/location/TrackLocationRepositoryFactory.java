/*
 * Dagger factory that builds a MyTracksRepository from a RequestBuilderFactory and an
 * MteTrackLocationDatabase, each supplied by its own Provider. create wraps the two providers, get
 * resolves both and passes them to newInstance, and newInstance calls the constructor directly.
 */
package app.di.location;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;

import app.data.remote.RequestBuilderFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackLocationRepositoryFactory implements Factory<MyTracksRepository> {
  private final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  private final Provider<MteTrackLocationDatabase> databaseProvider;

  public TrackLocationRepositoryFactory(Provider<RequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<MteTrackLocationDatabase> databaseProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MyTracksRepository get() {
    // Both providers are resolved on each call, in constructor argument order, and newInstance
    // uses new, so every get returns a fresh repository.
    return newInstance(requestBuilderFactoryProvider.get(), databaseProvider.get());
  }

  public static TrackLocationRepositoryFactory create(
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<MteTrackLocationDatabase> databaseProvider) {
    return new TrackLocationRepositoryFactory(requestBuilderFactoryProvider, databaseProvider);
  }

  public static MyTracksRepository newInstance(RequestBuilderFactory requestBuilderFactory,
      MteTrackLocationDatabase database) {
    // Can be called without providers when both dependencies are already at hand.
    return new MyTracksRepository(requestBuilderFactory, database);
  }
}
