/*
 * Dagger factory that assembles an ExploreActivity from 33 dependencies: navigation, resources,
 * context, map styling, executors, helpers and monitors, two map databases, a set of repositories
 * and two sync managers. The constructor and create only store providers. get resolves every
 * provider once, in declaration order, and passes the values to newInstance, which calls the
 * ExploreActivity constructor in the same argument order. The fields, constructor parameters, get
 * arguments and newInstance parameters form four parallel lists, so adding or removing a
 * dependency means editing all four at the same position.
 */
package app.explore.host;

import app.config.AppExecutors;
import app.data.sync.AnalyticsLogger;
import app.data.sync.AppDataSyncManager;
import app.data.sync.DialogHelper;
import app.data.sync.FeatureListFormatter;
import app.data.sync.LocationPermissions;
import app.data.sync.NetworkMonitor;
import app.data.sync.PermissionHelper;
import app.data.sync.RegionBoundsHelper;
import app.data.sync.ToastHelper;
import app.resource.access.ConnectivityChecker;
import app.resource.access.JsonHelper;
import app.resource.access.ResourceResolver;
import app.resource.access.TouchExplorationMonitor;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureFavouriteRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedHuntingAreaRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedTrackStartSiteRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SmallFeatureRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapStyleFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.SubFilterDialog;

import core.context.ContextProvider;

import app.nav.request.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import async.task.execution.future.FutureTaskFactory;

/**
 * Implements Dagger's Factory so callers can obtain an ExploreActivity through get; there is no
 * shared instance, and each create call builds a separate factory.
 */
public final class MyTracksViewModelProvider implements Factory<ExploreActivity> {

    /**
     * Fields line up with ExploreActivity constructor arguments by position; match each field to
     * its argument by type and position rather than by name.
     */
    private final Provider<Navigator> exploreService;
    private final Provider<ResourceResolver> dataSource;
    private final Provider<ContextProvider> preferenceStore;
    private final Provider<MapStyleFactory> locationHelper;
    private final Provider<AppExecutors> userSession;
    private final Provider<JsonHelper> favouritesCache;
    private final Provider<FeatureListFormatter> routeStore;
    private final Provider<DialogHelper> siteStore;
    private final Provider<AnalyticsLogger> poiStore;
    private final Provider<RegionBoundsHelper> trackStore;
    private final Provider<ToastHelper> resultStore;
    private final Provider<LocationPermissions> stateHolder;
    /**
     * The connectivity checker and the network monitor fill arguments 13 and 14; keep them
     * adjacent and in this order.
     */
    private final Provider<ConnectivityChecker> connectivityMonitor;
    private final Provider<NetworkMonitor> recordingStore;
    private final Provider<FutureTaskFactory> eventBus;
    private final Provider<TouchExplorationMonitor> statusHolder;
    /**
     * The map database is argument 17, while the track location database further down is argument
     * 32.
     */
    private final Provider<MteMapDatabase> mapDatabase;
    /**
     * First of two AppDataSyncManager providers, feeding argument 18; trackStorage has the same
     * type, so swapping the two would still compile but would hand each manager to the other
     * parameter.
     */
    private final Provider<AppDataSyncManager> mapPointStore;
    /**
     * Repository providers from here through pagedHuntingAreas feed arguments 19 to 29, in exactly
     * this order.
     */
    private final Provider<SmallFeatureRepository> smallFeatures;
    private final Provider<LineRepository> lines;
    private final Provider<MapPointRepository> mapPoints;
    private final Provider<RelicPoiRepository> relicPois;
    private final Provider<TrackStartSiteRepository> trackStartSites;
    private final Provider<PagedTrackStartSiteRepository> pagedTrackStartSites;
    private final Provider<FeatureFavouriteRepository> favourites;
    private final Provider<OfflineRegionRepository> offlineRegions;
    private final Provider<SearchRepository> search;
    private final Provider<HuntingAreaRepository> huntingAreas;
    private final Provider<PagedHuntingAreaRepository> pagedHuntingAreas;
    private final Provider<SubFilterDialog> exploreUtil;
    private final Provider<PermissionHelper> trackFilter;
    private final Provider<MteTrackLocationDatabase> trackLocations;
    /**
     * Second AppDataSyncManager provider, always the last argument; whether it returns the same
     * manager as mapPointStore depends on the bindings.
     */
    private final Provider<AppDataSyncManager> trackStorage;

