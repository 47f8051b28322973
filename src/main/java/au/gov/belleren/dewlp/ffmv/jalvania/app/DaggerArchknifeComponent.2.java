package au.gov.belleren.dewlp.ffmv.jalvania.app;

import android.app.Application;

import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.AboutNotificationActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.AttributionActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.DebugActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.EmergencyActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.ExploreOfflineDownloadCancelReceiverSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.ExploreOfflineDownloadRetryReceiverSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.ExploreOfflineDownloadServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.FeatureDetailHuntingAreaActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.FeatureDetailMapFeatureActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.FeedbackActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.GradeInformationDetailActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.GradeInformationListActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MainActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MteFirebaseMessagingServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MyTrackPhotoActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MyTracksLocationServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MyTracksManageActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.NewsDetailActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.NotificationsPreferenceActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.OfflineDownloadActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.OfflineManageActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.OnboardingActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.SearchActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.SplashActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TaleOfflineDownloadCancelReceiverSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TaleOfflineDownloadRetryReceiverSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TaleOfflineDownloadServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TalesDetailActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TalesGeofenceLocationServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TalesGeofenceTransitionServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TipsDetailActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkHandler;
import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkHandlerFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModelFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapExpressionHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapExpressionHelperFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailViewModelFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListViewModelFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet.MyTrackBottomSheetViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet.MyTrackBottomSheetViewModelFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailViewModelFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListViewModelFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.marker.MyTrackRecordingMarkerHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.marker.MyTrackRecordingMarkerHelperFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MyTrackPhotoViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MyTrackPhotoViewModelFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel.MyTrackTimeLineViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel.MyTrackTimeLineViewModelFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModelFactory;

import app.data.remote.AppResponseService;
import app.data.remote.AppResponseServiceFactory;
import app.data.repository.impl.TaleAudioRepositoryFactory;
import app.data.repository.impl.builder.RepositoryBuilderFactoryFactory;
import app.data.local.HuntingRepository;
import app.data.repository.impl.hunting.HuntingRepositoryFactory;
import app.data.repository.impl.mytracks.MyTracksRepositoryFactory;
import app.data.repository.impl.news.NewsCssDataLastUpdatedRepositoryFactory;
import app.di.news.NewsRepositoryFactory;
import app.data.repository.impl.news.cursor.NewsLastItemCursorRepositoryFactory;
import app.di.notifications.NotificationsRepositoryFactory;
import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.ProvideAuthorizationRepositoryFactory;
import app.di.ProvideConnectivityHelperFactory;
import app.di.ProvideEmergencyLocationRepositoryFactory;
import app.di.ProvideFeatureDatabaseFactory;
import app.di.ProvideFeatureDetailMapFeatureRepositoryFactory;
import app.di.ProvideFeatureDetailMapRepolizerFactory;
import app.di.ProvideFirebaseAnalyticsFactory;
import app.di.ProvideFutureTaskFactoryFactory;
import app.di.ProvideGsonFactory;
import app.di.ProvideHuntingAreaRepositoryFactory;
import app.di.ProvideHuntingRepolizerFactory;
import app.di.ProvideJsonHelperFactory;
import app.di.ProvideLineRepositoryFactory;
import app.di.ProvideMapDatabaseFactory;
import app.di.ProvideMapRepolizerFactory;
import app.di.ProvideMapVersionRepositoryFactory;
import app.di.ProvideMemoryDatabaseFactory;
import app.di.ProvideNewsDatabaseFactory;
import app.di.ProvideNotificationsDatabaseFactory;
import app.di.ProvideOfflineDatabaseFactory;
import app.di.ProvideRelicPoiRepositoryFactory;
import app.di.ProvideResourceAccessorObdelioFactory;
import app.di.ProvideResourceAccessorFactory;
import app.di.ProvideSiteRepositoryFactory;
import app.di.ProvideSmallFeatureRepositoryFactory;
import app.di.ProvideTalesRepositoryFactory;
import app.di.ProvideTargetServiceFactory;
import app.di.ProvideTimeHelperFactory;
import app.di.ProvideTrackHeadTailRepositoryFactory;
import app.di.ProvideTrackLocationDatabaseFactory;
import app.di.ProvideUserDatabaseFactory;
import app.di.ProvideUserRepolizerFactory;
import app.di.RepositoryModule;
import app.executor.AppExecutor;
import app.executor.AppExecutorFactory;
import app.media.audio.player.AudioHandler;
import app.media.audio.player.AudioHandlerFactory;
import app.notification.offline.OfflineNotificationHelperFactory;
import app.ui.helper.AlertHelper;
import app.ui.helper.AlertHelperFactory;
import app.ui.helper.AppDataUpdateService;
import app.ui.helper.AppDataUpdateServiceFactory;
import app.ui.helper.FirebaseAnalyticsHelper;
import app.ui.helper.FirebaseAnalyticsHelperFactory;
import app.ui.helper.LocationHelper;
import app.ui.helper.LocationHelperFactory;
import app.ui.helper.PermissionHelperFactory;
import app.ui.helper.ToastHelperFactory;
import app.ui.helper.UrlHelperFactory;
import app.ui.page.main.alert.EnvironmentAlert;
import app.ui.page.main.alert.EnvironmentAlertFactory;
import app.ui.page.tales.list.TalesViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Root dependency graph of the app. Each binding is kept as a Provider field, and initialize()
 * wires all of them once. A provider wrapped in DoubleCheck gives one shared instance for the life
 * of this component. Any other provider builds a new object on every get().
 */
