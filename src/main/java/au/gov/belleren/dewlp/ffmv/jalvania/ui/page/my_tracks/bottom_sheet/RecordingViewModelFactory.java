/*
 * Builds MyTrackBottomSheetViewModel objects as a dagger Factory from six providers:
 * ContextProvider, the track location database, PermissionHelper, ResourceResolver, DialogHelper
 * and ImageCaptureTracker. get() draws one value from each provider per call and hands them by
 * position to newInstance, which calls the view model constructor. create() and the constructor
 * only store the providers and resolve nothing. ImageCaptureTracker is itself built from a track
 * location database by RecordingRepositoryFactory. Whether that database and the one passed here
 * directly are the same object therefore depends on how its provider is scoped.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.ImageCaptureTracker;
import app.data.sync.DialogHelper;
import app.data.sync.PermissionHelper;
import app.resource.access.ResourceResolver;
import core.context.ContextProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecordingViewModelFactory implements Factory<MyTrackBottomSheetViewModel> {

    private final Provider<ContextProvider> analyticsProvider;

    private final Provider<MteTrackLocationDatabase> databaseProvider;

    private final Provider<PermissionHelper> locationsProvider;

    private final Provider<ResourceResolver> recorderProvider;

    private final Provider<DialogHelper> preferencesProvider;

    private final Provider<ImageCaptureTracker> repositoryProvider;

    public RecordingViewModelFactory(
            Provider<ContextProvider> analyticsProvider,
            Provider<MteTrackLocationDatabase> databaseProvider,
            Provider<PermissionHelper> locationsProvider,
            Provider<ResourceResolver> recorderProvider,
            Provider<DialogHelper> preferencesProvider,
            Provider<ImageCaptureTracker> repositoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.databaseProvider = databaseProvider;
        this.locationsProvider = locationsProvider;
        this.recorderProvider = recorderProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call produces a new view model and asks all six providers again.
     */
    @Override
    public MyTrackBottomSheetViewModel get() {
        // The order is ContextProvider, database, PermissionHelper, ResourceResolver, DialogHelper,
        // ImageCaptureTracker. It must match the view model constructor exactly.
        return newInstance(
                analyticsProvider.get(),
                databaseProvider.get(),
                locationsProvider.get(),
                recorderProvider.get(),
                preferencesProvider.get(),
                repositoryProvider.get());
    }

    /**
     * Takes the six providers in the constructor's order and adds no checks, so a null provider
     * fails only when get() calls it.
     */
    public static RecordingViewModelFactory create(
            Provider<ContextProvider> analyticsProvider,
            Provider<MteTrackLocationDatabase> databaseProvider,
            Provider<PermissionHelper> locationsProvider,
            Provider<ResourceResolver> recorderProvider,
            Provider<DialogHelper> preferencesProvider,
            Provider<ImageCaptureTracker> repositoryProvider) {
        return new RecordingViewModelFactory(
                analyticsProvider,
                databaseProvider,
                locationsProvider,
                recorderProvider,
                preferencesProvider,
                repositoryProvider);
    }

    /**
     * Static path for building the view model from values already in hand. Since every parameter
     * type is distinct, a call with arguments out of order will not compile; the order here is the
     * order the constructor receives them.
     */
    public static MyTrackBottomSheetViewModel newInstance(
            ContextProvider analytics,
            MteTrackLocationDatabase database,
            PermissionHelper locations,
            ResourceResolver recorder,
            DialogHelper preferences,
            ImageCaptureTracker repository) {
        return new MyTrackBottomSheetViewModel(analytics, database, locations, recorder, preferences, repository);
    }
}
