/*
 * Builds TalesDetailViewModel for Dagger from eighteen dependencies. They span map styling, a
 * feature database, several repositories, audio loading and sessions, analytics logging,
 * permissions, connectivity and navigation. The constructor and create only keep the providers.
 * get() resolves them all and hands the values to newInstance, which calls the view model
 * constructor with the same eighteen arguments. Provider fields, constructor parameters and
 * newInstance parameters are listed in one shared order, and that order is what ties each provider
 * to its constructor slot.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapStyleFactory;

import app.audio.session.AudioSessionManager;
import app.config.AppExecutors;
import app.data.audio.AudioFileLoader;
import app.data.sync.AnalyticsLogger;
import app.data.sync.LocationPermissions;
import app.data.sync.PermissionHelper;
import app.di.provider.DownloadDisabledDialog;
import app.nav.request.Navigator;
import app.resource.access.ConnectivityChecker;
import app.resource.access.JsonHelper;
import app.resource.access.ResourceResolver;

import core.context.ContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalesDetailPresenterFactory implements Factory<TalesDetailViewModel> {
  /**
   * Most field names here do not describe what they hold, so read the type argument instead. This
   * one supplies the ResourceResolver that becomes the first constructor argument.
   */
  private final Provider<ResourceResolver> tourProvider;

  /**
   * Supplies the MapStyleFactory, second argument.
   */
  private final Provider<MapStyleFactory> mapperProvider;

  /**
   * Supplies the MteFeatureDatabase, third argument.
   */
  private final Provider<MteFeatureDatabase> databaseProvider;

  private final Provider<LineRepository> lineRepositoryProvider;

  private final Provider<MapPointRepository> mapPointRepositoryProvider;

  private final Provider<TrackStartSiteRepository> trackStartSiteRepositoryProvider;

  private final Provider<RelicPoiRepository> relicPoiRepositoryProvider;

  /**
   * Supplies the AudioFileLoader as the eighth argument, whatever the field name suggests.
   */
  private final Provider<AudioFileLoader> imageLoaderProvider;

  private final Provider<TalesRepository> talesRepositoryProvider;

  /**
   * Supplies a JsonHelper as the tenth argument.
   */
  private final Provider<JsonHelper> talesStateProvider;

  /**
   * Supplies the Navigator, eleventh argument.
   */
  private final Provider<Navigator> analyticsProvider;

  /**
   * Supplies the ContextProvider as the twelfth argument.
   */
  private final Provider<ContextProvider> settingsProvider;

  /**
   * Supplies the ConnectivityChecker, thirteenth argument.
   */
  private final Provider<ConnectivityChecker> routerProvider;

  /**
   * Supplies the DownloadDisabledDialog, fourteenth argument.
   */
  private final Provider<DownloadDisabledDialog> resourcesProvider;

  /**
   * Supplies the AnalyticsLogger, fifteenth argument.
   */
  private final Provider<AnalyticsLogger> playerProvider;

  /**
   * Supplies LocationPermissions, sixteenth argument.
   */
  private final Provider<LocationPermissions> audioProvider;

  /**
   * Supplies the PermissionHelper, seventeenth argument.
   */
  private final Provider<PermissionHelper> trackerProvider;

  /**
   * Supplies the AudioSessionManager, the eighteenth and last argument.
   */
  private final Provider<AudioSessionManager> mediaProvider;

  /**
   * Only stores references, so no provider is queried and constructing the factory never builds a
   * dependency. A null provider surfaces as a NullPointerException only when get() runs.
   */
  public TalesDetailPresenterFactory(Provider<ResourceResolver> tourProvider,
      Provider<MapStyleFactory> mapperProvider, Provider<MteFeatureDatabase> databaseProvider,
      Provider<LineRepository> lineRepositoryProvider,
      Provider<MapPointRepository> mapPointRepositoryProvider,
      Provider<TrackStartSiteRepository> trackStartSiteRepositoryProvider,
      Provider<RelicPoiRepository> relicPoiRepositoryProvider,
      Provider<AudioFileLoader> imageLoaderProvider,
      Provider<TalesRepository> talesRepositoryProvider, Provider<JsonHelper> talesStateProvider,
      Provider<Navigator> analyticsProvider, Provider<ContextProvider> settingsProvider,
      Provider<ConnectivityChecker> routerProvider,
      Provider<DownloadDisabledDialog> resourcesProvider, Provider<AnalyticsLogger> playerProvider,
      Provider<LocationPermissions> audioProvider, Provider<PermissionHelper> trackerProvider,
      Provider<AudioSessionManager> mediaProvider) {
    this.tourProvider = tourProvider;
    this.mapperProvider = mapperProvider;
    this.databaseProvider = databaseProvider;
    this.lineRepositoryProvider = lineRepositoryProvider;
    this.mapPointRepositoryProvider = mapPointRepositoryProvider;
    this.trackStartSiteRepositoryProvider = trackStartSiteRepositoryProvider;
    this.relicPoiRepositoryProvider = relicPoiRepositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.talesRepositoryProvider = talesRepositoryProvider;
    this.talesStateProvider = talesStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.playerProvider = playerProvider;
    this.audioProvider = audioProvider;
    this.trackerProvider = trackerProvider;
    this.mediaProvider = mediaProvider;
  }

  /**
   * Returns a new factory on every call, identical to calling the constructor with the same
   * providers.
   */
  public static TalesDetailPresenterFactory create(Provider<ResourceResolver> tourProvider,
      Provider<MapStyleFactory> mapperProvider, Provider<MteFeatureDatabase> databaseProvider,
      Provider<LineRepository> lineRepositoryProvider,
      Provider<MapPointRepository> mapPointRepositoryProvider,
      Provider<TrackStartSiteRepository> trackStartSiteRepositoryProvider,
      Provider<RelicPoiRepository> relicPoiRepositoryProvider,
      Provider<AudioFileLoader> imageLoaderProvider,
      Provider<TalesRepository> talesRepositoryProvider, Provider<JsonHelper> talesStateProvider,
      Provider<Navigator> analyticsProvider, Provider<ContextProvider> settingsProvider,
      Provider<ConnectivityChecker> routerProvider,
      Provider<DownloadDisabledDialog> resourcesProvider, Provider<AnalyticsLogger> playerProvider,
      Provider<LocationPermissions> audioProvider, Provider<PermissionHelper> trackerProvider,
      Provider<AudioSessionManager> mediaProvider) {
    return new TalesDetailPresenterFactory(tourProvider, mapperProvider, databaseProvider, lineRepositoryProvider, mapPointRepositoryProvider, trackStartSiteRepositoryProvider, relicPoiRepositoryProvider, imageLoaderProvider, talesRepositoryProvider, talesStateProvider, analyticsProvider, settingsProvider, routerProvider, resourcesProvider, playerProvider, audioProvider, trackerProvider, mediaProvider);
  }

  /**
   * Lets callers build the view model from dependencies they already hold, skipping the providers.
   * Adding a dependency means changing this signature, the constructor call below, the fields and
   * get() together, keeping the one shared order.
   */
  public static TalesDetailViewModel newInstance(ResourceResolver tour, MapStyleFactory mapper,
      MteFeatureDatabase database, LineRepository lineRepository,
      MapPointRepository mapPointRepository,
      TrackStartSiteRepository trackStartSiteRepository, RelicPoiRepository relicPoiRepository,
      AudioFileLoader imageLoader, TalesRepository talesRepository, JsonHelper talesState,
      Navigator analytics, ContextProvider settings, ConnectivityChecker router,
      DownloadDisabledDialog resources, AnalyticsLogger player, LocationPermissions audio,
      PermissionHelper tracker, AudioSessionManager media) {
    return new TalesDetailViewModel(tour, mapper, database, lineRepository, mapPointRepository, trackStartSiteRepository, relicPoiRepository, imageLoader, talesRepository, talesState, analytics, settings, router, resources, player, audio, tracker, media);
  }

  @Override
  public TalesDetailViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in field order, from
    // tourProvider to mediaProvider. Each call produces a new view model, and an exception from
    // any provider stops the later ones from being queried.
    return newInstance(tourProvider.get(), mapperProvider.get(), databaseProvider.get(), lineRepositoryProvider.get(), mapPointRepositoryProvider.get(), trackStartSiteRepositoryProvider.get(), relicPoiRepositoryProvider.get(), imageLoaderProvider.get(), talesRepositoryProvider.get(), talesStateProvider.get(), analyticsProvider.get(), settingsProvider.get(), routerProvider.get(), resourcesProvider.get(), playerProvider.get(), audioProvider.get(), trackerProvider.get(), mediaProvider.get());
  }
}
