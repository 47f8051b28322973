package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureFavouriteRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;

import app.audio.session.AudioSessionManager;
import app.config.AppExecutors;
import app.context.factory.AppRequestHandler;
import app.data.audio.AudioFileLoader;
import app.resource.access.JsonHelper;
import app.resource.access.ResourceResolver;
import app.resource.access.TouchExplorationMonitor;
import app.data.sync.FeatureListFormatter;
import app.data.sync.ImageSizer;
import app.data.sync.ToastHelper;

/**
 * Supplies MapFeatureDetailViewModel from eighteen providers. Field names do not describe the held
 * types: featureMapperProvider holds an AudioFileLoader, locationProvider an AppExecutors, and
 * analyticsProvider an AudioSessionManager. Match fields by type parameter, not by name.
 */
@SuppressWarnings("WeakerAccess")
public final class MapFeaturePresenterFactory implements i.a.d_2<MapFeatureDetailViewModel> {
  private final j.a.a<FeatureDetailMapFeatureRepository> featureDetailRepositoryProvider;

  private final j.a.a<TrackStartSiteRepository> trackStartSiteRepositoryProvider;

  private final j.a.a<FeatureFavouriteRepository> featureFavouriteRepositoryProvider;

  private final j.a.a<OfflineRegionRepository> offlineRegionRepositoryProvider;

  private final j.a.a<AudioFileLoader> featureMapperProvider;

  private final j.a.a<AppRequestHandler> featureSourceProvider;

  private final j.a.a<m.d.b.e.d_2> mapControllerProvider;

  /**
   * sessionProvider and contextProvider hold different types: d.b.c_2 here and g.c.d_2 below.
   * Neither can stand in for the other.
   */
  private final j.a.a<d.b.c_2> sessionProvider;

  private final j.a.a<MteMapDatabase> mapDatabaseProvider;

  private final j.a.a<ImageSizer> settingsProvider;

  private final j.a.a<FeatureListFormatter> trackerProvider;

  private final j.a.a<AppExecutors> locationProvider;

  private final j.a.a<ResourceResolver> helperProvider;

  private final j.a.a<ToastHelper> stateProvider;

  private final j.a.a<AudioSessionManager> analyticsProvider;

  private final j.a.a<TouchExplorationMonitor> coordinatorProvider;

  private final j.a.a<JsonHelper> pageStateProvider;

  private final j.a.a<g.c.d_2> contextProvider;

