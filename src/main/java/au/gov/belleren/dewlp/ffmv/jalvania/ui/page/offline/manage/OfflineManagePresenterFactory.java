/*
 * Builds OfflineManageFragment instances, a fragment rather than a view model, from eleven
 * providers. These include the offline region repository, the offline database and the Mapbox
 * OfflineManager. The constructor and create keep the providers unresolved. Each get call resolves
 * all eleven in field order and hands them to newInstance, which passes them by position to the
 * fragment constructor, so each call yields a new fragment. Several field names differ from the
 * types they hold, so the declared type shows what each argument is.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository;

import com.mapbox.mapboxsdk.offline.OfflineManager;

import app.data.sync.AnalyticsLogger;
import app.data.sync.RegionBoundsHelper;
import app.resource.access.JsonHelper;
import app.resource.access.ResourceResolver;
import app.resource.access.TouchExplorationMonitor;

import app.nav.request.Navigator;

import async.task.execution.future.FutureTaskFactory;

import core.context.ContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineManagePresenterFactory implements Factory<OfflineManageFragment> {
    private final Provider<OfflineRegionRepository> offlineRegionRepository;
    private final Provider<MteOfflineDatabase> offlineDatabase;
    /**
     * The Mapbox OfflineManager arrives through a provider like the other dependencies and is the
     * third constructor argument.
     */
    private final Provider<OfflineManager> offlineManager;
    /**
     * The Navigator is held as scheduler and the ContextProvider as context.
     */
    private final Provider<Navigator> scheduler;
    private final Provider<ContextProvider> context;
    /**
     * The JsonHelper is held as trackRepository and the ResourceResolver as sessionStore.
     */
    private final Provider<JsonHelper> trackRepository;
    private final Provider<ResourceResolver> sessionStore;
    /**
     * The FutureTaskFactory is held under the name mapStyleLoader.
     */
    private final Provider<FutureTaskFactory> mapStyleLoader;
    /**
     * The RegionBoundsHelper is held as networkState, the AnalyticsLogger as logger, and the
     * TouchExplorationMonitor as regionSettings, the last argument.
     */
    private final Provider<RegionBoundsHelper> networkState;
    private final Provider<AnalyticsLogger> logger;
    private final Provider<TouchExplorationMonitor> regionSettings;

    public OfflineManagePresenterFactory(Provider<OfflineRegionRepository> offlineRegionRepository, Provider<MteOfflineDatabase> offlineDatabase, Provider<OfflineManager> offlineManager, Provider<Navigator> scheduler, Provider<ContextProvider> context, Provider<JsonHelper> trackRepository, Provider<ResourceResolver> sessionStore, Provider<FutureTaskFactory> mapStyleLoader, Provider<RegionBoundsHelper> networkState, Provider<AnalyticsLogger> logger, Provider<TouchExplorationMonitor> regionSettings) {
        this.offlineRegionRepository = offlineRegionRepository;
        this.offlineDatabase = offlineDatabase;
        this.offlineManager = offlineManager;
        this.scheduler = scheduler;
        this.context = context;
        this.trackRepository = trackRepository;
        this.sessionStore = sessionStore;
        this.mapStyleLoader = mapStyleLoader;
        this.networkState = networkState;
        this.logger = logger;
        this.regionSettings = regionSettings;
    }

    @Override
    public OfflineManageFragment get() {
        // Every call reads all eleven providers again and builds a new fragment; a caller that
        // wants the same fragment again has to keep the one it received.
        return newInstance(offlineRegionRepository.get(), offlineDatabase.get(), offlineManager.get(), scheduler.get(), context.get(), trackRepository.get(), sessionStore.get(), mapStyleLoader.get(), networkState.get(), logger.get(), regionSettings.get());
    }

    public static OfflineManagePresenterFactory create(Provider<OfflineRegionRepository> offlineRegionRepository, Provider<MteOfflineDatabase> offlineDatabase, Provider<OfflineManager> offlineManager, Provider<Navigator> scheduler, Provider<ContextProvider> context, Provider<JsonHelper> trackRepository, Provider<ResourceResolver> sessionStore, Provider<FutureTaskFactory> mapStyleLoader, Provider<RegionBoundsHelper> networkState, Provider<AnalyticsLogger> logger, Provider<TouchExplorationMonitor> regionSettings) {
        return new OfflineManagePresenterFactory(offlineRegionRepository, offlineDatabase, offlineManager, scheduler, context, trackRepository, sessionStore, mapStyleLoader, networkState, logger, regionSettings);
    }

    /**
     * Takes ready values for callers that build the fragment outside the providers; the order must
     * match both the OfflineManageFragment constructor and the call in get.
     */
    public static OfflineManageFragment newInstance(OfflineRegionRepository offlineRegionRepository, MteOfflineDatabase offlineDatabase, OfflineManager offlineManager, Navigator scheduler, ContextProvider context, JsonHelper trackRepository, ResourceResolver sessionStore, FutureTaskFactory mapStyleLoader, RegionBoundsHelper networkState, AnalyticsLogger logger, TouchExplorationMonitor regionSettings) {
        return new OfflineManageFragment(offlineRegionRepository, offlineDatabase, offlineManager, scheduler, context, trackRepository, sessionStore, mapStyleLoader, networkState, logger, regionSettings);
    }
}
