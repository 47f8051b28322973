/*
 * Builds OfflineDownloadViewModel instances from ten providers. These cover context, the track
 * start site and offline region repositories, JSON and resource helpers, region bounds,
 * navigation, analytics, connectivity and a download disabled dialog. The constructor and create
 * only store the providers. Each get call then resolves all ten in field order and passes the
 * results to newInstance, which forwards them unchanged to the view model constructor. Several
 * field names do not match the types they hold, so the declared type is the guide when wiring or
 * reordering arguments.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;

import app.data.sync.AnalyticsLogger;
import app.data.sync.RegionBoundsHelper;
import app.di.provider.DownloadDisabledDialog;
import app.resource.access.ConnectivityChecker;
import app.resource.access.JsonHelper;
import app.resource.access.ResourceResolver;

import app.nav.request.Navigator;

import core.context.ContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineDownloadPresenterFactory implements Factory<OfflineDownloadViewModel> {
    private final Provider<ContextProvider> context;
    private final Provider<TrackStartSiteRepository> trackStartSiteRepository;
    private final Provider<OfflineRegionRepository> offlineRegionRepository;
    /**
     * The JsonHelper is held under the name trackRepository, and the ResourceResolver below it
     * under sessionStore.
     */
    private final Provider<JsonHelper> trackRepository;
    private final Provider<ResourceResolver> sessionStore;
    /**
     * The RegionBoundsHelper is held as networkState and the Navigator as scheduler.
     */
    private final Provider<RegionBoundsHelper> networkState;
    private final Provider<Navigator> scheduler;
    /**
     * The AnalyticsLogger is held as messageHelper, the ConnectivityChecker as downloadHelper, and
     * the DownloadDisabledDialog as logger, which is the last argument.
     */
    private final Provider<AnalyticsLogger> messageHelper;
    private final Provider<ConnectivityChecker> downloadHelper;
    private final Provider<DownloadDisabledDialog> logger;

    public OfflineDownloadPresenterFactory(Provider<ContextProvider> context, Provider<TrackStartSiteRepository> trackStartSiteRepository, Provider<OfflineRegionRepository> offlineRegionRepository, Provider<JsonHelper> trackRepository, Provider<ResourceResolver> sessionStore, Provider<RegionBoundsHelper> networkState, Provider<Navigator> scheduler, Provider<AnalyticsLogger> messageHelper, Provider<ConnectivityChecker> downloadHelper, Provider<DownloadDisabledDialog> logger) {
        this.context = context;
        this.trackStartSiteRepository = trackStartSiteRepository;
        this.offlineRegionRepository = offlineRegionRepository;
        this.trackRepository = trackRepository;
        this.sessionStore = sessionStore;
        this.networkState = networkState;
        this.scheduler = scheduler;
        this.messageHelper = messageHelper;
        this.downloadHelper = downloadHelper;
        this.logger = logger;
    }

    @Override
    public OfflineDownloadViewModel get() {
        // Resolves the ten providers left to right on every call. If one throws, the providers
        // after it are not read and no view model is created.
        return newInstance(context.get(), trackStartSiteRepository.get(), offlineRegionRepository.get(), trackRepository.get(), sessionStore.get(), networkState.get(), scheduler.get(), messageHelper.get(), downloadHelper.get(), logger.get());
    }

    public static OfflineDownloadPresenterFactory create(Provider<ContextProvider> context, Provider<TrackStartSiteRepository> trackStartSiteRepository, Provider<OfflineRegionRepository> offlineRegionRepository, Provider<JsonHelper> trackRepository, Provider<ResourceResolver> sessionStore, Provider<RegionBoundsHelper> networkState, Provider<Navigator> scheduler, Provider<AnalyticsLogger> messageHelper, Provider<ConnectivityChecker> downloadHelper, Provider<DownloadDisabledDialog> logger) {
        return new OfflineDownloadPresenterFactory(context, trackStartSiteRepository, offlineRegionRepository, trackRepository, sessionStore, networkState, scheduler, messageHelper, downloadHelper, logger);
    }

    /**
     * The parameter order must stay in step with both get and the OfflineDownloadViewModel
     * constructor, since every value is passed by position.
     */
    public static OfflineDownloadViewModel newInstance(ContextProvider context, TrackStartSiteRepository trackStartSiteRepository, OfflineRegionRepository offlineRegionRepository, JsonHelper trackRepository, ResourceResolver sessionStore, RegionBoundsHelper networkState, Navigator scheduler, AnalyticsLogger messageHelper, ConnectivityChecker downloadHelper, DownloadDisabledDialog logger) {
        return new OfflineDownloadViewModel(context, trackStartSiteRepository, offlineRegionRepository, trackRepository, sessionStore, networkState, scheduler, messageHelper, downloadHelper, logger);
    }
}
