/*
 * Builds ImageCaptureTracker objects as a dagger Factory, taking one track location database from
 * the provider on every get() call and passing it to the tracker's constructor through
 * newInstance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecordingRepositoryFactory implements Factory<ImageCaptureTracker> {

    private final Provider<MteTrackLocationDatabase> databaseProvider;

    public RecordingRepositoryFactory(Provider<MteTrackLocationDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ImageCaptureTracker get() {
        return newInstance(databaseProvider.get());
    }

    public static RecordingRepositoryFactory create(Provider<MteTrackLocationDatabase> databaseProvider) {
        return new RecordingRepositoryFactory(databaseProvider);
    }

    /**
     * Usable without a provider when a database is already in hand.
     */
    public static ImageCaptureTracker newInstance(MteTrackLocationDatabase database) {
        return new ImageCaptureTracker(database);
    }
}