public final class DaggerArchknifeComponent implements ArchknifeComponent {
  /**
   * Each ...SubcomponentFactoryProvider field supplies builders for one activity, service or
   * receiver type. A fresh builder is handed out per request.
   */
  private Provider<AboutNotificationActivitySubcomponent.Builder>
      aboutNotificationActivitySubcomponentFactoryProvider;

  private Provider<AlertHelper> alertHelperProvider;

  private Provider<AppDataUpdateService> appDataUpdateServiceProvider;

  private Provider<AppExecutor> appExecutorProvider;

  private Provider<d.c.a> appInjectorProvider;

  private Provider<AppResponseService> appResponseServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<AttributionActivitySubcomponent.Builder>
      attributionActivitySubcomponentFactoryProvider;

  private Provider<AudioHandler> audioHandlerProvider;

  private Provider<DebugActivitySubcomponent.Builder> debugActivitySubcomponentFactoryProvider;

  private Provider<DeepLinkHandler> deepLinkingHelperProvider;

  private Provider<EmergencyActivitySubcomponent.Builder>
      emergencyActivitySubcomponentFactoryProvider;

  private Provider<EmergencyViewModel> emergencyViewModelProvider;

  private Provider<EnvironmentAlert> environmentAlertProvider;

  private Provider<ExploreOfflineDownloadCancelReceiverSubcomponent.Builder>
      exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<ExploreOfflineDownloadRetryReceiverSubcomponent.Builder>
      exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<ExploreOfflineDownloadServiceSubcomponent.Builder>
      exploreOfflineDownloadServiceSubcomponentFactoryProvider;

  private Provider<FeatureDetailHuntingAreaActivitySubcomponent.Builder>
      featureDetailHuntingAreaActivitySubcomponentFactoryProvider;

  private Provider<FeatureDetailMapFeatureActivitySubcomponent.Builder>
      featureDetailMapFeatureActivitySubcomponentFactoryProvider;

  private Provider<FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentFactoryProvider;

  private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private Provider<GradeInformationDetailActivitySubcomponent.Builder>
      gradeInformationDetailActivitySubcomponentFactoryProvider;

  private Provider<GradeInformationDetailViewModel> gradeInformationDetailViewModelProvider;

  private Provider<GradeInformationListActivitySubcomponent.Builder>
      gradeInformationListActivitySubcomponentFactoryProvider;

  private Provider<GradeInformationListViewModel> gradeInformationListViewModelProvider;

  private Provider<HuntingRepository> huntingRepositoryProvider;

  private Provider<LocationHelper> locationHelperProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentFactoryProvider;

  private Provider<MapExpressionHelper> mapExpressionHelperProvider;

  private Provider<MteFirebaseMessagingServiceSubcomponent.Builder>
      mteFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<MyTrackBottomSheetViewModel> myTrackBottomSheetViewModelProvider;

  private Provider<MyTrackDetailViewModel> myTrackDetailViewModelProvider;

  private Provider<MyTrackPhotoActivitySubcomponent.Builder>
      myTrackPhotoActivitySubcomponentFactoryProvider;

  private Provider<MyTrackPhotoViewModel> myTrackPhotoViewModelProvider;

  private Provider<MyTrackRecordingMarkerHelper> myTrackRecordingMarkerHelperProvider;

  private Provider<MyTrackTimeLineViewModel> myTrackTimeLineViewModelProvider;

  private Provider<MyTracksListViewModel> myTracksListViewModelProvider;

