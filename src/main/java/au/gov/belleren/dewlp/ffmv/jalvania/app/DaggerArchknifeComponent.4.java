package au.gov.belleren.dewlp.ffmv.jalvania.app;

import android.app.Application;

import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MteFirebaseMessagingServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MyTracksLocationServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TaleOfflineDownloadServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.ExploreOfflineDownloadCancelReceiverSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.ExploreOfflineDownloadRetryReceiverSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TaleOfflineDownloadCancelReceiverSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TaleOfflineDownloadRetryReceiverSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.ExploreOfflineDownloadServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TalesGeofenceLocationServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TalesGeofenceTransitionServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.notification.MteFirebaseMessagingService;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadCancelBroadcastReceiver;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadRetryBroadcastReceiver;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadService;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadCancelBroadcastReceiver;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadRetryBroadcastReceiver;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceLocationService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceTransitionService;
import com.mapbox.mapboxsdk.offline.OfflineManager;

import app.config.AppExecutors;
import app.data.audio.AudioFileLoader;
import app.di.notifications.NotificationsRepository;
import app.resource.access.Clock;
import app.resource.access.JsonHelper;
import app.resource.access.ResourceResolver;
import app.resource.access.TouchExplorationMonitor;
import app.data.sync.AnalyticsLogger;
import app.data.sync.FeatureListFormatter;
import app.data.sync.ImageSizer;
import app.data.sync.LocationPermissions;
import app.data.sync.RegionBoundsHelper;
import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.RepositoryModule;
import app.offline.download.OfflineDownloadServiceInjector;
import app.di.provider.OfflineRegionRemover;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unchecked-conversion warnings are suppressed for the whole class, including every nested builder
 * and subcomponent below.
 */
@SuppressWarnings("unchecked")
public final class DaggerArchknifeComponent implements ArchknifeComponent {

  /**
   * None of these provider fields is final. Every inject method below calls get() on them, so all
   * of them must be assigned before the first inject call. Go by each field's type rather than its
   * name: for example, firebaseAnalyticsHelperProvider yields an AnalyticsLogger and
   * provideJsonHelperProvider yields a JsonHelper.
   */
  private Provider<AppExecutors> appExecutorProvider;

  private Provider<LocationPermissions> locationHelperProvider;

  private Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider;

  private Provider<TouchExplorationMonitor> provideAccessibilityHelperProvider;

  private Provider<d.c.a> appInjectorProvider;

  private Provider<ResourceResolver> provideResourceAccessorProvider;

  private Provider<FeatureListFormatter> databaseHelperProvider;

  private Provider<Clock> provideTimeHelperProvider;

  private Provider<OfflineRegionRemover> offlineDownloadHelperProvider;

  private Provider<TrackStartSiteRepository> provideSiteRepositoryProvider;

  private Provider<FeatureDetailMapFeatureRepository> provideFeatureDetailMapFeatureRepositoryProvider;

  private Provider<MteFeatureDatabase> provideFeatureDatabaseProvider;

  private Provider<TalesRepository> provideTalesRepositoryProvider;

  private Provider<OfflineManager> provideOfflineManagerProvider;

  private Provider<JsonHelper> provideJsonHelperProvider;

  private Provider<ImageSizer> imageDownloadHelperProvider;

  private Provider<m.d.b.e.d_2> provideFutureTaskFactoryProvider;

  private Provider<RegionBoundsHelper> mapHelperProvider;

  private Provider<MteTrackLocationDatabase> provideTrackLocationDatabaseProvider;

  private Provider<MteOfflineDatabase> provideOfflineDatabaseProvider;

  private Provider<OfflineRegionRepository> provideOfflineRegionRepositoryProvider;

  private Provider<AudioFileLoader> taleAudioRepositoryProvider;

  private Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * Entry point for the application object. It delegates to injectMteApp and ignores the instance
   * that method returns.
   */
  @Override
  public void inject(MteApp giveMeAName) {
    injectMteApp(giveMeAName);
  }

