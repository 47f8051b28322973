/*
 * Builds MyTrackPhotoViewModel instances whose only dependency is the MteTrackLocationDatabase.
 * The provider is stored when the factory is made and read on each get call, which passes the
 * database to newInstance and from there to the view model constructor.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackPhotoStoreFactory implements Factory<MyTrackPhotoViewModel> {
    private final Provider<MteTrackLocationDatabase> database;

    public TrackPhotoStoreFactory(Provider<MteTrackLocationDatabase> database) {
        this.database = database;
    }

    @Override
    public MyTrackPhotoViewModel get() {
        // The provider is read again on every call, and a new view model is returned each time.
        return newInstance(database.get());
    }

    public static TrackPhotoStoreFactory create(Provider<MteTrackLocationDatabase> database) {
        return new TrackPhotoStoreFactory(database);
    }

    public static MyTrackPhotoViewModel newInstance(MteTrackLocationDatabase database) {
        return new MyTrackPhotoViewModel(database);
    }
}
