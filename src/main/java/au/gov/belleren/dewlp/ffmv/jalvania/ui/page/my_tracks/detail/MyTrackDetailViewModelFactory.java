package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail;

import app.di.location.MyTracksRepository;
import d.b.c_2;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Resolves both providers on every get(), so each call returns a new detail view model.
 */
public final class MyTrackDetailViewModelFactory implements Factory<MyTrackDetailViewModel> {

    private final Provider<MyTracksRepository> statusProvider;

    private final Provider<c_2> analyticsProvider;

    public MyTrackDetailViewModelFactory(
            Provider<MyTracksRepository> statusProvider, Provider<c_2> analyticsProvider) {
        this.statusProvider = statusProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MyTrackDetailViewModel get() {
        // Repository first, then c_2, matching the MyTrackDetailViewModel constructor.
        return newInstance(statusProvider.get(), analyticsProvider.get());
    }

    public static MyTrackDetailViewModelFactory create(
            Provider<MyTracksRepository> statusProvider, Provider<c_2> analyticsProvider) {
        return new MyTrackDetailViewModelFactory(statusProvider, analyticsProvider);
    }

    public static MyTrackDetailViewModel newInstance(
            MyTracksRepository statusStore, c_2 analytics) {
        return new MyTrackDetailViewModel(statusStore, analytics);
    }
}
