/*
 * Builds MainViewModel instances for Dagger from ten dependencies, among them notification, news
 * and hunting repositories, a sync manager, connectivity and network checks, a track location
 * database, a bottom sheet view model and a deep link handler. The constructor and create store
 * one provider each; get reads them all per call and passes the values to newInstance, which calls
 * the MainViewModel constructor. Nothing is cached, so each get builds a new view model.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main;

import app.data.local.HuntingRepository;
import app.di.news.NewsRepository;
import app.di.notifications.NotificationsRepository;
import app.resource.access.ConnectivityChecker;
import app.data.sync.AppDataSyncManager;
import app.data.sync.NetworkMonitor;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkHandler;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet.MyTrackBottomSheetViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.nav.request.Navigator;

public final class MainPresenterFactory implements Factory<MainViewModel> {
    private final Provider<Navigator> analyticsProvider;
    private final Provider<AppDataSyncManager> trackRepositoryProvider;
    private final Provider<HuntingRepository> tourProvider;
    private final Provider<NewsRepository> newsProvider;
    private final Provider<MteTrackLocationDatabase> trackDatabaseProvider;
    private final Provider<ConnectivityChecker> navigationProvider;
    private final Provider<DeepLinkHandler> notificationProvider;
    private final Provider<NotificationsRepository> notificationsRepository;
    private final Provider<NetworkMonitor> sessionProvider;
    /**
     * Supplies a separate view model type as a dependency, so each MainViewModel gets whatever
     * instance this provider returns, shared or new depending on its own scope.
     */
    private final Provider<MyTrackBottomSheetViewModel> myTracksProvider;

    /**
     * Parameters come in MainViewModel's constructor order, not field declaration order; the
     * notifications repository is first and the deep link handler last.
     */
    public MainPresenterFactory(Provider<NotificationsRepository> notificationRepository,
                                Provider<AppDataSyncManager> trackRepositoryProvider, Provider<Navigator> analyticsProvider,
                                Provider<ConnectivityChecker> navigationProvider, Provider<NetworkMonitor> sessionProvider, Provider<HuntingRepository> tourProvider,
                                Provider<NewsRepository> newsProvider, Provider<MteTrackLocationDatabase> trackDatabaseProvider,
                                Provider<MyTrackBottomSheetViewModel> myTracksProvider,
                                Provider<DeepLinkHandler> notificationProvider) {
        // The field is named notificationsRepository while the parameter is
        // notificationRepository; assignments go by field, so the order of these lines does not
        // matter.
        this.notificationsRepository = notificationRepository;
        this.trackRepositoryProvider = trackRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigationProvider = navigationProvider;
        this.sessionProvider = sessionProvider;
        this.tourProvider = tourProvider;
        this.newsProvider = newsProvider;
        this.trackDatabaseProvider = trackDatabaseProvider;
        this.myTracksProvider = myTracksProvider;
        this.notificationProvider = notificationProvider;
    }

    public static MainPresenterFactory create(Provider<NotificationsRepository> notificationRepository,
                                              Provider<AppDataSyncManager> trackRepositoryProvider, Provider<Navigator> analyticsProvider,
                                              Provider<ConnectivityChecker> navigationProvider, Provider<NetworkMonitor> sessionProvider, Provider<HuntingRepository> tourProvider,
                                              Provider<NewsRepository> newsProvider, Provider<MteTrackLocationDatabase> trackDatabaseProvider,
                                              Provider<MyTrackBottomSheetViewModel> myTracksProvider,
                                              Provider<DeepLinkHandler> notificationProvider) {
        // Forwards arguments in the same order the constructor declares them.
        return new MainPresenterFactory(notificationRepository, trackRepositoryProvider, analyticsProvider, navigationProvider,sessionProvider, tourProvider, newsProvider, trackDatabaseProvider, myTracksProvider, notificationProvider);
    }

    /**
     * Parameter names end in Provider but hold resolved instances; the order here must match
     * MainViewModel's constructor.
     */
    public static MainViewModel newInstance(NotificationsRepository notificationRepository,
                                            AppDataSyncManager trackRepositoryProvider, Navigator analyticsProvider,
                                            ConnectivityChecker navigationProvider, NetworkMonitor sessionProvider, HuntingRepository tourProvider,
                                            NewsRepository newsProvider, MteTrackLocationDatabase trackDatabaseProvider,
                                            MyTrackBottomSheetViewModel myTracksProvider, DeepLinkHandler notificationProvider) {
        return new MainViewModel(notificationRepository, trackRepositoryProvider, analyticsProvider, navigationProvider, sessionProvider, tourProvider, newsProvider, trackDatabaseProvider, myTracksProvider, notificationProvider);
    }

    /**
     * Reads every provider once per call, from the notifications repository through the deep link
     * handler, so each view model gets its own fetch from each provider.
     */
    @Override
    public MainViewModel get() {
        return newInstance(this.notificationsRepository.get(),trackRepositoryProvider.get(), analyticsProvider.get(), navigationProvider.get(),
                sessionProvider.get(), tourProvider.get(),
                newsProvider.get(), trackDatabaseProvider.get(), myTracksProvider.get(), notificationProvider.get());
    }
}