  /**
   * Sets two values on the app in a fixed order. The first comes from
   * getDispatchingAndroidInjectorOfObject() and the second from appInjectorProvider. The same
   * instance is returned so callers can chain.
   */
  private MteApp injectMteApp(MteApp instance) {
    d.c.e_2.a(instance, getDispatchingAndroidInjectorOfObject());
    d.c.e_2.b(instance, appInjectorProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so this is the only path that builds the component. The same six
   * module arguments are passed unchanged to both initializers. initialize runs to completion
   * before initialize2 starts, so anything the second call reads from fields set by the first is
   * already in place.
   */
  private DaggerArchknifeComponent(
      d.b.e_2 appModuleParam,
      d.b.a supportModuleParam,
      AppModule appModuleParam2,
      RepositoryModule repositoryModuleParam,
      DatabaseModule databaseModuleParam,
      Application applicationParam) {
    initialize(
        appModuleParam,
        supportModuleParam,
        appModuleParam2,
        repositoryModuleParam,
        databaseModuleParam,
        applicationParam);
    initialize2(
        appModuleParam,
        supportModuleParam,
        appModuleParam2,
        repositoryModuleParam,
        databaseModuleParam,
        applicationParam);
  }

  /**
   * Rejects a null receiver by throwing NullPointerException from checkNotNull. The receiver is
   * then handed to the subcomponent constructor, which does not keep it.
   */
  private final class ExploreCancelReceiverSubcomponentBuilderImpl
      implements ExploreOfflineDownloadCancelReceiverSubcomponent.Builder {
    @Override
    public ExploreOfflineDownloadCancelReceiverSubcomponent create(
        ExploreOfflineDownloadCancelBroadcastReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExploreCancelReceiverSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent. inject() works on whatever receiver it is given, which need not be the
   * one passed to create().
   */
  private final class ExploreCancelReceiverSubcomponentImpl
      implements ExploreOfflineDownloadCancelReceiverSubcomponent {
    private ExploreCancelReceiverSubcomponentImpl(
        ExploreOfflineDownloadCancelBroadcastReceiver arg0) {}

    @Override
    public void inject(ExploreOfflineDownloadCancelBroadcastReceiver arg0) {
      injectExploreCancelReceiver(arg0);
    }

    /**
     * Sets five dependencies, each fetched from the outer providers at injection time. This
     * receiver gets both the offline database and the region repository.
     */
    private ExploreOfflineDownloadCancelBroadcastReceiver injectExploreCancelReceiver(
        ExploreOfflineDownloadCancelBroadcastReceiver instance) {
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadCancelReceiverInjector.injectDownloadTracker(instance, offlineDownloadHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadCancelReceiverInjector.injectRegionRepository(instance, provideOfflineRegionRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadCancelReceiverInjector.injectDownloadCallback(instance, appExecutorProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadCancelReceiverInjector.injectDatabase(instance, provideOfflineDatabaseProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadCancelReceiverInjector.injectEventLogger(instance, firebaseAnalyticsHelperProvider.get());
      return instance;
    }
  }

  /**
   * Follows the same null check and hand-off as the explore cancel builder.
   */
  private final class TaleCancelReceiverSubcomponentBuilderImpl
      implements TaleOfflineDownloadCancelReceiverSubcomponent.Builder {
    @Override
    public TaleOfflineDownloadCancelReceiverSubcomponent create(
        TaleOfflineDownloadCancelBroadcastReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new TaleCancelReceiverSubcomponentImpl(arg0);
    }
  }

  private final class TaleCancelReceiverSubcomponentImpl
      implements TaleOfflineDownloadCancelReceiverSubcomponent {
    private TaleCancelReceiverSubcomponentImpl(TaleOfflineDownloadCancelBroadcastReceiver arg0) {}

    @Override
    public void inject(TaleOfflineDownloadCancelBroadcastReceiver arg0) {
      injectTaleCancelReceiver(arg0);
    }

    /**
     * The tale cancel receiver gets the tales repository and feature database in place of the
     * explore receiver's offline database and region repository. The download tracker, executors
     * and event logger are shared by both.
     */
    private TaleOfflineDownloadCancelBroadcastReceiver injectTaleCancelReceiver(
        TaleOfflineDownloadCancelBroadcastReceiver instance) {
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadCancelReceiverInjector.injectDownloadTracker(instance, offlineDownloadHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadCancelReceiverInjector.injectTalesRepository(instance, provideTalesRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadCancelReceiverInjector.injectFeatureDatabase(instance, provideFeatureDatabaseProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadCancelReceiverInjector.injectDownloadCallback(instance, appExecutorProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadCancelReceiverInjector.injectEventLogger(instance, firebaseAnalyticsHelperProvider.get());
      return instance;
    }
  }

  private final class TaleRetryReceiverSubcomponentBuilderImpl
      implements TaleOfflineDownloadRetryReceiverSubcomponent.Builder {
    @Override
    public TaleOfflineDownloadRetryReceiverSubcomponent create(
        TaleOfflineDownloadRetryBroadcastReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new TaleRetryReceiverSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless, like the other subcomponents. The constructor argument is discarded.
   */
  private final class TaleRetryReceiverSubcomponentImpl
      implements TaleOfflineDownloadRetryReceiverSubcomponent {
    private TaleRetryReceiverSubcomponentImpl(TaleOfflineDownloadRetryBroadcastReceiver arg0) {}

    @Override
    public void inject(TaleOfflineDownloadRetryBroadcastReceiver arg0) {
      injectTaleRetryReceiver(arg0);
    }

    /**
     * Sets four dependencies. Unlike the tale cancel receiver, no download tracker is injected
     * here.
     */
    private TaleOfflineDownloadRetryBroadcastReceiver injectTaleRetryReceiver(
        TaleOfflineDownloadRetryBroadcastReceiver instance) {
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadRetryReceiverInjector.injectEventLogger(instance, firebaseAnalyticsHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadRetryReceiverInjector.injectTalesRepository(instance, provideTalesRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadRetryReceiverInjector.injectFeatureDatabase(instance, provideFeatureDatabaseProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadRetryReceiverInjector.injectDownloadCallback(instance, appExecutorProvider.get());
      return instance;
    }
  }

  /**
   * A null service is rejected before the subcomponent is created.
   */
  private final class TalesGeofenceTransitionServiceSubcomponentBuilderImpl
      implements TalesGeofenceTransitionServiceSubcomponent.Builder {
    @Override
    public TalesGeofenceTransitionServiceSubcomponent create(
        TalesGeofenceTransitionService arg0) {
      Preconditions.checkNotNull(arg0);
      return new TalesGeofenceTransitionServiceSubcomponentImpl(arg0);
    }
  }

  private final class TalesGeofenceTransitionServiceSubcomponentImpl
      implements TalesGeofenceTransitionServiceSubcomponent {
    private TalesGeofenceTransitionServiceSubcomponentImpl(TalesGeofenceTransitionService arg0) {}

    @Override
    public void inject(TalesGeofenceTransitionService arg0) {
      injectTalesGeofenceTransitionService(arg0);
    }

    /**
     * The transition service receives only the resource resolver.
     */
    private TalesGeofenceTransitionService injectTalesGeofenceTransitionService(
        TalesGeofenceTransitionService instance) {
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceTransitionServiceInjector.injectResourceResolver(instance, provideResourceAccessorProvider.get());
      return instance;
    }
  }

  /**
   * Stateless subcomponent that mirrors the transition service. It too injects only the resource
   * resolver.
   */
  private final class TalesGeofenceLocationServiceSubcomponentImpl
      implements TalesGeofenceLocationServiceSubcomponent {
    private TalesGeofenceLocationServiceSubcomponentImpl(TalesGeofenceLocationService arg0) {}

    @Override
    public void inject(TalesGeofenceLocationService arg0) {
      injectTalesGeofenceLocationService(arg0);
    }

    private TalesGeofenceLocationService injectTalesGeofenceLocationService(
        TalesGeofenceLocationService instance) {
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceLocationServiceInjector.injectResourceResolver(instance, provideResourceAccessorProvider.get());
      return instance;
    }
  }

  /**
   * A null service is rejected before the subcomponent is created.
   */
  private final class MyTracksLocationServiceSubcomponentBuilderImpl
      implements MyTracksLocationServiceSubcomponent.Builder {
    @Override
    public MyTracksLocationServiceSubcomponent create(MyTracksLocationService arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyTracksLocationServiceSubcomponentImpl(arg0);
    }
  }

  private final class MyTracksLocationServiceSubcomponentImpl
      implements MyTracksLocationServiceSubcomponent {
    private MyTracksLocationServiceSubcomponentImpl(MyTracksLocationService arg0) {}

    @Override
    public void inject(MyTracksLocationService arg0) {
      injectMyTracksLocationService(arg0);
    }

    /**
     * Sets six dependencies. The presenter value is the only one here obtained by calling a
     * component method instead of a provider field's get().
     */
    private MyTracksLocationService injectMyTracksLocationService(MyTracksLocationService instance) {
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationServiceInjector.injectLocationProvider(instance, provideResourceAccessorProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationServiceInjector.injectDatabase(instance, provideTrackLocationDatabaseProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationServiceInjector.injectLocationSettings(instance, locationHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationServiceInjector.injectPresenter(instance, getMyTrackRecordingMarkerHelper());
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationServiceInjector.injectTrackSource(instance, provideAccessibilityHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationServiceInjector.injectLocationListener(instance, firebaseAnalyticsHelperProvider.get());
      return instance;
    }
  }

  /**
   * A null service is rejected before the subcomponent is created.
   */
  private final class MteFirebaseMessagingServiceSubcomponentBuilderImpl
      implements MteFirebaseMessagingServiceSubcomponent.Builder {
    @Override
    public MteFirebaseMessagingServiceSubcomponent create(MteFirebaseMessagingService arg0) {
      Preconditions.checkNotNull(arg0);
      return new MteFirebaseMessagingServiceSubcomponentImpl(arg0);
    }
  }

  private final class MteFirebaseMessagingServiceSubcomponentImpl
      implements MteFirebaseMessagingServiceSubcomponent {
    private MteFirebaseMessagingServiceSubcomponentImpl(MteFirebaseMessagingService arg0) {}

    @Override
    public void inject(MteFirebaseMessagingService arg0) {
      injectMteFirebaseMessagingService(arg0);
    }

    /**
     * The messaging service receives a single dependency, the notifications repository, through
     * its handler setter.
     */
    private MteFirebaseMessagingService injectMteFirebaseMessagingService(
        MteFirebaseMessagingService instance) {
      au.gov.belleren.dewlp.ffmv.jalvania.notification.MteFirebaseMessagingServiceInjector.injectHandler(instance, notificationsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * A null service is rejected before the subcomponent is created.
   */
  private final class ExploreDownloadServiceSubcomponentBuilderImpl
      implements ExploreOfflineDownloadServiceSubcomponent.Builder {
    @Override
    public ExploreOfflineDownloadServiceSubcomponent create(ExploreOfflineDownloadService arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExploreDownloadServiceSubcomponentImpl(arg0);
    }
  }

  private final class ExploreDownloadServiceSubcomponentImpl
      implements ExploreOfflineDownloadServiceSubcomponent {
    private ExploreDownloadServiceSubcomponentImpl(ExploreOfflineDownloadService arg0) {}

    @Override
    public void inject(ExploreOfflineDownloadService arg0) {
      injectExploreDownloadService(arg0);
    }

    /**
     * The two shared OfflineDownloadServiceInjector setters run first, followed by the twelve
     * explore-specific setters. Each setter's argument is fixed by the provider shown, whatever
     * the setter is called. For example, injectScheduler receives the RegionBoundsHelper and
     * injectClient receives the value from provideFutureTaskFactoryProvider.
     */
    private ExploreOfflineDownloadService injectExploreDownloadService(
        ExploreOfflineDownloadService instance) {
      OfflineDownloadServiceInjector.injectRemoteSource(instance, provideResourceAccessorProvider.get());
      OfflineDownloadServiceInjector.injectLocalSource(instance, firebaseAnalyticsHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectTrackStartSiteRepository(instance, provideSiteRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectFeatureDetailRepository(instance, provideFeatureDetailMapFeatureRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectDatabase(instance, provideOfflineDatabaseProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectRegionRepository(instance, provideOfflineRegionRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectOfflineManager(instance, provideOfflineManagerProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectConnectivity(instance, provideJsonHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectNotifier(instance, imageDownloadHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectScheduler(instance, mapHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectClient(instance, provideFutureTaskFactoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectPreferences(instance, databaseHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectRequestFactory(instance, provideTimeHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectDownloadTracker(instance, offlineDownloadHelperProvider.get());
      return instance;
    }
  }

  /**
   * A null service is rejected before the subcomponent is created.
   */
  private final class TaleDownloadServiceSubcomponentBuilderImpl
      implements TaleOfflineDownloadServiceSubcomponent.Builder {
    @Override
    public TaleOfflineDownloadServiceSubcomponent create(TaleOfflineDownloadService arg0) {
      Preconditions.checkNotNull(arg0);
      return new TaleDownloadServiceSubcomponentImpl(arg0);
    }
  }

  private final class TaleDownloadServiceSubcomponentImpl
      implements TaleOfflineDownloadServiceSubcomponent {
    private TaleDownloadServiceSubcomponentImpl(TaleOfflineDownloadService arg0) {}

    @Override
    public void inject(TaleOfflineDownloadService arg0) {
      injectTaleDownloadService(arg0);
    }

    /**
     * Runs the same two shared setters first, then the tale-specific ones. Compared with the
     * explore service, this one takes the feature database and tales repository rather than the
     * offline database and region repository. It gets no download tracker, and its injectScheduler
     * receives the AudioFileLoader.
     */
    private TaleOfflineDownloadService injectTaleDownloadService(
        TaleOfflineDownloadService instance) {
      OfflineDownloadServiceInjector.injectRemoteSource(instance, provideResourceAccessorProvider.get());
      OfflineDownloadServiceInjector.injectLocalSource(instance, firebaseAnalyticsHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectTrackStartSiteRepository(instance, provideSiteRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectFeatureDetailRepository(instance, provideFeatureDetailMapFeatureRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectFeatureDatabase(instance, provideFeatureDatabaseProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectTalesRepository(instance, provideTalesRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectOfflineManager(instance, provideOfflineManagerProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectNotifier(instance, provideJsonHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectConnectivity(instance, imageDownloadHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectClient(instance, provideFutureTaskFactoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectPreferences(instance, databaseHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectRequestFactory(instance, provideTimeHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectScheduler(instance, taleAudioRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * A null receiver is rejected before the subcomponent is created.
   */
  private final class ExploreRetryReceiverSubcomponentBuilderImpl
      implements ExploreOfflineDownloadRetryReceiverSubcomponent.Builder {
    @Override
    public ExploreOfflineDownloadRetryReceiverSubcomponent create(
        ExploreOfflineDownloadRetryBroadcastReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExploreRetryReceiverSubcomponentImpl(arg0);
    }
  }

  private final class ExploreRetryReceiverSubcomponentImpl
      implements ExploreOfflineDownloadRetryReceiverSubcomponent {
    private ExploreRetryReceiverSubcomponentImpl(ExploreOfflineDownloadRetryBroadcastReceiver arg0) {}

    @Override
    public void inject(ExploreOfflineDownloadRetryBroadcastReceiver arg0) {
      injectExploreRetryReceiver(arg0);
    }

    /**
     * Only the event logger is injected here. The tale retry receiver, by contrast, also receives
     * the tales repository, feature database and executors.
     */
    private ExploreOfflineDownloadRetryBroadcastReceiver injectExploreRetryReceiver(
        ExploreOfflineDownloadRetryBroadcastReceiver instance) {
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadRetryReceiverInjector.injectEventLogger(instance, firebaseAnalyticsHelperProvider.get());
      return instance;
    }
  }
}
