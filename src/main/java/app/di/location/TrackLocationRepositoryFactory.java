package app.di.location;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;

import app.data.remote.RequestBuilderFactory;

import i.a.d_2;

/**
 * Builds a MyTracksRepository from two providers. Nothing here caches the result, so each get()
 * makes a new repository.
 */
public final class TrackLocationRepositoryFactory implements d_2<MyTracksRepository> {
  private final j.a.a<RequestBuilderFactory> requestBuilderFactoryProvider;

  private final j.a.a<MteTrackLocationDatabase> databaseProvider;

  public TrackLocationRepositoryFactory(j.a.a<RequestBuilderFactory> requestBuilderFactoryProvider,
      j.a.a<MteTrackLocationDatabase> databaseProvider) {
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MyTracksRepository get() {
    // Both providers are read on every call, so each repository gets whatever they supply at that
    // moment.
    return newInstance(requestBuilderFactoryProvider.get(), databaseProvider.get());
  }

  public static TrackLocationRepositoryFactory create(
      j.a.a<RequestBuilderFactory> requestBuilderFactoryProvider,
      j.a.a<MteTrackLocationDatabase> databaseProvider) {
    return new TrackLocationRepositoryFactory(requestBuilderFactoryProvider, databaseProvider);
  }

  /**
   * For callers that already hold both dependencies. No provider is involved.
   */
  public static MyTracksRepository newInstance(RequestBuilderFactory requestBuilderFactory,
      MteTrackLocationDatabase database) {
    return new MyTracksRepository(requestBuilderFactory, database);
  }
}