  /**
   * Providers are stored as given, with no null checks. A null provider fails only when get() is
   * called.
   */
  public MapFeaturePresenterFactory(
      j.a.a<FeatureDetailMapFeatureRepository> featureDetailRepositoryProvider,
      j.a.a<TrackStartSiteRepository> trackStartSiteRepositoryProvider,
      j.a.a<FeatureFavouriteRepository> featureFavouriteRepositoryProvider,
      j.a.a<OfflineRegionRepository> offlineRegionRepositoryProvider,
      j.a.a<AudioFileLoader> featureMapperProvider,
      j.a.a<AppRequestHandler> featureSourceProvider,
      j.a.a<m.d.b.e.d_2> mapControllerProvider, j.a.a<d.b.c_2> sessionProvider,
      j.a.a<MteMapDatabase> mapDatabaseProvider, j.a.a<ImageSizer> settingsProvider,
      j.a.a<FeatureListFormatter> trackerProvider, j.a.a<AppExecutors> locationProvider,
      j.a.a<ResourceResolver> helperProvider, j.a.a<ToastHelper> stateProvider,
      j.a.a<AudioSessionManager> analyticsProvider,
      j.a.a<TouchExplorationMonitor> coordinatorProvider,
      j.a.a<JsonHelper> pageStateProvider, j.a.a<g.c.d_2> contextProvider) {
    this.featureDetailRepositoryProvider = featureDetailRepositoryProvider;
    this.trackStartSiteRepositoryProvider = trackStartSiteRepositoryProvider;
    this.featureFavouriteRepositoryProvider = featureFavouriteRepositoryProvider;
    this.offlineRegionRepositoryProvider = offlineRegionRepositoryProvider;
    this.featureMapperProvider = featureMapperProvider;
    this.featureSourceProvider = featureSourceProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.sessionProvider = sessionProvider;
    this.mapDatabaseProvider = mapDatabaseProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
    this.locationProvider = locationProvider;
    this.helperProvider = helperProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.pageStateProvider = pageStateProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Same as the constructor. Keep its parameter list in step with the constructor's.
   */
  public static MapFeaturePresenterFactory create(
      j.a.a<FeatureDetailMapFeatureRepository> featureDetailRepositoryProvider,
      j.a.a<TrackStartSiteRepository> trackStartSiteRepositoryProvider,
      j.a.a<FeatureFavouriteRepository> featureFavouriteRepositoryProvider,
      j.a.a<OfflineRegionRepository> offlineRegionRepositoryProvider,
      j.a.a<AudioFileLoader> featureMapperProvider,
      j.a.a<AppRequestHandler> featureSourceProvider,
      j.a.a<m.d.b.e.d_2> mapControllerProvider, j.a.a<d.b.c_2> sessionProvider,
      j.a.a<MteMapDatabase> mapDatabaseProvider, j.a.a<ImageSizer> settingsProvider,
      j.a.a<FeatureListFormatter> trackerProvider, j.a.a<AppExecutors> locationProvider,
      j.a.a<ResourceResolver> helperProvider, j.a.a<ToastHelper> stateProvider,
      j.a.a<AudioSessionManager> analyticsProvider,
      j.a.a<TouchExplorationMonitor> coordinatorProvider,
      j.a.a<JsonHelper> pageStateProvider, j.a.a<g.c.d_2> contextProvider) {
    return new MapFeaturePresenterFactory(featureDetailRepositoryProvider, trackStartSiteRepositoryProvider, featureFavouriteRepositoryProvider, offlineRegionRepositoryProvider, featureMapperProvider, featureSourceProvider, mapControllerProvider, sessionProvider, mapDatabaseProvider, settingsProvider, trackerProvider, locationProvider, helperProvider, stateProvider, analyticsProvider, coordinatorProvider, pageStateProvider, contextProvider);
  }

  /**
   * Parameter names differ from the field names too: state is a ToastHelper and settings is an
   * ImageSizer. The order must match the MapFeatureDetailViewModel constructor. All eighteen types
   * differ, so a misplaced argument fails to compile rather than wiring the wrong dependency.
   */
  public static MapFeatureDetailViewModel newInstance(
      FeatureDetailMapFeatureRepository repository,
      TrackStartSiteRepository repository1,
      FeatureFavouriteRepository featureFavouriteRepository,
      OfflineRegionRepository offlineRegionRepository, AudioFileLoader featureMapper,
      AppRequestHandler featureSource,
      m.d.b.e.d_2 mapController,
      d.b.c_2 contextProvider, MteMapDatabase mapDatabase, ImageSizer settings,
      FeatureListFormatter tracker,
      AppExecutors location,
      ResourceResolver helper, ToastHelper state,
      AudioSessionManager analytics,
      TouchExplorationMonitor coordinator,
      JsonHelper pageState, g.c.d_2 context) {
    // contextProvider here is the d.b.c_2 value and context is the g.c.d_2 value. Go by type when
    // reading them.
    return new MapFeatureDetailViewModel(repository, repository1, featureFavouriteRepository, offlineRegionRepository, featureMapper, featureSource, mapController, contextProvider, mapDatabase, settings, tracker, location, helper, state, analytics, coordinator, pageState, context);
  }

  @Override
  public MapFeatureDetailViewModel get() {
    // Resolves all eighteen providers left to right on every call. Each request therefore fetches
    // every dependency again and builds a new view model.
    return newInstance(featureDetailRepositoryProvider.get(), trackStartSiteRepositoryProvider.get(), featureFavouriteRepositoryProvider.get(), offlineRegionRepositoryProvider.get(), featureMapperProvider.get(), featureSourceProvider.get(), mapControllerProvider.get(), sessionProvider.get(), mapDatabaseProvider.get(), settingsProvider.get(), trackerProvider.get(), locationProvider.get(), helperProvider.get(), stateProvider.get(), analyticsProvider.get(), coordinatorProvider.get(), pageStateProvider.get(), contextProvider.get());
  }
}