  /**
   * Assignments here run in dependency order. Each factory's create() keeps the Provider objects
   * it is given, so a provider must be assigned above its first use as an argument. If a line is
   * moved below one of its consumers, that consumer captures a null field and fails only when it
   * is first resolved.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final d.b.e_2 contextModule,
      final d.b.a supportModule,
      final AppModule appModule,
      final RepositoryModule repositoryModule,
      final DatabaseModule databaseModule,
      final Application applicationArg) {

    // The subcomponent builder providers need none of the other fields, so they can sit first and
    // in any order among themselves. None of them is wrapped in DoubleCheck, so each get() returns
    // a new builder and no builder state carries over from one injected screen to the next.
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivitySubcomponent.Builder get() {
            return new SplashSubcomponentFactory();
          }
        };

    this.talesDetailActivitySubcomponentFactoryProvider =
        new Provider<TalesDetailActivitySubcomponent.Builder>() {
          @Override
          public TalesDetailActivitySubcomponent.Builder get() {
            return new TalesDetailSubcomponentFactory();
          }
        };

    this.emergencyActivitySubcomponentFactoryProvider =
        new Provider<EmergencyActivitySubcomponent.Builder>() {
          @Override
          public EmergencyActivitySubcomponent.Builder get() {
            return new EmergencyActivitySubcomponentFactory();
          }
        };

    this.myTracksManageActivitySubcomponentFactoryProvider =
        new Provider<MyTracksManageActivitySubcomponent.Builder>() {
          @Override
          public MyTracksManageActivitySubcomponent.Builder get() {
            return new MyTracksManageActivitySubcomponentFactory();
          }
        };

    this.myTrackPhotoActivitySubcomponentFactoryProvider =
        new Provider<MyTrackPhotoActivitySubcomponent.Builder>() {
          @Override
          public MyTrackPhotoActivitySubcomponent.Builder get() {
            return new MyTrackPhotoSubcomponentFactory();
          }
        };

    this.gradeInformationDetailActivitySubcomponentFactoryProvider =
        new Provider<GradeInformationDetailActivitySubcomponent.Builder>() {
          @Override
          public GradeInformationDetailActivitySubcomponent.Builder get() {
            return new GradeInformationDetailSubcomponentFactory();
          }
        };

    this.gradeInformationListActivitySubcomponentFactoryProvider =
        new Provider<GradeInformationListActivitySubcomponent.Builder>() {
          @Override
          public GradeInformationListActivitySubcomponent.Builder get() {
            return new GradeInformationListSubcomponentFactory();
          }
        };

    this.aboutNotificationActivitySubcomponentFactoryProvider =
        new Provider<AboutNotificationActivitySubcomponent.Builder>() {
          @Override
          public AboutNotificationActivitySubcomponent.Builder get() {
            return new AboutNotificationActivitySubcomponentFactory();
          }
        };

    this.notificationsPreferenceActivitySubcomponentFactoryProvider =
        new Provider<NotificationsPreferenceActivitySubcomponent.Builder>() {
          @Override
          public NotificationsPreferenceActivitySubcomponent.Builder get() {
            return new NotificationsPreferenceSubcomponentFactory();
          }
        };

    this.feedbackActivitySubcomponentFactoryProvider =
        new Provider<FeedbackActivitySubcomponent.Builder>() {
          @Override
          public FeedbackActivitySubcomponent.Builder get() {
            return new FeedbackActivitySubcomponentFactory();
          }
        };

    this.searchActivitySubcomponentFactoryProvider =
        new Provider<SearchActivitySubcomponent.Builder>() {
          @Override
          public SearchActivitySubcomponent.Builder get() {
            return new SearchSubcomponentBuilder();
          }
        };

    this.newsDetailActivitySubcomponentFactoryProvider =
        new Provider<NewsDetailActivitySubcomponent.Builder>() {
          @Override
          public NewsDetailActivitySubcomponent.Builder get() {
            return new NewsDetailSubcomponentBuilder();
          }
        };

    this.attributionActivitySubcomponentFactoryProvider =
        new Provider<AttributionActivitySubcomponent.Builder>() {
          @Override
          public AttributionActivitySubcomponent.Builder get() {
            return new AttributionSubcomponentBuilder();
          }
        };

    this.tipsDetailActivitySubcomponentFactoryProvider =
        new Provider<TipsDetailActivitySubcomponent.Builder>() {
          @Override
          public TipsDetailActivitySubcomponent.Builder get() {
            return new TipsDetailSubcomponentBuilder();
          }
        };

    this.featureDetailHuntingAreaActivitySubcomponentFactoryProvider =
        new Provider<FeatureDetailHuntingAreaActivitySubcomponent.Builder>() {
          @Override
          public FeatureDetailHuntingAreaActivitySubcomponent.Builder get() {
            return new FeatureDetailHuntingAreaSubcomponentBuilder();
          }
        };

    this.featureDetailMapFeatureActivitySubcomponentFactoryProvider =
        new Provider<FeatureDetailMapFeatureActivitySubcomponent.Builder>() {
          @Override
          public FeatureDetailMapFeatureActivitySubcomponent.Builder get() {
            return new FeatureDetailMapFeatureSubcomponentBuilder();
          }
        };

    this.mainActivitySubcomponentFactoryProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };

    this.onboardingActivitySubcomponentFactoryProvider =
        new Provider<OnboardingActivitySubcomponent.Builder>() {
          @Override
          public OnboardingActivitySubcomponent.Builder get() {
            return new OnboardingActivitySubcomponentFactory();
          }
        };

    this.offlineDownloadActivitySubcomponentFactoryProvider =
        new Provider<OfflineDownloadActivitySubcomponent.Builder>() {
          @Override
          public OfflineDownloadActivitySubcomponent.Builder get() {
            return new OfflineDownloadActivitySubcomponentFactory();
          }
        };

    this.offlineManageActivitySubcomponentFactoryProvider =
        new Provider<OfflineManageActivitySubcomponent.Builder>() {
          @Override
          public OfflineManageActivitySubcomponent.Builder get() {
            return new OfflineManageActivitySubcomponentFactory();
          }
        };

    this.debugActivitySubcomponentFactoryProvider =
        new Provider<DebugActivitySubcomponent.Builder>() {
          @Override
          public DebugActivitySubcomponent.Builder get() {
            return new DebugActivitySubcomponentFactory();
          }
        };

    // Services and broadcast receivers follow the same pattern as the activities above: one
    // unscoped provider per type, with a new builder on each get().
    this.talesGeofenceLocationServiceSubcomponentFactoryProvider =
        new Provider<TalesGeofenceLocationServiceSubcomponent.Builder>() {
          @Override
          public TalesGeofenceLocationServiceSubcomponent.Builder get() {
            return new TalesGeofenceLocationServiceSubcomponentFactory();
          }
        };

    this.talesGeofenceTransitionServiceSubcomponentFactoryProvider =
        new Provider<TalesGeofenceTransitionServiceSubcomponent.Builder>() {
          @Override
          public TalesGeofenceTransitionServiceSubcomponent.Builder get() {
            return new TalesGeofenceTransitionServiceSubcomponentBuilderImpl();
          }
        };

    this.myTracksLocationServiceSubcomponentFactoryProvider =
        new Provider<MyTracksLocationServiceSubcomponent.Builder>() {
          @Override
          public MyTracksLocationServiceSubcomponent.Builder get() {
            return new MyTracksLocationServiceSubcomponentBuilderImpl();
          }
        };

    this.mteFirebaseMessagingServiceSubcomponentFactoryProvider =
        new Provider<MteFirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public MteFirebaseMessagingServiceSubcomponent.Builder get() {
            return new MteFirebaseMessagingServiceSubcomponentBuilderImpl();
          }
        };

    this.exploreOfflineDownloadServiceSubcomponentFactoryProvider =
        new Provider<ExploreOfflineDownloadServiceSubcomponent.Builder>() {
          @Override
          public ExploreOfflineDownloadServiceSubcomponent.Builder get() {
            return new ExploreDownloadServiceSubcomponentBuilderImpl();
          }
        };

    this.taleOfflineDownloadServiceSubcomponentFactoryProvider =
        new Provider<TaleOfflineDownloadServiceSubcomponent.Builder>() {
          @Override
          public TaleOfflineDownloadServiceSubcomponent.Builder get() {
            return new TaleDownloadServiceSubcomponentBuilderImpl();
          }
        };

    this.exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider =
        new Provider<ExploreOfflineDownloadRetryReceiverSubcomponent.Builder>() {
          @Override
          public ExploreOfflineDownloadRetryReceiverSubcomponent.Builder get() {
            return new ExploreRetryReceiverSubcomponentBuilderImpl();
          }
        };

    this.exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider =
        new Provider<ExploreOfflineDownloadCancelReceiverSubcomponent.Builder>() {
          @Override
          public ExploreOfflineDownloadCancelReceiverSubcomponent.Builder get() {
            return new ExploreCancelReceiverSubcomponentBuilderImpl();
          }
        };

    this.taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider =
        new Provider<TaleOfflineDownloadCancelReceiverSubcomponent.Builder>() {
          @Override
          public TaleOfflineDownloadCancelReceiverSubcomponent.Builder get() {
            return new TaleCancelReceiverSubcomponentBuilderImpl();
          }
        };

    this.taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider =
        new Provider<TaleOfflineDownloadRetryReceiverSubcomponent.Builder>() {
          @Override
          public TaleOfflineDownloadRetryReceiverSubcomponent.Builder get() {
            return new TaleRetryReceiverSubcomponentBuilderImpl();
          }
        };

    // DoubleCheck makes this a component-wide singleton. The first get() creates the value under a
    // lock and every later call returns the cached one. Many bindings below take this provider as
    // their context, so it has to be assigned this early.
    this.provideContextProvider = DoubleCheck.provider(d.b.f_2.a(contextModule));

    // Built from provideContextProvider, so it must stay below the assignment above.
    this.appInjectorProvider =
        DoubleCheck.provider(d.c.b_2.a(provideContextProvider));

    this.deepLinkingHelperProvider =
        DoubleCheck.provider(DeepLinkHandlerFactory.create());

    // Wraps the Application passed to the component. Every get() returns that same object, so no
    // DoubleCheck is needed.
    this.applicationProvider = InstanceFactory.create(applicationArg);

    // This context comes from the Application through supportModule. The databases, repolizers,
    // connectivity, analytics and resource-accessor bindings take this one. Helpers, view models
    // and most repositories take provideContextProvider instead. Keep each binding on the context
    // it already uses when editing.
    this.provideAppContextProvider =
        DoubleCheck.provider(d.b.b_2.a(supportModule, applicationProvider));

    // Shared by the map expression helper, every database except the memory one, and most helpers
    // and view models. That is why it sits ahead of all of them.
    this.provideResourceAccessorProvider =
        DoubleCheck.provider(
            ProvideResourceAccessorFactory.create(appModule, provideAppContextProvider));

    this.mapExpressionHelperProvider =
        DoubleCheck.provider(
            MapExpressionHelperFactory.create(
                    provideResourceAccessorProvider));

    // Scoped, so every repository and view model that reads the feature database shares one
    // instance.
    this.provideFeatureDatabaseProvider =
        DoubleCheck.provider(
            ProvideFeatureDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    this.provideGsonProvider =
        DoubleCheck.provider(ProvideGsonFactory.create(repositoryModule));

    this.provideMapDatabaseProvider =
        DoubleCheck.provider(
            ProvideMapDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    // One executor is shared by all repolizers, the future task factory, the toast helper, the
    // timeline and grade list view models, and the data update service.
    this.appExecutorProvider = DoubleCheck.provider(AppExecutorFactory.create());

    this.appResponseServiceProvider =
        DoubleCheck.provider(AppResponseServiceFactory.create(provideAppContextProvider));

    // A single map repolizer backs six repositories: line, track head/tail, site, relic POI, map
    // version and small feature. They all share its map database, executor and response service.
    this.provideMapRepolizerProvider =
        DoubleCheck.provider(
            ProvideMapRepolizerFactory.create(
                repositoryModule,
                provideAppContextProvider,
                provideGsonProvider,
                provideMapDatabaseProvider,
                appExecutorProvider,
                appResponseServiceProvider));

    this.provideLineRepositoryProvider =
        DoubleCheck.provider(
            ProvideLineRepositoryFactory.create(repositoryModule, provideMapRepolizerProvider));

    this.provideTrackHeadTailRepositoryProvider =
        DoubleCheck.provider(
            ProvideTrackHeadTailRepositoryFactory.create(repositoryModule, provideMapRepolizerProvider));

    this.provideSiteRepositoryProvider =
        DoubleCheck.provider(
            ProvideSiteRepositoryFactory.create(repositoryModule, provideMapRepolizerProvider));

    this.provideRelicPoiRepositoryProvider =
        DoubleCheck.provider(
            ProvideRelicPoiRepositoryFactory.create(repositoryModule, provideMapRepolizerProvider));

    this.provideConnectivityHelperProvider =
        DoubleCheck.provider(
            ProvideConnectivityHelperFactory.create(
                appModule, provideAppContextProvider));

    // Built on the connectivity helper. It is reused by the tale audio, my tracks, hunting, news
    // and notifications repositories, so all of them see the same connectivity source.
    this.repositoryBuilderFactoryProvider =
        DoubleCheck.provider(
            RepositoryBuilderFactoryFactory.create(provideConnectivityHelperProvider));

    this.taleAudioRepositoryProvider =
        DoubleCheck.provider(
            TaleAudioRepositoryFactory.create(repositoryBuilderFactoryProvider, provideContextProvider));

    // A second repolizer, over the feature database rather than the map database. The tales
    // repository and the feature detail map feature repository both read through this one
    // instance.
    this.provideFeatureDetailMapRepolizerProvider =
        DoubleCheck.provider(
            ProvideFeatureDetailMapRepolizerFactory.create(
                repositoryModule,
                provideAppContextProvider,
                provideGsonProvider,
                provideFeatureDatabaseProvider,
                appExecutorProvider,
                appResponseServiceProvider));

    this.provideTalesRepositoryProvider =
        DoubleCheck.provider(
            ProvideTalesRepositoryFactory.create(
                repositoryModule, provideFeatureDetailMapRepolizerProvider));

    this.provideJsonHelperProvider =
        DoubleCheck.provider(ProvideJsonHelperFactory.create(appModule, provideAppContextProvider, provideGsonProvider));

    this.provideTargetServiceProvider =
        DoubleCheck.provider(ProvideTargetServiceFactory.create(appModule, provideContextProvider));

    this.alertHelperProvider =
        DoubleCheck.provider(AlertHelperFactory.create(provideContextProvider, provideResourceAccessorProvider));

    // Unscoped, so each consumer that resolves it gets its own helper. The four providers it is
    // built from are shared singletons.
    this.offlineNotificationHelperProvider =
        OfflineNotificationHelperFactory.create(provideContextProvider, provideResourceAccessorProvider, provideTargetServiceProvider, alertHelperProvider);

    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(ProvideFirebaseAnalyticsFactory.create(appModule, provideAppContextProvider));

    this.firebaseAnalyticsHelperProvider =
        DoubleCheck.provider(FirebaseAnalyticsHelperFactory.create(provideFirebaseAnalyticsProvider, provideAppContextProvider));

    this.locationHelperProvider =
        DoubleCheck.provider(LocationHelperFactory.create(provideContextProvider, provideResourceAccessorProvider,
                alertHelperProvider));

    this.permissionHelperProvider =
        DoubleCheck.provider(PermissionHelperFactory.create(provideContextProvider));

    // Scoped, so there is one audio handler for the whole app. Two tales detail screens open in
    // turn get two view models but the same handler.
    this.audioHandlerProvider =
        DoubleCheck.provider(AudioHandlerFactory.create());

    // Unscoped, so every get() builds a new view model from these 18 providers. All of them are
    // assigned above, and every one except offlineNotificationHelperProvider is a DoubleCheck
    // singleton. Adding a dependency here means its provider must be assigned before this line.
    this.talesDetailViewModelProvider =
        TalesDetailViewModelFactory.create(provideResourceAccessorProvider,
                mapExpressionHelperProvider,
                provideFeatureDatabaseProvider,
                provideLineRepositoryProvider,
                provideTrackHeadTailRepositoryProvider,
                provideSiteRepositoryProvider,
                provideRelicPoiRepositoryProvider,
                taleAudioRepositoryProvider,
                provideTalesRepositoryProvider,
                provideJsonHelperProvider,
                provideTargetServiceProvider,
                provideContextProvider,
                provideConnectivityHelperProvider,
                offlineNotificationHelperProvider,
                firebaseAnalyticsHelperProvider,
                locationHelperProvider,
                permissionHelperProvider,
                audioHandlerProvider);

    // Takes the shared executor rather than creating its own, so tasks it produces run on the same
    // executor as the repolizers.
    this.provideFutureTaskFactoryProvider =
        DoubleCheck.provider(ProvideFutureTaskFactoryFactory.create(appModule, appExecutorProvider));

    // Used by talesViewModelProvider just below, so it must be assigned first.
    this.provideFeatureDetailMapFeatureRepositoryProvider =
        DoubleCheck.provider(
            ProvideFeatureDetailMapFeatureRepositoryFactory.create(
                repositoryModule, provideFeatureDetailMapRepolizerProvider));

    // Unscoped: each request builds a new tales list view model over the shared repositories.
    this.talesViewModelProvider =
        TalesViewModelFactory.create(provideJsonHelperProvider,
                provideFutureTaskFactoryProvider,
                provideTalesRepositoryProvider,
                provideRelicPoiRepositoryProvider,
                provideLineRepositoryProvider,
                provideSiteRepositoryProvider,
                provideTrackHeadTailRepositoryProvider,
                provideFeatureDetailMapFeatureRepositoryProvider,
                provideContextProvider,
                provideResourceAccessorProvider,
                provideTargetServiceProvider);

    // The user database feeds the user repolizer, and through it only the emergency location
    // repository in this method. EnvironmentAlert also takes the database directly.
    this.provideUserDatabaseProvider =
        DoubleCheck.provider(
            ProvideUserDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    // Unlike the map and feature repolizers, this one takes no context, Gson or response service.
    this.provideUserRepolizerProvider =
        DoubleCheck.provider(
            ProvideUserRepolizerFactory.create(
                    repositoryModule, provideUserDatabaseProvider, appExecutorProvider));

    this.provideEmergencyLocationRepositoryProvider =
        DoubleCheck.provider(
            ProvideEmergencyLocationRepositoryFactory.create(repositoryModule, provideUserRepolizerProvider));

    // Scoped time helper, shared by the emergency view model and the data update service.
    this.provideTimeHelperProvider = DoubleCheck.provider(ProvideTimeHelperFactory.create(appModule));

    this.toastHelperProvider =
        DoubleCheck.provider(ToastHelperFactory.create(provideContextProvider,
                appExecutorProvider));

    // Unscoped: each emergency screen gets a fresh view model, while its location, permission and
    // toast helpers are shared.
    this.emergencyViewModelProvider =
        EmergencyViewModelFactory.create(provideEmergencyLocationRepositoryProvider,
                provideContextProvider,
                locationHelperProvider,
                provideTimeHelperProvider,
                permissionHelperProvider,
                toastHelperProvider);

    // The track location database is read in two ways: directly by the list, timeline, marker,
    // bottom sheet and photo bindings, and through myTracksRepositoryProvider. All of them share
    // this one instance.
    this.provideTrackLocationDatabaseProvider =
        DoubleCheck.provider(
            ProvideTrackLocationDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    this.myTracksRepositoryProvider =
        DoubleCheck.provider(
            MyTracksRepositoryFactory.create(
                    repositoryBuilderFactoryProvider, provideTrackLocationDatabaseProvider));

    this.myTrackDetailViewModelProvider =
        MyTrackDetailViewModelFactory.create(myTracksRepositoryProvider,
                provideContextProvider);

    this.myTracksListViewModelProvider =
        MyTracksListViewModelFactory.create(myTracksRepositoryProvider,
                provideContextProvider,
                locationHelperProvider,
                permissionHelperProvider,
                provideTrackLocationDatabaseProvider);

    this.myTrackTimeLineViewModelProvider =
        MyTrackTimeLineViewModelFactory.create(provideResourceAccessorProvider,
                mapExpressionHelperProvider,
                provideJsonHelperProvider,
                provideTargetServiceProvider,
                provideTrackLocationDatabaseProvider,
                appExecutorProvider);

    // Unscoped, so every bottom sheet view model built below gets its own marker helper over the
    // shared database.
    this.myTrackRecordingMarkerHelperProvider =
        MyTrackRecordingMarkerHelperFactory.create(provideTrackLocationDatabaseProvider);

    this.myTrackBottomSheetViewModelProvider =
        MyTrackBottomSheetViewModelFactory.create(provideContextProvider,
                provideTrackLocationDatabaseProvider,
                permissionHelperProvider,
                provideResourceAccessorProvider,
                alertHelperProvider,
                myTrackRecordingMarkerHelperProvider);

    this.myTrackPhotoViewModelProvider =
        MyTrackPhotoViewModelFactory.create(provideTrackLocationDatabaseProvider);

    this.gradeInformationDetailViewModelProvider =
        GradeInformationDetailViewModelFactory.create(provideJsonHelperProvider);

    // A second resource accessor, separate from provideResourceAccessorProvider. In this method
    // only the grade list view model takes it, so it is placed just above that binding.
    this.provideResourceAccessorObdelioProvider =
        DoubleCheck.provider(
            ProvideResourceAccessorObdelioFactory.create(appModule, provideAppContextProvider));

    this.gradeInformationListViewModelProvider =
        GradeInformationListViewModelFactory.create(appExecutorProvider,
                provideJsonHelperProvider,
                provideTargetServiceProvider,
                provideResourceAccessorObdelioProvider);

    this.provideMapVersionRepositoryProvider =
        DoubleCheck.provider(
            ProvideMapVersionRepositoryFactory.create(repositoryModule, provideMapRepolizerProvider));

    this.provideSmallFeatureRepositoryProvider =
        DoubleCheck.provider(
            ProvideSmallFeatureRepositoryFactory.create(repositoryModule, provideMapRepolizerProvider));

    // Shares the map database, executor and response service with the map repolizer but is a
    // separate scoped instance. Unlike the map repolizer it is given no context.
    this.provideHuntingRepolizerProvider =
        DoubleCheck.provider(
            ProvideHuntingRepolizerFactory.create(
                    repositoryModule,
                    provideGsonProvider,
                    provideMapDatabaseProvider,
                    appExecutorProvider,
                    appResponseServiceProvider));

    this.provideHuntingAreaRepositoryProvider =
        DoubleCheck.provider(
            ProvideHuntingAreaRepositoryFactory.create(repositoryModule, provideHuntingRepolizerProvider));

    // Scoped and built from the repository module alone. The hunting, news and notifications
    // repositories all share this instance.
    this.provideAuthorizationRepositoryProvider =
        DoubleCheck.provider(ProvideAuthorizationRepositoryFactory.create(repositoryModule));

    // Unscoped: each consumer that resolves it gets a separate hunting repository, so nothing held
    // inside one instance is seen by another.
    this.huntingRepositoryProvider =
        HuntingRepositoryFactory.create(
                provideAuthorizationRepositoryProvider,
                repositoryBuilderFactoryProvider,
                provideMapDatabaseProvider,
                provideContextProvider);

    this.provideNewsDatabaseProvider =
        DoubleCheck.provider(
            ProvideNewsDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    // Scoped. It is passed both to the news repository and to the data update service, so both
    // work against the same instance.
    this.newsCssDataLastUpdatedRepositoryProvider =
        DoubleCheck.provider(
            NewsCssDataLastUpdatedRepositoryFactory.create(
                    provideContextProvider, provideJsonHelperProvider));

    // Scoped cursor repository. It is only given a context, and only the news repository takes it
    // here.
    this.newsLastItemCursorRepositoryProvider =
        DoubleCheck.provider(NewsLastItemCursorRepositoryFactory.create(provideContextProvider));

    // Unscoped, like the hunting repository above. It is built from scoped parts, so the database
    // and cursor behind each instance are shared.
    this.newsRepositoryProvider =
        NewsRepositoryFactory.create(
                provideAuthorizationRepositoryProvider,
                provideContextProvider,
                repositoryBuilderFactoryProvider,
                provideNewsDatabaseProvider,
                newsCssDataLastUpdatedRepositoryProvider,
                newsLastItemCursorRepositoryProvider);

    // Scoped service with fifteen dependencies, and every one of them must already be assigned.
    // Here, the two unscoped inputs are huntingRepositoryProvider and newsRepositoryProvider; the
    // rest are singletons.
    this.appDataUpdateServiceProvider =
        DoubleCheck.provider(
            AppDataUpdateServiceFactory.create(
                provideJsonHelperProvider,
                provideAppContextProvider,
                appExecutorProvider,
                provideTimeHelperProvider,
                provideFutureTaskFactoryProvider,
                provideMapVersionRepositoryProvider,
                provideLineRepositoryProvider,
                provideSiteRepositoryProvider,
                provideTrackHeadTailRepositoryProvider,
                provideSmallFeatureRepositoryProvider,
                provideRelicPoiRepositoryProvider,
                provideHuntingAreaRepositoryProvider,
                huntingRepositoryProvider,
                newsRepositoryProvider,
                newsCssDataLastUpdatedRepositoryProvider));

    // Built only from the target service, so it could move anywhere below that provider's
    // assignment.
    this.urlHelperProvider = DoubleCheck.provider(UrlHelperFactory.create(provideTargetServiceProvider));

    // The only database here built without the resource accessor.
    this.provideMemoryDatabaseProvider =
        DoubleCheck.provider(ProvideMemoryDatabaseFactory.create(databaseModule, provideAppContextProvider));

    this.provideOfflineDatabaseProvider =
        DoubleCheck.provider(
            ProvideOfflineDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    // The notifications database is reached only through notificationsRepositoryProvider, never
    // passed directly to EnvironmentAlert.
    this.provideNotificationsDatabaseProvider =
        DoubleCheck.provider(
            ProvideNotificationsDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    // Scoped. It must be assigned before environmentAlertProvider, which takes it as its last
    // argument.
    this.notificationsRepositoryProvider =
        DoubleCheck.provider(
            NotificationsRepositoryFactory.create(
                    provideAuthorizationRepositoryProvider,
                    repositoryBuilderFactoryProvider,
                    provideContextProvider,
                    provideNotificationsDatabaseProvider));

    // Kept last because it takes six scoped databases (feature, map, memory, news, offline, user)
    // plus the notifications repository. Every one must be assigned above. It is unscoped, so each
    // get() builds a new alert over those shared instances.
    this.environmentAlertProvider =
        EnvironmentAlertFactory.create(provideContextProvider,
                provideResourceAccessorProvider,
                provideFeatureDatabaseProvider,
                provideMapDatabaseProvider,
                provideMemoryDatabaseProvider,
                provideNewsDatabaseProvider,
                provideOfflineDatabaseProvider,
                provideUserDatabaseProvider,
                notificationsRepositoryProvider);
  }
}
