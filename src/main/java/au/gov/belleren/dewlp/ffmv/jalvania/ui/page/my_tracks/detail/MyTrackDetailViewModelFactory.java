/*
 * Builds MyTrackDetailViewModel objects as a dagger Factory from a MyTracksRepository provider and
 * a ContextProvider provider. get() takes one value from each on every call and passes them
 * through newInstance to the view model constructor.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail;

import app.di.location.MyTracksRepository;
import core.context.ContextProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyTrackDetailViewModelFactory implements Factory<MyTrackDetailViewModel> {

    private final Provider<MyTracksRepository> statusProvider;

    private final Provider<ContextProvider> analyticsProvider;

    public MyTrackDetailViewModelFactory(
            Provider<MyTracksRepository> statusProvider, Provider<ContextProvider> analyticsProvider) {
        this.statusProvider = statusProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MyTrackDetailViewModel get() {
        // Repository first, then ContextProvider, matching the MyTrackDetailViewModel constructor.
        return newInstance(statusProvider.get(), analyticsProvider.get());
    }

    /**
     * Stores the providers without calling them, so nothing is fetched until get() runs.
     */
    public static MyTrackDetailViewModelFactory create(
            Provider<MyTracksRepository> statusProvider, Provider<ContextProvider> analyticsProvider) {
        return new MyTrackDetailViewModelFactory(statusProvider, analyticsProvider);
    }

    /**
     * Static path for building the view model from values already in hand, skipping the providers.
     */
    public static MyTrackDetailViewModel newInstance(
            MyTracksRepository statusStore, ContextProvider analytics) {
        return new MyTrackDetailViewModel(statusStore, analytics);
    }
}