    /**
     * Only stores the providers, so building the factory creates no dependency; a null provider
     * goes unnoticed until get dereferences it.
     */
    public MyTracksViewModelProvider(Provider<Navigator> exploreService, Provider<ResourceResolver> dataSource, Provider<ContextProvider> preferenceStore, Provider<MapStyleFactory> locationHelper, Provider<AppExecutors> userSession, Provider<JsonHelper> favouritesCache, Provider<FeatureListFormatter> routeStore, Provider<DialogHelper> siteStore, Provider<AnalyticsLogger> poiStore, Provider<RegionBoundsHelper> trackStore, Provider<ToastHelper> resultStore, Provider<LocationPermissions> stateHolder, Provider<ConnectivityChecker> connectivityMonitor, Provider<NetworkMonitor> recordingStore, Provider<FutureTaskFactory> eventBus, Provider<TouchExplorationMonitor> statusHolder, Provider<MteMapDatabase> mapDatabase, Provider<AppDataSyncManager> mapPointStore, Provider<SmallFeatureRepository> smallFeatures, Provider<LineRepository> lines, Provider<MapPointRepository> mapPoints, Provider<RelicPoiRepository> relicPois, Provider<TrackStartSiteRepository> trackStartSites, Provider<PagedTrackStartSiteRepository> pagedTrackStartSites, Provider<FeatureFavouriteRepository> favourites, Provider<OfflineRegionRepository> offlineRegions, Provider<SearchRepository> search, Provider<HuntingAreaRepository> huntingAreas, Provider<PagedHuntingAreaRepository> pagedHuntingAreas, Provider<SubFilterDialog> exploreUtil, Provider<PermissionHelper> trackFilter, Provider<MteTrackLocationDatabase> trackLocations, Provider<AppDataSyncManager> trackStorage) {
        // The assignment order mirrors the parameter list but does not change behaviour; only the
        // argument order in get and newInstance matters.
        this.exploreService = exploreService;
        this.dataSource = dataSource;
        this.preferenceStore = preferenceStore;
        this.locationHelper = locationHelper;
        this.userSession = userSession;
        this.favouritesCache = favouritesCache;
        this.routeStore = routeStore;
        this.siteStore = siteStore;
        this.poiStore = poiStore;
        this.trackStore = trackStore;
        this.resultStore = resultStore;
        this.stateHolder = stateHolder;
        this.connectivityMonitor = connectivityMonitor;
        this.recordingStore = recordingStore;
        this.eventBus = eventBus;
        this.statusHolder = statusHolder;
        this.mapDatabase = mapDatabase;
        this.mapPointStore = mapPointStore;
        this.smallFeatures = smallFeatures;
        this.lines = lines;
        this.mapPoints = mapPoints;
        this.relicPois = relicPois;
        this.trackStartSites = trackStartSites;
        this.pagedTrackStartSites = pagedTrackStartSites;
        this.favourites = favourites;
        this.offlineRegions = offlineRegions;
        this.search = search;
        this.huntingAreas = huntingAreas;
        this.pagedHuntingAreas = pagedHuntingAreas;
        this.exploreUtil = exploreUtil;
        this.trackFilter = trackFilter;
        this.trackLocations = trackLocations;
        this.trackStorage = trackStorage;
    }

    @Override
    public ExploreActivity get() {
        // Java evaluates these arguments left to right, so dependencies are created in field
        // order, exploreService first and trackStorage last. If one provider throws, the later
        // ones are never asked and no activity is built. Each call resolves the full set again, so
        // the scopes of the bindings decide what two activities share; for example, the value from
        // smallFeatures.get() always becomes the 19th argument.
        return newInstance(this.exploreService.get(), this.dataSource.get(), this.preferenceStore.get(), this.locationHelper.get(), this.userSession.get(), this.favouritesCache.get(), this.routeStore.get(), this.siteStore.get(), this.poiStore.get(), this.trackStore.get(), this.resultStore.get(), this.stateHolder.get(), this.connectivityMonitor.get(), this.recordingStore.get(), this.eventBus.get(), this.statusHolder.get(), this.mapDatabase.get(), this.mapPointStore.get(), this.smallFeatures.get(), this.lines.get(), this.mapPoints.get(), this.relicPois.get(), this.trackStartSites.get(), this.pagedTrackStartSites.get(), this.favourites.get(), this.offlineRegions.get(), this.search.get(), this.huntingAreas.get(), this.pagedHuntingAreas.get(), this.exploreUtil.get(), this.trackFilter.get(), this.trackLocations.get(), this.trackStorage.get());
    }

