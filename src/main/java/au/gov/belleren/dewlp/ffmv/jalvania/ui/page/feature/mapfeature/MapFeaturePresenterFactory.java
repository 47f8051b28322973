/*
 * Supplies MapFeatureDetailViewModel instances from eighteen providers. They cover four
 * repositories (feature detail, track start sites, favourites and offline regions), a map
 * database, audio file loading, audio sessions, request handling, future tasks, executors,
 * feature-list formatting, image sizing, toasts, JSON, resources, touch exploration, a context
 * provider and a navigator. The constructor and create only store the providers. Each get() call
 * fetches one value from every provider, in constructor parameter order, and hands them to
 * newInstance, which calls the view model constructor. Each call therefore yields a separate view
 * model, and whether its dependencies are shared depends on the providers' own scoping.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature;

import app.nav.request.Navigator;
import async.task.execution.future.FutureTaskFactory;
import core.context.ContextProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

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

@SuppressWarnings("WeakerAccess")
public final class MapFeaturePresenterFactory implements Factory<MapFeatureDetailViewModel> {
  /**
   * The two repository providers come first and second, and newInstance receives their values as
   * repository and repository1.
   */
  private final Provider<FeatureDetailMapFeatureRepository> featureDetailRepositoryProvider;

  private final Provider<TrackStartSiteRepository> trackStartSiteRepositoryProvider;

  private final Provider<FeatureFavouriteRepository> featureFavouriteRepositoryProvider;

  private final Provider<OfflineRegionRepository> offlineRegionRepositoryProvider;

  /**
   * This holds the AudioFileLoader provider, the fifth argument, even though its name suggests a
   * feature mapper.
   */
  private final Provider<AudioFileLoader> featureMapperProvider;

  /**
   * This holds the AppRequestHandler provider, passed sixth.
   */
  private final Provider<AppRequestHandler> featureSourceProvider;

  /**
   * This holds the FutureTaskFactory provider, passed seventh.
   */
  private final Provider<FutureTaskFactory> mapControllerProvider;

  /**
   * sessionProvider and contextProvider hold different types: ContextProvider here and Navigator below.
   * Neither can stand in for the other.
   */
  private final Provider<ContextProvider> sessionProvider;

  private final Provider<MteMapDatabase> mapDatabaseProvider;

  /**
   * This holds the ImageSizer provider, passed tenth.
   */
  private final Provider<ImageSizer> settingsProvider;

  /**
   * This holds the FeatureListFormatter provider, passed eleventh.
   */
  private final Provider<FeatureListFormatter> trackerProvider;

  /**
   * This holds the AppExecutors provider, not a location source, and is passed twelfth.
   */
  private final Provider<AppExecutors> locationProvider;

  /**
   * This holds the ResourceResolver provider, passed thirteenth.
   */
  private final Provider<ResourceResolver> helperProvider;

  /**
   * This holds the ToastHelper provider, passed fourteenth.
   */
  private final Provider<ToastHelper> stateProvider;

  /**
   * This holds the AudioSessionManager provider, not an analytics source, and is passed fifteenth.
   */
  private final Provider<AudioSessionManager> analyticsProvider;

  /**
   * This holds the TouchExplorationMonitor provider, passed sixteenth.
   */
  private final Provider<TouchExplorationMonitor> coordinatorProvider;

  /**
   * This holds the JsonHelper provider, passed seventeenth.
   */
  private final Provider<JsonHelper> pageStateProvider;

  private final Provider<Navigator> contextProvider;

  /**
   * Every parameter is stored as given with no null checks, so a null provider only fails, with a
   * NullPointerException, when get() calls it.
   */
  public MapFeaturePresenterFactory(
      Provider<FeatureDetailMapFeatureRepository> featureDetailRepositoryProvider,
      Provider<TrackStartSiteRepository> trackStartSiteRepositoryProvider,
      Provider<FeatureFavouriteRepository> featureFavouriteRepositoryProvider,
      Provider<OfflineRegionRepository> offlineRegionRepositoryProvider,
      Provider<AudioFileLoader> featureMapperProvider,
      Provider<AppRequestHandler> featureSourceProvider,
      Provider<FutureTaskFactory> mapControllerProvider, Provider<ContextProvider> sessionProvider,
      Provider<MteMapDatabase> mapDatabaseProvider, Provider<ImageSizer> settingsProvider,
      Provider<FeatureListFormatter> trackerProvider, Provider<AppExecutors> locationProvider,
      Provider<ResourceResolver> helperProvider, Provider<ToastHelper> stateProvider,
      Provider<AudioSessionManager> analyticsProvider,
      Provider<TouchExplorationMonitor> coordinatorProvider,
      Provider<JsonHelper> pageStateProvider, Provider<Navigator> contextProvider) {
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

  public static MapFeaturePresenterFactory create(
      Provider<FeatureDetailMapFeatureRepository> featureDetailRepositoryProvider,
      Provider<TrackStartSiteRepository> trackStartSiteRepositoryProvider,
      Provider<FeatureFavouriteRepository> featureFavouriteRepositoryProvider,
      Provider<OfflineRegionRepository> offlineRegionRepositoryProvider,
      Provider<AudioFileLoader> featureMapperProvider,
      Provider<AppRequestHandler> featureSourceProvider,
      Provider<FutureTaskFactory> mapControllerProvider, Provider<ContextProvider> sessionProvider,
      Provider<MteMapDatabase> mapDatabaseProvider, Provider<ImageSizer> settingsProvider,
      Provider<FeatureListFormatter> trackerProvider, Provider<AppExecutors> locationProvider,
      Provider<ResourceResolver> helperProvider, Provider<ToastHelper> stateProvider,
      Provider<AudioSessionManager> analyticsProvider,
      Provider<TouchExplorationMonitor> coordinatorProvider,
      Provider<JsonHelper> pageStateProvider, Provider<Navigator> contextProvider) {
    return new MapFeaturePresenterFactory(featureDetailRepositoryProvider, trackStartSiteRepositoryProvider, featureFavouriteRepositoryProvider, offlineRegionRepositoryProvider, featureMapperProvider, featureSourceProvider, mapControllerProvider, sessionProvider, mapDatabaseProvider, settingsProvider, trackerProvider, locationProvider, helperProvider, stateProvider, analyticsProvider, coordinatorProvider, pageStateProvider, contextProvider);
  }

  /**
   * Parameter names such as featureMapper, settings, tracker, location, state and analytics follow
   * the field names rather than the types they carry. When wiring a call, match arguments by
   * position and type. This method skips the providers entirely, so it suits callers that already
   * hold all eighteen values.
   */
  public static MapFeatureDetailViewModel newInstance(
      FeatureDetailMapFeatureRepository repository,
      TrackStartSiteRepository repository1,
      FeatureFavouriteRepository featureFavouriteRepository,
      OfflineRegionRepository offlineRegionRepository, AudioFileLoader featureMapper,
      AppRequestHandler featureSource,
      FutureTaskFactory mapController,
      ContextProvider contextProvider, MteMapDatabase mapDatabase, ImageSizer settings,
      FeatureListFormatter tracker,
      AppExecutors location,
      ResourceResolver helper, ToastHelper state,
      AudioSessionManager analytics,
      TouchExplorationMonitor coordinator,
      JsonHelper pageState, Navigator context) {
    // contextProvider here is the ContextProvider value and context is the Navigator value. Go by type when
    // reading them.
    return new MapFeatureDetailViewModel(repository, repository1, featureFavouriteRepository, offlineRegionRepository, featureMapper, featureSource, mapController, contextProvider, mapDatabase, settings, tracker, location, helper, state, analytics, coordinator, pageState, context);
  }

  @Override
  public MapFeatureDetailViewModel get() {
    // The order here must match newInstance exactly. Adding a dependency means adding a field, a
    // constructor and create parameter, a newInstance parameter and an entry at the same position
    // in this list.
    return newInstance(featureDetailRepositoryProvider.get(), trackStartSiteRepositoryProvider.get(), featureFavouriteRepositoryProvider.get(), offlineRegionRepositoryProvider.get(), featureMapperProvider.get(), featureSourceProvider.get(), mapControllerProvider.get(), sessionProvider.get(), mapDatabaseProvider.get(), settingsProvider.get(), trackerProvider.get(), locationProvider.get(), helperProvider.get(), stateProvider.get(), analyticsProvider.get(), coordinatorProvider.get(), pageStateProvider.get(), contextProvider.get());
  }
}