    /**
     * Returns a new factory on every call, wrapping the 33 providers in constructor order without
     * reading any of them.
     */
    public static MyTracksViewModelProvider create(Provider<Navigator> exploreService, Provider<ResourceResolver> dataSource, Provider<ContextProvider> preferenceStore, Provider<MapStyleFactory> locationHelper, Provider<AppExecutors> userSession, Provider<JsonHelper> favouritesCache, Provider<FeatureListFormatter> routeStore, Provider<DialogHelper> siteStore, Provider<AnalyticsLogger> poiStore, Provider<RegionBoundsHelper> trackStore, Provider<ToastHelper> resultStore, Provider<LocationPermissions> stateHolder, Provider<ConnectivityChecker> connectivityMonitor, Provider<NetworkMonitor> recordingStore, Provider<FutureTaskFactory> eventBus, Provider<TouchExplorationMonitor> statusHolder, Provider<MteMapDatabase> mapDatabase, Provider<AppDataSyncManager> mapPointStore, Provider<SmallFeatureRepository> smallFeatures, Provider<LineRepository> lines, Provider<MapPointRepository> mapPoints, Provider<RelicPoiRepository> relicPois, Provider<TrackStartSiteRepository> trackStartSites, Provider<PagedTrackStartSiteRepository> pagedTrackStartSites, Provider<FeatureFavouriteRepository> favourites, Provider<OfflineRegionRepository> offlineRegions, Provider<SearchRepository> search, Provider<HuntingAreaRepository> huntingAreas, Provider<PagedHuntingAreaRepository> pagedHuntingAreas, Provider<SubFilterDialog> exploreUtil, Provider<PermissionHelper> trackFilter, Provider<MteTrackLocationDatabase> trackLocations, Provider<AppDataSyncManager> trackStorage) {
        return new MyTracksViewModelProvider(exploreService, dataSource, preferenceStore, locationHelper, userSession, favouritesCache, routeStore, siteStore, poiStore, trackStore, resultStore, stateHolder, connectivityMonitor, recordingStore, eventBus, statusHolder, mapDatabase, mapPointStore, smallFeatures, lines, mapPoints, relicPois, trackStartSites, pagedTrackStartSites, favourites, offlineRegions, search, huntingAreas, pagedHuntingAreas, exploreUtil, trackFilter, trackLocations, trackStorage);
    }

    /**
     * Builds the activity from values that are already resolved and skips the providers entirely.
     * The parameter order must match the ExploreActivity constructor, and the two
     * AppDataSyncManager parameters, 18th and 33rd, are told apart only by position.
     */
    public static ExploreActivity newInstance(Navigator exploreService, ResourceResolver dataSource, ContextProvider preferenceStore, MapStyleFactory locationHelper, AppExecutors userSession, JsonHelper favouritesCache, FeatureListFormatter routeStore, DialogHelper siteStore, AnalyticsLogger poiStore, RegionBoundsHelper trackStore, ToastHelper resultStore, LocationPermissions stateHolder, ConnectivityChecker connectivityMonitor, NetworkMonitor recordingStore, FutureTaskFactory eventBus, TouchExplorationMonitor statusHolder, MteMapDatabase mapDatabase, AppDataSyncManager mapPointStore, SmallFeatureRepository smallFeatures, LineRepository lines, MapPointRepository mapPoints, RelicPoiRepository relicPois, TrackStartSiteRepository trackStartSites, PagedTrackStartSiteRepository pagedTrackStartSites, FeatureFavouriteRepository favourites, OfflineRegionRepository offlineRegions, SearchRepository search, HuntingAreaRepository huntingAreas, PagedHuntingAreaRepository pagedHuntingAreas, SubFilterDialog exploreUtil, PermissionHelper trackFilter, MteTrackLocationDatabase trackLocations, AppDataSyncManager trackStorage) {
        // Passes all 33 values straight through without checking or changing them, so a null from
        // a provider reaches the ExploreActivity constructor as null.
        return new ExploreActivity(exploreService, dataSource, preferenceStore, locationHelper, userSession, favouritesCache, routeStore, siteStore, poiStore, trackStore, resultStore, stateHolder, connectivityMonitor, recordingStore, eventBus, statusHolder, mapDatabase, mapPointStore, smallFeatures, lines, mapPoints, relicPois, trackStartSites, pagedTrackStartSites, favourites, offlineRegions, search, huntingAreas, pagedHuntingAreas, exploreUtil, trackFilter, trackLocations, trackStorage);
    }
}
