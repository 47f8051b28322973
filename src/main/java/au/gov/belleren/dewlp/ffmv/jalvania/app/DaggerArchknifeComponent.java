/*
 * Builds the app's object graph once through Builder.build() and hands its parts to Android
 * classes on request. The constructor fills the Provider fields in two passes, initialize() and
 * then initialize2(), and the second pass passes along fields the first one set. inject(MteApp)
 * gives the application a DispatchingAndroidInjector keyed by class. When an activity, service or
 * receiver is injected, its entry yields a builder whose create() returns a small subcomponent,
 * and that subcomponent copies values from the shared providers into the object. Activities that
 * host fragments build their own dispatcher over the same 31 entries plus their fragments.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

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
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.FeedbackDialogSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.FeedbackFormSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.FeedbackFragmentSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.GradeInformationDetailActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.GradeInformationListActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.LocationNotificationSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MainActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MapFeatureSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MapLayerSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MapRouteSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MapSearchSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MapTrackSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MteFirebaseMessagingServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MyTrackDetailSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MyTrackPhotoActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MyTrackTimeLineSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MyTracksListSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MyTracksLocationServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.MyTracksManageActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.NewsDetailActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.NotificationsPreferenceActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.OfflineDownloadActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.OfflineManageActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.OnboardingActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.OnboardingPageSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.OnboardingSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.PhotoSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.SearchActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.SplashActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TaleOfflineDownloadCancelReceiverSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TaleOfflineDownloadRetryReceiverSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TaleOfflineDownloadServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TalesDetailActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TalesGeofenceLocationServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TalesGeofenceTransitionServiceSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TipsDetailActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TopicNotificationSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.MteNewsDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.MteNotificationsDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.EmergencyLocationRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureFavouriteRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeedbackRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapVersionRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedHuntingAreaRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedTrackStartSiteRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchTermRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SmallFeatureRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.notification.MteFirebaseMessagingService;
import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkHandler;
import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.NotificationBuilderFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadCancelBroadcastReceiver;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadRetryBroadcastReceiver;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadService;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadCancelBroadcastReceiver;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadRetryBroadcastReceiver;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list.AttributionHelperFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list.LicenseDialogHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyActivityInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.ExploreCoordinatorFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.ExploreHelperFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapStyleFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.SubFilterDialog;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.HuntingAreaPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.FeatureDetailMapFeatureActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeatureDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.MapFeaturePresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.FeedbackActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.FeedbackActivityInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.FeedbackPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.FeedbackRouter;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackSubmitPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.FeedbackDraftPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.NetworkFeedbackPage;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.NetworkFeedbackViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.FeedbackFormFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary.FeedbackSummaryPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary.SuccessPage;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary.SuccessViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeDetailFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeListFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivityInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsActivityInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationsEditorFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.UnsavedChangesDialog;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.locations.LocationNotificationFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.locations.LocationNotificationViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.locations.LocationNotificationsFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.topics.TopicNotificationFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.topics.TopicNotificationViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.topics.TopicNotificationsFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.MyTracksManageActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet.MyTrackBottomSheetViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet.RecordingViewModelFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.ImageCaptureTracker;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.RecordingRepositoryFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailMembersInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailViewModelFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MarkerPhotoViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MyTrackPhotoActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MyTrackPhotoViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.PhotoFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.PhotoSessionFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.TrackPhotoStoreFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.MyTrackTimeLineFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel.MyTrackTimeLineViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel.TimelinePresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManagePresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.slide.OnboardingModelFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.slide.OnboardingSlideFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.slide.OnboardingSlideViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.tnc.OnboardingInteractorFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.tnc.TncFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.tnc.TncViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash.SplashActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash.SplashActivityInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.TalesDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.TalesDetailActivityInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceLocationService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceManager;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceTransitionService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailPresenterFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.TipsDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.TipsDetailViewModel;

import app.audio.session.AudioSessionManager;
import app.audio.session.RecordingProvider;
import app.config.AppExecutors;
import app.config.NoArgFactory;
import app.context.factory.AppRequestHandler;
import app.context.factory.ContextProviderFactory;
import app.data.audio.AudioFileLoader;
import app.data.interceptor.ApiInterceptorRegistrar;
import app.data.local.DatabaseSourceFactory;
import app.data.local.HuntingRepository;
import app.data.remote.RemoteSourceFactory;
import app.data.remote.RequestBuilderFactory;
import app.data.sync.AnalyticsFactory;
import app.data.sync.AnalyticsLogger;
import app.data.sync.AppDataSyncManager;
import app.data.sync.ClientFactory;
import app.data.sync.ContextBoundFactory;
import app.data.sync.ContextFactory;
import app.data.sync.ControllerFactory;
import app.data.sync.DataStoreFactory;
import app.data.sync.DefaultBase;
import app.data.sync.DefaultsFactory;
import app.data.sync.DialogHelper;
import app.data.sync.FeatureListFormatter;
import app.data.sync.HelperFactory;
import app.data.sync.ImageSizer;
import app.data.sync.LocationPermissions;
import app.data.sync.ManagerFactory;
import app.data.sync.NetworkMonitor;
import app.data.sync.PermissionHelper;
import app.data.sync.RegionBoundsHelper;
import app.data.sync.ServiceModuleFactory;
import app.data.sync.SettingsFactory;
import app.data.sync.SingletonFactory;
import app.data.sync.ToastHelper;
import app.data.sync.UrlLauncher;
import app.di.AppModule2;
import app.di.AppModule;
import app.di.ClockFactory;
import app.di.ComponentFactory2;
import app.di.ComponentFactory;
import app.di.ConfigFactory;
import app.di.ConnectivityCheckerFactory;
import app.di.CoreComponentFactory;
import app.di.DatabaseModule;
import app.di.EmergencyLocationRepositoryFactory;
import app.di.FeatureComponentFactory;
import app.di.FeatureDatabaseFactory;
import app.di.FeatureDetailMapFeatureRepositoryFactory;
import app.di.FeatureFavouriteRepositoryFactory;
import app.di.FeedbackRepositoryFactory;
import app.di.FirebaseAnalyticsFactory;
import app.di.GsonFactory;
import app.di.HuntingAreaRepositoryFactory;
import app.di.LineRepositoryFactory;
import app.di.MapDataSourceContextFactory;
import app.di.MapDataSourceDynamicFactory;
import app.di.MapDataSourceMapDbFactory;
import app.di.MapDataSourceMemoryFactory;
import app.di.MapDataSourceOfflineFactory;
import app.di.MapDatabaseFactory;
import app.di.MapDatabaseHelperFactory;
import app.di.MapPointRepositoryFactory;
import app.di.MapVersionRepositoryFactory;
import app.di.MemoryDatabaseFactory;
import app.di.NavigatorFactory;
import app.di.NewsDatabaseFactory;
import app.di.NotificationsDatabaseFactory;
import app.di.OfflineDatabaseFactory;
import app.di.OfflineManagerFactory;
import app.di.OfflineRegionRepositoryFactory;
import app.di.PagedHuntingAreaRepositoryFactory;
import app.di.PagedTrackStartSiteRepositoryFactory;
import app.di.RelicPoiRepositoryFactory;
import app.di.ResourceResolverFactory;
import app.di.SearchRepositoryFactory;
import app.di.SearchTermRepositoryFactory;
import app.di.SmallFeatureRepositoryFactory;
import app.di.TalesRepositoryFactory;
import app.di.TouchExplorationMonitorFactory;
import app.di.TrackLocationDatabaseFactory;
import app.di.TrackStartSiteRepositoryFactory;
import app.di.TrackerFactory;
import app.di.UserComponentFactory;
import app.di.UserDatabaseFactory;
import app.di.location.MyTracksRepository;
import app.di.location.TrackLocationRepositoryFactory;
import app.di.map.core.MapServiceFactory;
import app.di.news.NewsCssStore;
import app.di.news.NewsRepository;
import app.di.news.NewsRepositoryFactory;
import app.di.news.NewsViewModelFactory;
import app.di.news.module.NewsLastItemCursorRepository;
import app.di.news.module.NewsModuleFactory;
import app.di.notifications.NotificationsRepository;
import app.di.notifications.NotificationsRepositoryFactory;
import app.di.provider.DownloadDisabledDialog;
import app.di.provider.ExploreDataProvider;
import app.di.provider.OfflineManagerProvider;
import app.di.provider.OfflineRegionRemover;
import app.di.provider.TargetInjector;
import app.di.provider2.ProviderFactory;
import app.di.provider2.TipsFragment;
import app.di.provider2.TipsViewModel;
import app.di.repository.MapViewModel;
import app.di.repository.TalesListFragment;
import app.di.service.AppServiceFactory;
import app.di.service.NewsListFragment;
import app.di.service.NewsListViewModel;
import app.di.service.interactor.InteractorFactory;
import app.di.service.interactor.NewsListPager;
import app.explore.host.ExploreActivity;
import app.explore.host.MyTracksViewModelProvider;
import app.explore.injector.ExploreFragment;
import app.explore.injector.ViewModelInjector;
import app.nav.request.Navigator;
import app.resource.access.Clock;
import app.resource.access.ConnectivityChecker;
import app.resource.access.JsonHelper;
import app.resource.access.ResourceResolver;
import app.resource.access.TouchExplorationMonitor;
import app.resources.ResourceHelper;
import app.ui.more.factory.MoreFragment;
import app.ui.more.factory.MoreViewModel;
import app.ui.more.factory.MoreViewModelFactory;
import app.viewmodel.ViewModelFactory;
import async.task.execution.future.FutureTaskFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import core.context.AppContextModule;
import core.context.AppContextModule_ProvideAppContextFactory;
import core.context.ContextModule;
import core.context.ContextModule_ProvideContextProviderFactory;
import core.context.ContextProvider;
import core.injection.AppInjector;
import core.injection.AppInjector_Factory;
import core.injection.InjectingApplication_MembersInjector;
import okhttp3.OkHttpClient;
import repolizer.MapDataSource;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root dependency graph of the app. Each binding is kept as a Provider field, and initialize()
 * and initialize2() wire all of them once. A provider wrapped in DoubleCheck gives one shared
 * instance for the life of this component. Any other provider builds a new object on every get().
 * It holds one provider of a subcomponent builder for each injectable activity, service and
 * broadcast receiver; adding an injectable class means adding a field here and an entry in the
 * map below.
 */
public final class DaggerArchknifeComponent implements ArchknifeComponent {
  /**
   * Every get() returns a new SplashActivitySubcomponentBuilder, so no builder is reused between
   * injections. This field and the thirty builder-provider fields after it are assigned at the
   * start of initialize(). They are read each time a dispatcher map is assembled, which happens
   * only at injection time, after the constructor has finished. A new injectable class needs a
   * field here, an assignment in initialize(), and an entry in every dispatcher map in this class,
   * because each activity-level map repeats the component's 31 entries.
   */
  private Provider<SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentFactoryProvider;

  private Provider<TalesDetailActivitySubcomponent.Builder>
      talesDetailActivitySubcomponentFactoryProvider;

  /**
   * Hands out EmergencyActivitySubcomponentFactory. The subcomponent it creates also sets a
   * LocationPermissions on the activity, besides the dispatcher and the view model factory that
   * most activities get.
   */
  private Provider<EmergencyActivitySubcomponent.Builder>
      emergencyActivitySubcomponentFactoryProvider;

  /**
   * Its subcomponent holds three fragment builder providers of its own, for MyTrackDetailFragment,
   * MyTracksListFragment and MyTrackTimeLineFragment. Those fragments appear in no other map, so
   * they can be injected only through the dispatcher this activity receives.
   */
  private Provider<MyTracksManageActivitySubcomponent.Builder>
      myTracksManageActivitySubcomponentFactoryProvider;

  /**
   * Hands out MyTrackPhotoSubcomponentFactory. The resulting subcomponent adds a PhotoFragment
   * entry to the dispatcher it gives the activity.
   */
  private Provider<MyTrackPhotoActivitySubcomponent.Builder>
      myTrackPhotoActivitySubcomponentFactoryProvider;

  private Provider<GradeInformationDetailActivitySubcomponent.Builder>
      gradeInformationDetailActivitySubcomponentFactoryProvider;

  private Provider<GradeInformationListActivitySubcomponent.Builder>
      gradeInformationListActivitySubcomponentFactoryProvider;

  private Provider<AboutNotificationActivitySubcomponent.Builder>
      aboutNotificationActivitySubcomponentFactoryProvider;

  /**
   * Its subcomponent adds entries for LocationNotificationFragment and TopicNotificationFragment
   * and also sets a Navigator on the activity.
   */
  private Provider<NotificationsPreferenceActivitySubcomponent.Builder>
      notificationsPreferenceActivitySubcomponentFactoryProvider;

  /**
   * Its subcomponent adds three feedback fragment entries and sets the scoped Navigator on
   * FeedbackActivity.
   */
  private Provider<FeedbackActivitySubcomponent.Builder>
      feedbackActivitySubcomponentFactoryProvider;

  private Provider<SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentFactoryProvider;

  private Provider<NewsDetailActivitySubcomponent.Builder>
      newsDetailActivitySubcomponentFactoryProvider;

  private Provider<AttributionActivitySubcomponent.Builder>
      attributionActivitySubcomponentFactoryProvider;

  private Provider<TipsDetailActivitySubcomponent.Builder>
      tipsDetailActivitySubcomponentFactoryProvider;

  private Provider<FeatureDetailHuntingAreaActivitySubcomponent.Builder>
      featureDetailHuntingAreaActivitySubcomponentFactoryProvider;

  private Provider<FeatureDetailMapFeatureActivitySubcomponent.Builder>
      featureDetailMapFeatureActivitySubcomponentFactoryProvider;

  /**
   * Its subcomponent adds five fragment entries, for the tales list, more, explore, news list and
   * tips fragments, and also sets an AudioSessionManager on MainActivity.
   */
  private Provider<MainActivitySubcomponent.Builder>
      mainActivitySubcomponentFactoryProvider;

  /**
   * Its subcomponent adds entries for OnboardingSlideFragment and TncFragment to the onboarding
   * activity's own dispatcher.
   */
  private Provider<OnboardingActivitySubcomponent.Builder>
      onboardingActivitySubcomponentFactoryProvider;

  private Provider<OfflineDownloadActivitySubcomponent.Builder>
      offlineDownloadActivitySubcomponentFactoryProvider;

  private Provider<OfflineManageActivitySubcomponent.Builder>
      offlineManageActivitySubcomponentFactoryProvider;

  private Provider<DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentFactoryProvider;

  /**
   * Service and receiver subcomponents set only plain fields. None of them gives its target a
   * dispatcher or the ViewModelFactory, so a service cannot inject fragments or view models
   * through this graph.
   */
  private Provider<ExploreOfflineDownloadServiceSubcomponent.Builder>
      exploreOfflineDownloadServiceSubcomponentFactoryProvider;

  private Provider<TaleOfflineDownloadServiceSubcomponent.Builder>
      taleOfflineDownloadServiceSubcomponentFactoryProvider;

  /**
   * Hands out TalesGeofenceLocationServiceSubcomponentBuilder, which is declared apart from the
   * other service builders but does the same null check and construction.
   */
  private Provider<TalesGeofenceLocationServiceSubcomponent.Builder>
      talesGeofenceLocationServiceSubcomponentFactoryProvider;

  private Provider<TalesGeofenceTransitionServiceSubcomponent.Builder>
      talesGeofenceTransitionServiceSubcomponentFactoryProvider;

  private Provider<MyTracksLocationServiceSubcomponent.Builder>
      myTracksLocationServiceSubcomponentFactoryProvider;

  private Provider<MteFirebaseMessagingServiceSubcomponent.Builder>
      mteFirebaseMessagingServiceSubcomponentFactoryProvider;

  /**
   * The four receiver builder providers differ only in which receiver class their subcomponent
   * fills. The explore retry receiver gets one field, the tale retry receiver four, and each
   * cancel receiver five.
   */
  private Provider<ExploreOfflineDownloadRetryReceiverSubcomponent.Builder>
      exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<ExploreOfflineDownloadCancelReceiverSubcomponent.Builder>
      exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<TaleOfflineDownloadCancelReceiverSubcomponent.Builder>
      taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<TaleOfflineDownloadRetryReceiverSubcomponent.Builder>
      taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider;

  /**
   * Shared track-location database, built once from the app context and the ResourceResolver. It
   * feeds the track repository, the list, timeline, bottom sheet and photo view models, both
   * ImageCaptureTracker paths, MyTracksLocationService, and the explore and main view models. All
   * of them therefore see one database object for as long as the component lives.
   */
  private Provider<MteTrackLocationDatabase> provideTrackLocationDatabaseProvider;

  /**
   * Scoped DialogHelper built by ManagerFactory from the ContextProvider and the ResourceResolver.
   * LocationPermissions, the DownloadDisabledDialog provider, many view models, the explore
   * fragment and the track detail fragment all take it, so every dialog goes through one helper.
   */
  private Provider<DialogHelper> alertHelperProvider;

  /**
   * Scoped AppDataSyncManager, built from the JsonHelper, clock, task factory, every map-database
   * repository, and the hunting and news repositories. The more, search, main and explore view
   * models take it afterwards, so it must be assigned before them.
   */
  private Provider<AppDataSyncManager> appDataUpdateServiceProvider;

  /**
   * Scoped AppExecutors from a factory with no inputs. Every data source, view model and receiver
   * that takes executors gets this one set.
   */
  private Provider<AppExecutors> appExecutorProvider;

  /**
   * Scoped AppInjector built from the ContextProvider. injectMteApp() reads it once and sets it on
   * the application.
   */
  private Provider<AppInjector> appInjectorProvider;

  /**
   * Scoped AppRequestHandler built from the app context. Most MapDataSources, the feedback form,
   * search and map feature view models, and the offline services' callers take it.
   */
  private Provider<AppRequestHandler> appResponseServiceProvider;

  /**
   * Wraps the Application passed to Builder. InstanceFactory returns that same object on every
   * get(), so it needs no DoubleCheck, and it rejects a null instance when created.
   */
  private Provider<Application> applicationProvider;

  /**
   * Scoped AudioSessionManager with no inputs. The tales detail and map feature view models,
   * MainActivity and TalesDetailActivity all receive this one object, so audio state started from
   * one screen is visible to the others.
   */
  private Provider<AudioSessionManager> audioHandlerProvider;

  /**
   * Scoped DeepLinkHandler from a no-input factory, shared by SplashActivity, the news detail and
   * news list view models and the main view model.
   */
  private Provider<DeepLinkHandler> deepLinkingHelperProvider;

  private Provider<EmergencyViewModel> emergencyViewModelProvider;

  /**
   * Holds app.di.map.core.MainViewModel, written with its package because the simple name
   * MainViewModel already refers to the imported screen view model. It is built from six
   * databases, the ContextProvider, the ResourceResolver and the notifications repository, has no
   * DoubleCheck, and only moreViewModelProvider consumes it.
   */
  private Provider<app.di.map.core.MainViewModel> environmentAlertProvider;

  /**
   * Scoped AnalyticsLogger over the scoped FirebaseAnalytics and the app context. Every receiver,
   * both download services, MyTracksLocationService and several view models log through it.
   */
  private Provider<AnalyticsLogger> firebaseAnalyticsHelperProvider;

  private Provider<GradeInformationDetailViewModel> gradeInformationDetailViewModelProvider;

  private Provider<GradeInformationListViewModel> gradeInformationListViewModelProvider;

  /**
   * HuntingRepository with no DoubleCheck, built from the interceptor registrar, request builder
   * factory, map database and ContextProvider. The sync manager and the main view model take this
   * provider.
   */
  private Provider<HuntingRepository> huntingRepositoryProvider;

  /**
   * Scoped LocationPermissions built from the ContextProvider, ResourceResolver and DialogHelper,
   * so alertHelperProvider has to be assigned before it.
   */
  private Provider<LocationPermissions> locationHelperProvider;

  /**
   * Scoped MapStyleFactory built by ExploreHelperFactory from the ResourceResolver alone. The
   * tales detail, timeline and explore view models use it.
   */
  private Provider<MapStyleFactory> mapExpressionHelperProvider;

  private Provider<MyTrackBottomSheetViewModel> myTrackBottomSheetViewModelProvider;

  private Provider<MyTrackDetailViewModel> myTrackDetailViewModelProvider;

  private Provider<MyTrackPhotoViewModel> myTrackPhotoViewModelProvider;

  /**
   * ImageCaptureTracker provider built by RecordingRepositoryFactory, with no DoubleCheck. Only
   * the bottom sheet view model takes this provider. MyTracksLocationService gets its tracker from
   * getMyTrackRecordingMarkerHelper() instead.
   */
  private Provider<ImageCaptureTracker> myTrackRecordingMarkerHelperProvider;

  private Provider<MyTrackTimeLineViewModel> myTrackTimeLineViewModelProvider;

  private Provider<MyTracksListViewModel> myTracksListViewModelProvider;
  /**
   * Scoped SubFilterDialog built by ExploreCoordinatorFactory. The explore view model is its one
   * consumer.
   */
  private Provider<SubFilterDialog> advancedFiltersDialogHelperProvider;

  private Provider<LicenseDialogHelper> attributionDialogHelperProvider;

  private Provider<AttributionViewModel> attributionViewModelProvider;

  private Provider<NetworkMonitor> connectivityListenerHelperProvider;

  /**
   * Scoped FeatureListFormatter from a no-input factory. The search, explore and map feature view
   * models and ExploreOfflineDownloadService share it.
   */
  private Provider<FeatureListFormatter> databaseHelperProvider;

  private Provider<DebugViewModel> debugViewModelProvider;

  /**
   * Despite its type name, this is a view model provider. It is stored in the view model map under
   * ExploreActivity.class, which compiles only because that class extends ViewModel.
   */
  private Provider<ExploreActivity> exploreViewModelProvider;

  private Provider<FeatureDetailHuntingAreaViewModel> featureDetailHuntingAreaViewModelProvider;

  private Provider<MapFeatureDetailViewModel> featureDetailMapFeatureViewModelProvider;

  private Provider<FeedbackFormViewModel> feedbackFormViewModelProvider;

  private Provider<NetworkFeedbackViewModel> feedbackNetworkViewModelProvider;

  private Provider<SuccessViewModel> feedbackSuccessViewModelProvider;

  /**
   * FeedbackRouter view model provider, built from the Navigator and ContextProvider and keyed by
   * FeedbackRouter.class.
   */
  private Provider<FeedbackRouter> feedbackViewModelProvider;

  /**
   * Scoped ImageSizer built from the app context. Both download services, through
   * injectConnectivity, and the map feature view model take it.
   */
  private Provider<ImageSizer> imageDownloadHelperProvider;

  private Provider<LocationNotificationViewModel> locationNotificationViewModelProvider;

  /**
   * The screen-level MainViewModel imported from the main page package, not
   * app.di.map.core.MainViewModel.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * Scoped RegionBoundsHelper built from the app context. The explore, offline download and
   * offline manage view models and both download services use it.
   */
  private Provider<RegionBoundsHelper> mapHelperProvider;

  /**
   * Provider of the class-to-provider map built at the end of initialize2(). ViewModelFactory
   * receives the map from it the first time the factory is requested.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MoreViewModel> moreViewModelProvider;

  /**
   * Scoped TouchExplorationMonitor. It is assigned in initialize2() just before the more view
   * model, which needs it.
   */
  private Provider<TouchExplorationMonitor> provideAccessibilityHelperProvider;

  /**
   * Scoped ResourceResolver built from AppModule and the app context. Every database except the
   * memory one takes it as its third input, so it must be assigned before any of those database
   * providers.
   */
  private Provider<ResourceResolver> provideResourceAccessorProvider;

  private Provider<Clock> provideTimeHelperProvider;

  /**
   * Scoped OfflineRegionRemover over the OfflineManager. It is assigned last in initialize2(), and
   * only the two cancel receivers and ExploreOfflineDownloadService read it, all at injection
   * time.
   */
  private Provider<OfflineRegionRemover> offlineDownloadHelperProvider;

  private Provider<TrackStartSiteRepository> provideSiteRepositoryProvider;

  private Provider<FeatureDetailMapFeatureRepository> provideFeatureDetailMapFeatureRepositoryProvider;

  /**
   * Scoped feature database. It feeds the feature MapDataSource, the tales detail view model, both
   * tale receivers and the tale download service.
   */
  private Provider<MteFeatureDatabase> provideFeatureDatabaseProvider;

  private Provider<TalesRepository> provideTalesRepositoryProvider;

  /**
   * Scoped OfflineManager from AppModule and the app context. The offline manage view model, both
   * download services and the OfflineRegionRemover take it.
   */
  private Provider<OfflineManager> provideOfflineManagerProvider;

  /**
   * Scoped JsonHelper built by ComponentFactory from the app context and the shared Gson.
   */
  private Provider<JsonHelper> provideJsonHelperProvider;

  /**
   * Scoped FutureTaskFactory built by MapDatabaseHelperFactory over the shared executors.
   */
  private Provider<FutureTaskFactory> provideFutureTaskFactoryProvider;

  private Provider<MteOfflineDatabase> provideOfflineDatabaseProvider;

  private Provider<OfflineRegionRepository> provideOfflineRegionRepositoryProvider;

  /**
   * Scoped AudioFileLoader from app.data.audio.RepositoryFactory, built over the request builder
   * factory and the ContextProvider. TaleOfflineDownloadService receives it through
   * injectScheduler, and the tales detail and map feature view models take it too.
   */
  private Provider<AudioFileLoader> taleAudioRepositoryProvider;

  private Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * Scoped ViewModelFactory, created on the first get() by an anonymous provider that reads
   * mapOfClassOfAndProviderOfViewModelProvider at that moment.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Scoped Navigator built by NavigatorFactory from AppModule and the ContextProvider. It reaches
   * many view models, the UrlLauncher, the DownloadDisabledDialog provider, and FeedbackActivity
   * and NotificationsPreferenceActivity directly.
   */
  private Provider<Navigator> provideTargetServiceProvider;
  /**
   * Scoped TalesGeofenceManager created lazily by an anonymous provider. Only TalesDetailActivity
   * receives it.
   */
  private Provider<TalesGeofenceManager> talesGeofenceProvider;

  private Provider<MyTracksRepository> myTracksRepositoryProvider;

  /**
   * Scoped NewsCssStore built by NewsRepositoryFactory from the ContextProvider and JsonHelper.
   * The news repository and the sync manager share it.
   */
  private Provider<NewsCssStore> newsCssDataLastUpdatedRepositoryProvider;

  private Provider<NewsDetailViewModel> newsDetailViewModelProvider;

  private Provider<NewsLastItemCursorRepository> newsLastItemCursorRepositoryProvider;

  /**
   * NewsListPager built by InteractorFactory from the news repository and the last-item cursor
   * store.
   */
  private Provider<NewsListPager> newsListServiceProvider;

  private Provider<NewsListViewModel> newsListViewModelProvider;

  /**
   * NewsRepository provider without DoubleCheck, built by NewsViewModelFactory. The sync manager,
   * the main, news detail and news list view models, and the pager each take this provider.
   */
  private Provider<NewsRepository> newsRepositoryProvider;

  /**
   * UnsavedChangesDialog provider built by NotificationsEditorFactory, with no DoubleCheck. The
   * more and notifications preference view models take it.
   */
  private Provider<UnsavedChangesDialog> notificationsAlertHelperProvider;

  private Provider<NotificationsPreferenceViewModel> notificationsPreferenceViewModelProvider;

  private Provider<OfflineDownloadViewModel> offlineDownloadViewModelProvider;

  /**
   * View model provider typed OfflineManageFragment and keyed by that class in the view model map.
   */
  private Provider<OfflineManageFragment> offlineManageViewModelProvider;

  /**
   * DownloadDisabledDialog provider with no DoubleCheck, from ExploreDataProvider. The tales
   * detail and offline download view models take it.
   */
  private Provider<DownloadDisabledDialog> offlineNotificationHelperProvider;

  private Provider<OnboardingViewModel> onboardingViewModelProvider;

  private Provider<PermissionHelper> permissionHelperProvider;

  /**
   * Context taken from the Application through AppContextModule. Databases, MapDataSources and
   * platform services such as FirebaseAnalytics and OfflineManager use this one, while most
   * screen-level objects take the ContextProvider instead.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * Scoped ApiInterceptorRegistrar from ComponentFactory2 and AppModule2. The hunting, news and
   * notifications repositories take it.
   */
  private Provider<ApiInterceptorRegistrar> provideAuthorizationRepositoryProvider;

  private Provider<ConnectivityChecker> provideConnectivityHelperProvider;

  /**
   * Scoped ContextProvider from ContextModule, which receives no Application. It is assigned first
   * among the value providers, since the AppInjector and many helpers depend on it.
   */
  private Provider<ContextProvider> provideContextProvider;

  private Provider<EmergencyLocationRepository> provideEmergencyLocationRepositoryProvider;

  /**
   * One of eight MapDataSource fields. They share one type, so passing the wrong field to a
   * repository factory still compiles and fails only in behavior. This one sits on the feature
   * database.
   */
  private Provider<MapDataSource> provideFeatureDetailMapRepolizerProvider;

  private Provider<FeatureFavouriteRepository> provideFeatureFavouriteRepositoryProvider;

  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HuntingAreaRepository> provideHuntingAreaRepositoryProvider;

  /**
   * MapDataSource over the map database, built without the app context. Only the hunting area
   * repository is built on it.
   */
  private Provider<MapDataSource> provideHuntingRepolizerProvider;

  private Provider<LineRepository> provideLineRepositoryProvider;

  private Provider<MteMapDatabase> provideMapDatabaseProvider;

  /**
   * MapDataSource over the map database and app context. Six repositories are built on it: line,
   * map point, track start site, relic POI, map version and small feature.
   */
  private Provider<MapDataSource> provideMapRepolizerProvider;

  private Provider<MapVersionRepository> provideMapVersionRepositoryProvider;

  private Provider<MteMemoryDatabase> provideMemoryDatabaseProvider;

  /**
   * MapDataSource over the memory database. It is assigned inside the search repository line and
   * reused by the search term repository.
   */
  private Provider<MapDataSource> provideMemoryRepolizerProvider;

  private Provider<MteNewsDatabase> provideNewsDatabaseProvider;

  private Provider<MteNotificationsDatabase> provideNotificationsDatabaseProvider;

  /**
   * MapDataSource over the offline database. It is assigned inside the offline region repository
   * line, and nothing else reads it.
   */
  private Provider<MapDataSource> provideOfflineRepolizerProvider;

  /**
   * Scoped OkHttpClient from AppModule2 alone. Only the portal MapDataSource takes it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<PagedHuntingAreaRepository> providePagedHuntingAreaRepositoryProvider;

  /**
   * MapDataSource over the map database plus the ResourceResolver. Both paged repositories are
   * built on it.
   */
  private Provider<MapDataSource> providePagedMapRepolizerProvider;

  private Provider<PagedTrackStartSiteRepository> providePagedTrackStartSiteRepositoryProvider;

  /**
   * MapDataSource built with the OkHttpClient. Only the feedback repository is built on it.
   */
  private Provider<MapDataSource> providePortalRepolizerProvider;

  private Provider<RelicPoiRepository> provideRelicPoiRepositoryProvider;

  /**
   * Scoped ResourceHelper from TrackerFactory, used by the grade list and more view models.
   */
  private Provider<ResourceHelper> provideResourceAccessorObdelioProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<SearchTermRepository> provideSearchTermRepositoryProvider;

  private Provider<SmallFeatureRepository> provideSmallFeatureRepositoryProvider;

  /**
   * Holds a MapPointRepository built on the map MapDataSource.
   */
  private Provider<MapPointRepository> provideTrackHeadTailRepositoryProvider;

  private Provider<MteUserDatabase> provideUserDatabaseProvider;

  /**
   * MapDataSource over the user database. The emergency location and feature favourite
   * repositories are built on it.
   */
  private Provider<MapDataSource> provideUserRepolizerProvider;

  /**
   * Scoped RequestBuilderFactory built from the ConnectivityChecker. The audio loader, track
   * repository, and the hunting, news and notifications repositories take it.
   */
  private Provider<RequestBuilderFactory> repositoryBuilderFactoryProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<TalesDetailViewModel> talesDetailViewModelProvider;

  /**
   * MapViewModel provider built by app.di.repository.RepositoryFactory and keyed by
   * MapViewModel.class.
   */
  private Provider<MapViewModel> talesViewModelProvider;

  private Provider<TipsDetailViewModel> tipsDetailViewModelProvider;

  private Provider<TipsViewModel> tipsViewModelProvider;

  private Provider<TncViewModel> tnCViewModelProvider;

  private Provider<ToastHelper> toastHelperProvider;

  private Provider<TopicNotificationViewModel> topicNotificationViewModelProvider;

  /**
   * Scoped UrlLauncher built by ClientFactory from the Navigator.
   */
  private Provider<UrlLauncher> urlHelperProvider;

  /**
   * Entry point of the graph. Callers must set the Application on the returned builder before
   * build(), or build() throws.
   */
  public static ArchknifeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new dispatcher over a freshly built map on every call, so each injection sees the
   * providers as they are at that moment. Because the string-keyed map is empty, no factory is
   * found by class name; only the class-keyed entries count. For example, injecting
   * AboutNotificationActivity twice builds two separate 31-entry maps.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Maps each injectable activity, service and receiver class to its subcomponent factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The size hint 31 equals the number of put() calls: 21 activities, 6 services and 4
    // receivers. The raw Provider casts widen each typed builder provider to the factory type the
    // dispatcher expects. The compiler does not check them, so a builder that did not act as an
    // AndroidInjector.Factory would fail only when the dispatcher used it. No fragment is listed,
    // so fragments cannot be injected through this map.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(TalesDetailActivity.class, (Provider) talesDetailActivitySubcomponentFactoryProvider)
        .put(EmergencyActivity.class, (Provider) emergencyActivitySubcomponentFactoryProvider)
        .put(MyTracksManageActivity.class, (Provider) myTracksManageActivitySubcomponentFactoryProvider)
        .put(MyTrackPhotoActivity.class, (Provider) myTrackPhotoActivitySubcomponentFactoryProvider)
        .put(
            GradeInformationDetailActivity.class,
            (Provider) gradeInformationDetailActivitySubcomponentFactoryProvider)
        .put(
            GradeInformationListActivity.class,
            (Provider) gradeInformationListActivitySubcomponentFactoryProvider)
        .put(
            AboutNotificationActivity.class, (Provider) aboutNotificationActivitySubcomponentFactoryProvider)
        .put(
            NotificationsPreferenceActivity.class,
            (Provider) notificationsPreferenceActivitySubcomponentFactoryProvider)
        .put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
        .put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider)
        .put(AttributionActivity.class, (Provider) attributionActivitySubcomponentFactoryProvider)
        .put(TipsDetailActivity.class, (Provider) tipsDetailActivitySubcomponentFactoryProvider)
        .put(
            FeatureDetailHuntingAreaActivity.class,
            (Provider) featureDetailHuntingAreaActivitySubcomponentFactoryProvider)
        .put(
            FeatureDetailMapFeatureActivity.class,
            (Provider) featureDetailMapFeatureActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
        .put(
            OfflineDownloadActivity.class, (Provider) offlineDownloadActivitySubcomponentFactoryProvider)
        .put(OfflineManageActivity.class, (Provider) offlineManageActivitySubcomponentFactoryProvider)
        .put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider)
        .put(
            TalesGeofenceLocationService.class,
            (Provider) talesGeofenceLocationServiceSubcomponentFactoryProvider)
        .put(
            TalesGeofenceTransitionService.class,
            (Provider) talesGeofenceTransitionServiceSubcomponentFactoryProvider)
        .put(
            MyTracksLocationService.class, (Provider) myTracksLocationServiceSubcomponentFactoryProvider)
        .put(
            MteFirebaseMessagingService.class,
            (Provider) mteFirebaseMessagingServiceSubcomponentFactoryProvider)
        .put(
            ExploreOfflineDownloadService.class,
            (Provider) exploreOfflineDownloadServiceSubcomponentFactoryProvider)
        .put(
            TaleOfflineDownloadService.class,
            (Provider) taleOfflineDownloadServiceSubcomponentFactoryProvider)
        .put(
            ExploreOfflineDownloadRetryBroadcastReceiver.class,
            (Provider) exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider)
        .put(
            ExploreOfflineDownloadCancelBroadcastReceiver.class,
            (Provider) exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider)
        .put(
            TaleOfflineDownloadCancelBroadcastReceiver.class,
            (Provider) taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider)
        .put(
            TaleOfflineDownloadRetryBroadcastReceiver.class,
            (Provider) taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a new ImageCaptureTracker straight from the shared track-location database on each
   * call, without going through myTrackRecordingMarkerHelperProvider. MyTracksLocationService is
   * its one caller.
   */
  private ImageCaptureTracker getMyTrackRecordingMarkerHelper() {
    // The database comes from a DoubleCheck provider, so every tracker built here wraps the same
    // database object.
    return new ImageCaptureTracker(provideTrackLocationDatabaseProvider.get());
  }

  /**
   * First of two wiring passes. Each factory receives provider objects, not values, so a field
   * must be assigned before any later line passes it along; a field passed too early would hand
   * the factory null. The parameter named supportModule is the AppContextModule and
   * repositoryModule is the AppModule2.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ContextModule contextModule,
      final AppContextModule supportModule,
      final AppModule appModule,
      final AppModule2 repositoryModule,
      final DatabaseModule databaseModule,
      final Application applicationArg) {

    // The anonymous builder providers capture this component, not values. The builders they return
    // reach the component's fields only when their subcomponents inject, so these can come first
    // without depending on anything below.
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };

    this.talesDetailActivitySubcomponentFactoryProvider =
        new Provider<TalesDetailActivitySubcomponent.Builder>() {
          @Override
          public TalesDetailActivitySubcomponent.Builder get() {
            return new TalesDetailActivitySubcomponentBuilder();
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
            return new OnboardingActivitySubcomponentBuilder();
          }
        };

    this.offlineDownloadActivitySubcomponentFactoryProvider =
        new Provider<OfflineDownloadActivitySubcomponent.Builder>() {
          @Override
          public OfflineDownloadActivitySubcomponent.Builder get() {
            return new OfflineDownloadActivitySubcomponentBuilder();
          }
        };

    this.offlineManageActivitySubcomponentFactoryProvider =
        new Provider<OfflineManageActivitySubcomponent.Builder>() {
          @Override
          public OfflineManageActivitySubcomponent.Builder get() {
            return new OfflineManageActivitySubcomponentBuilder();
          }
        };

    this.debugActivitySubcomponentFactoryProvider =
        new Provider<DebugActivitySubcomponent.Builder>() {
          @Override
          public DebugActivitySubcomponent.Builder get() {
            return new DebugActivitySubcomponentBuilder();
          }
        };

    this.talesGeofenceLocationServiceSubcomponentFactoryProvider =
        new Provider<TalesGeofenceLocationServiceSubcomponent.Builder>() {
          @Override
          public TalesGeofenceLocationServiceSubcomponent.Builder get() {
            return new TalesGeofenceLocationServiceSubcomponentBuilder();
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

    // The ContextProvider is wired first among the value providers. The AppInjector on the next
    // line and many helpers below take it.
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextProviderFactory.create(contextModule));

    this.appInjectorProvider =
        DoubleCheck.provider(AppInjector_Factory.create(provideContextProvider));

    // DeepLinkHandler has no inputs, so its position in this method does not matter.
    this.deepLinkingHelperProvider =
        DoubleCheck.provider(NotificationBuilderFactory.getInstance());

    // The Application is the only runtime input. Wrapping it in a provider lets the app context
    // factory take it like any other dependency.
    this.applicationProvider = InstanceFactory.create(applicationArg);

    // The app context depends on both AppContextModule and the Application provider, so it follows
    // them. Every database, the ResourceResolver and several platform services are built from it.
    this.provideAppContextProvider =
        DoubleCheck.provider(AppContextModule_ProvideAppContextFactory.create(supportModule, applicationProvider));

    // The ResourceResolver comes next because the style factory and most databases below need it.
    this.provideResourceAccessorProvider =
        DoubleCheck.provider(
            ResourceResolverFactory.create(appModule, provideAppContextProvider));

    this.mapExpressionHelperProvider =
        DoubleCheck.provider(
            ExploreHelperFactory.create(
                    provideResourceAccessorProvider));

    // Feature database. It takes DatabaseModule, the app context and the ResourceResolver, the
    // same three inputs as most database providers here.
    this.provideFeatureDatabaseProvider =
        DoubleCheck.provider(
            FeatureDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    // One Gson for the whole graph. The JsonHelper and the map, feature, hunting, paged and memory
    // MapDataSources take it, so all JSON handling shares its configuration.
    this.provideGsonProvider =
        DoubleCheck.provider(GsonFactory.create(repositoryModule));

    this.provideMapDatabaseProvider =
        DoubleCheck.provider(
            MapDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    // The executors come from a no-input factory. They must exist before the first MapDataSource
    // below, which takes them.
    this.appExecutorProvider = DoubleCheck.provider(NoArgFactory.getInstance());

    this.appResponseServiceProvider =
        DoubleCheck.provider(ContextProviderFactory.create(provideAppContextProvider));

    // Map MapDataSource, built from Gson, the map database, the executors and the request handler.
    // The line, map point, track start site and relic POI repositories right after it depend on
    // it, so it cannot move below them.
    this.provideMapRepolizerProvider =
        DoubleCheck.provider(
            MapDataSourceContextFactory.create(
                repositoryModule,
                provideAppContextProvider,
                provideGsonProvider,
                provideMapDatabaseProvider,
                appExecutorProvider,
                appResponseServiceProvider));

    this.provideLineRepositoryProvider =
        DoubleCheck.provider(
            LineRepositoryFactory.create(repositoryModule, provideMapRepolizerProvider));

    this.provideTrackHeadTailRepositoryProvider =
        DoubleCheck.provider(
            MapPointRepositoryFactory.create(repositoryModule, provideMapRepolizerProvider));

    this.provideSiteRepositoryProvider =
        DoubleCheck.provider(
            TrackStartSiteRepositoryFactory.create(repositoryModule, provideMapRepolizerProvider));

    this.provideRelicPoiRepositoryProvider =
        DoubleCheck.provider(
            RelicPoiRepositoryFactory.create(repositoryModule, provideMapRepolizerProvider));

    // The ConnectivityChecker is built before the request builder factory that consumes it.
    this.provideConnectivityHelperProvider =
        DoubleCheck.provider(
            ConnectivityCheckerFactory.create(
                appModule, provideAppContextProvider));

    // RemoteSourceFactory yields the RequestBuilderFactory from the ConnectivityChecker alone. The
    // remote-backed repositories below share it.
    this.repositoryBuilderFactoryProvider =
        DoubleCheck.provider(
            RemoteSourceFactory.create(provideConnectivityHelperProvider));

    // Written with its package because another class named RepositoryFactory, from
    // app.di.repository, builds the tales map view model further down.
    this.taleAudioRepositoryProvider =
        DoubleCheck.provider(
            app.data.audio.RepositoryFactory.create(repositoryBuilderFactoryProvider, provideContextProvider));

    // Feature MapDataSource. It takes the same inputs as the map one except that it sits on the
    // feature database. The tales and feature detail map feature repositories are built on it.
    this.provideFeatureDetailMapRepolizerProvider =
        DoubleCheck.provider(
            FeatureComponentFactory.create(
                repositoryModule,
                provideAppContextProvider,
                provideGsonProvider,
                provideFeatureDatabaseProvider,
                appExecutorProvider,
                appResponseServiceProvider));

    // Tales repository over the feature MapDataSource. The tales detail view model, the geofence
    // manager, both tale receivers and the tale download service take it.
    this.provideTalesRepositoryProvider =
        DoubleCheck.provider(
            TalesRepositoryFactory.create(
                repositoryModule, provideFeatureDetailMapRepolizerProvider));

    // The JsonHelper needs the app context and Gson, both assigned above.
    this.provideJsonHelperProvider =
        DoubleCheck.provider(ComponentFactory.create(appModule, provideAppContextProvider, provideGsonProvider));

    // The Navigator comes from AppModule and the ContextProvider. Most screen factories after this
    // line take it.
    this.provideTargetServiceProvider =
        DoubleCheck.provider(NavigatorFactory.create(appModule, provideContextProvider));

    // The DialogHelper is assigned before LocationPermissions and the DownloadDisabledDialog
    // provider, which both take it.
    this.alertHelperProvider =
        DoubleCheck.provider(ManagerFactory.create(provideContextProvider, provideResourceAccessorProvider));

    // No DoubleCheck, so no instance is cached here. It takes the ContextProvider,
    // ResourceResolver, Navigator and DialogHelper, all assigned above.
    this.offlineNotificationHelperProvider =
        ExploreDataProvider.create(provideContextProvider, provideResourceAccessorProvider, provideTargetServiceProvider, alertHelperProvider);

    // FirebaseAnalytics from AppModule and the app context. The AnalyticsLogger on the next line
    // wraps it.
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(FirebaseAnalyticsFactory.create(appModule, provideAppContextProvider));

    this.firebaseAnalyticsHelperProvider =
        DoubleCheck.provider(AnalyticsFactory.create(provideFirebaseAnalyticsProvider, provideAppContextProvider));

    // LocationPermissions needs the DialogHelper, so it follows alertHelperProvider.
    this.locationHelperProvider =
        DoubleCheck.provider(ControllerFactory.create(provideContextProvider, provideResourceAccessorProvider,
                alertHelperProvider));

    // PermissionHelper, from SettingsFactory, depends only on the ContextProvider.
    this.permissionHelperProvider =
        DoubleCheck.provider(SettingsFactory.create(provideContextProvider));

    // AudioSessionManager from RecordingProvider, with no inputs.
    this.audioHandlerProvider =
        DoubleCheck.provider(RecordingProvider.create());

    // Tales detail view model provider with eighteen inputs and no DoubleCheck. Every input must
    // already be assigned, which is why it sits after the audio, permission, location and
    // analytics providers. Adding an input means placing its provider above this line.
    this.talesDetailViewModelProvider =
        TalesDetailPresenterFactory.create(provideResourceAccessorProvider,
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

    // FutureTaskFactory over the executors. The map view model, the sync manager and several
    // screens later take it.
    this.provideFutureTaskFactoryProvider =
        DoubleCheck.provider(MapDatabaseHelperFactory.create(appModule, appExecutorProvider));

    // Feature detail map feature repository over the feature MapDataSource. The map view model on
    // the next assignment, the map feature view model and both download services take it.
    this.provideFeatureDetailMapFeatureRepositoryProvider =
        DoubleCheck.provider(
            FeatureDetailMapFeatureRepositoryFactory.create(
                repositoryModule, provideFeatureDetailMapRepolizerProvider));

    // MapViewModel provider with eleven inputs, all assigned above.
    // app.di.repository.RepositoryFactory is written in full because the audio loader uses another
    // class of the same name.
    this.talesViewModelProvider =
        app.di.repository.RepositoryFactory.create(provideJsonHelperProvider,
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
    // repository in this method. app.di.map.core.MainViewModel also takes the database directly.
    this.provideUserDatabaseProvider =
        DoubleCheck.provider(
            UserDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    // The user MapDataSource takes the user database and the executors, but no Gson, app context
    // or request handler.
    this.provideUserRepolizerProvider =
        DoubleCheck.provider(
            UserComponentFactory.create(
                    repositoryModule, provideUserDatabaseProvider, appExecutorProvider));

    // The emergency location repository is built on the user MapDataSource. The emergency view
    // model is its one consumer.
    this.provideEmergencyLocationRepositoryProvider =
        DoubleCheck.provider(
            EmergencyLocationRepositoryFactory.create(repositoryModule, provideUserRepolizerProvider));

    // Clock from AppModule with no other input. The emergency and feedback form view models, the
    // sync manager and both download services read it.
    this.provideTimeHelperProvider = DoubleCheck.provider(ClockFactory.create(appModule));

    // ToastHelper from DataStoreFactory over the ContextProvider and the executors.
    this.toastHelperProvider =
        DoubleCheck.provider(DataStoreFactory.create(provideContextProvider,
                appExecutorProvider));

    // Emergency view model provider. It needs the emergency repository, LocationPermissions,
    // clock, PermissionHelper and ToastHelper, all assigned above.
    this.emergencyViewModelProvider =
        EmergencyPresenterFactory.create(provideEmergencyLocationRepositoryProvider,
                provideContextProvider,
                locationHelperProvider,
                provideTimeHelperProvider,
                permissionHelperProvider,
                toastHelperProvider);

    // The track-location database is assigned here because the track repository and the four track
    // view models after it take it.
    this.provideTrackLocationDatabaseProvider =
        DoubleCheck.provider(
            TrackLocationDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    // The track repository is built over the request builder factory and the track database.
    this.myTracksRepositoryProvider =
        DoubleCheck.provider(
            TrackLocationRepositoryFactory.create(
                    repositoryBuilderFactoryProvider, provideTrackLocationDatabaseProvider));

    this.myTrackDetailViewModelProvider =
        MyTrackDetailViewModelFactory.create(myTracksRepositoryProvider,
                provideContextProvider);

    // The list view model takes both the track repository and the track database directly,
    // together with location and permission helpers.
    this.myTracksListViewModelProvider =
        MyTracksListPresenterFactory.create(myTracksRepositoryProvider,
                provideContextProvider,
                locationHelperProvider,
                permissionHelperProvider,
                provideTrackLocationDatabaseProvider);

    this.myTrackTimeLineViewModelProvider =
        TimelinePresenterFactory.create(provideResourceAccessorProvider,
                mapExpressionHelperProvider,
                provideJsonHelperProvider,
                provideTargetServiceProvider,
                provideTrackLocationDatabaseProvider,
                appExecutorProvider);

    // Unscoped ImageCaptureTracker provider. The bottom sheet view model on the next assignment
    // takes it, so it must come first.
    this.myTrackRecordingMarkerHelperProvider =
        RecordingRepositoryFactory.create(provideTrackLocationDatabaseProvider);

    // Bottom sheet view model provider. mainViewModelProvider in initialize2() also takes this
    // provider, so the main view model can create bottom sheet view models itself.
    this.myTrackBottomSheetViewModelProvider =
        RecordingViewModelFactory.create(provideContextProvider,
                provideTrackLocationDatabaseProvider,
                permissionHelperProvider,
                provideResourceAccessorProvider,
                alertHelperProvider,
                myTrackRecordingMarkerHelperProvider);

    // The photo view model depends only on the track database.
    this.myTrackPhotoViewModelProvider =
        TrackPhotoStoreFactory.create(provideTrackLocationDatabaseProvider);

    // The grade detail view model needs only the JsonHelper.
    this.gradeInformationDetailViewModelProvider =
        GradeDetailFactory.create(provideJsonHelperProvider);

    // ResourceHelper from TrackerFactory. The grade list view model next and the more view model
    // later take it.
    this.provideResourceAccessorObdelioProvider =
        DoubleCheck.provider(
            TrackerFactory.create(appModule, provideAppContextProvider));

    this.gradeInformationListViewModelProvider =
        GradeListFactory.create(appExecutorProvider,
                provideJsonHelperProvider,
                provideTargetServiceProvider,
                provideResourceAccessorObdelioProvider);

    // The map version and small feature repositories share the map MapDataSource, and both feed
    // the sync manager below.
    this.provideMapVersionRepositoryProvider =
        DoubleCheck.provider(
            MapVersionRepositoryFactory.create(repositoryModule, provideMapRepolizerProvider));

    this.provideSmallFeatureRepositoryProvider =
        DoubleCheck.provider(
            SmallFeatureRepositoryFactory.create(repositoryModule, provideMapRepolizerProvider));

    // Hunting MapDataSource over the map database. It is built without the app context that the
    // map one takes.
    this.provideHuntingRepolizerProvider =
        DoubleCheck.provider(
            MapDataSourceMapDbFactory.create(
                    repositoryModule,
                    provideGsonProvider,
                    provideMapDatabaseProvider,
                    appExecutorProvider,
                    appResponseServiceProvider));

    this.provideHuntingAreaRepositoryProvider =
        DoubleCheck.provider(
            HuntingAreaRepositoryFactory.create(repositoryModule, provideHuntingRepolizerProvider));

    // The ApiInterceptorRegistrar needs only AppModule2. The hunting, news and notifications
    // repositories take it.
    this.provideAuthorizationRepositoryProvider =
        DoubleCheck.provider(ComponentFactory2.create(repositoryModule));

    // HuntingRepository without DoubleCheck. The sync manager and the main view model use this
    // provider.
    this.huntingRepositoryProvider =
        DatabaseSourceFactory.create(
                provideAuthorizationRepositoryProvider,
                repositoryBuilderFactoryProvider,
                provideMapDatabaseProvider,
                provideContextProvider);

    // The news database is assigned before the news repository that takes it.
    this.provideNewsDatabaseProvider =
        DoubleCheck.provider(
            NewsDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    // NewsCssStore from NewsRepositoryFactory over the ContextProvider and JsonHelper. The news
    // repository and the sync manager share it.
    this.newsCssDataLastUpdatedRepositoryProvider =
        DoubleCheck.provider(
            NewsRepositoryFactory.create(
                    provideContextProvider, provideJsonHelperProvider));

    // Last-item cursor store from NewsModuleFactory. The news repository and the news list pager
    // take it.
    this.newsLastItemCursorRepositoryProvider =
        DoubleCheck.provider(NewsModuleFactory.create(provideContextProvider));

    // NewsRepository provider from NewsViewModelFactory, with no DoubleCheck. It needs the CSS
    // store and the cursor store just above.
    this.newsRepositoryProvider =
        NewsViewModelFactory.create(
                provideAuthorizationRepositoryProvider,
                provideContextProvider,
                repositoryBuilderFactoryProvider,
                provideNewsDatabaseProvider,
                newsCssDataLastUpdatedRepositoryProvider,
                newsLastItemCursorRepositoryProvider);

    // Sync manager with fifteen inputs. It must follow every repository it lists, which is why it
    // comes after the news providers. Because it is scoped, it is built once with whatever those
    // providers supply.
    this.appDataUpdateServiceProvider =
        DoubleCheck.provider(
            ServiceModuleFactory.create(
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

    // UrlLauncher from the Navigator. The more, attribution and hunting area view models take it.
    this.urlHelperProvider = DoubleCheck.provider(ClientFactory.create(provideTargetServiceProvider));

    // The memory database takes no ResourceResolver, unlike the other databases.
    this.provideMemoryDatabaseProvider =
        DoubleCheck.provider(MemoryDatabaseFactory.create(databaseModule, provideAppContextProvider));

    // Offline database. The offline MapDataSource, the offline manage view model, the explore
    // cancel receiver and ExploreOfflineDownloadService take it.
    this.provideOfflineDatabaseProvider =
        DoubleCheck.provider(
            OfflineDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    // The notifications database is reached only through notificationsRepositoryProvider, never
    // passed directly to app.di.map.core.MainViewModel.
    this.provideNotificationsDatabaseProvider =
        DoubleCheck.provider(
            NotificationsDatabaseFactory.create(
                    databaseModule, provideAppContextProvider, provideResourceAccessorProvider));

    // Notifications repository over the registrar, request builder factory, ContextProvider and
    // notifications database. It is scoped, so the messaging service and all the notification view
    // models share one repository.
    this.notificationsRepositoryProvider =
        DoubleCheck.provider(
            NotificationsRepositoryFactory.create(
                    provideAuthorizationRepositoryProvider,
                    repositoryBuilderFactoryProvider,
                    provideContextProvider,
                    provideNotificationsDatabaseProvider));

    // The last provider of the first pass. It takes six databases, so it must follow all of them,
    // including the user database assigned partway through this method.
    this.environmentAlertProvider =
        MapServiceFactory.create(provideContextProvider,
                provideResourceAccessorProvider,
                provideFeatureDatabaseProvider,
                provideMapDatabaseProvider,
                provideMemoryDatabaseProvider,
                provideNewsDatabaseProvider,
                provideOfflineDatabaseProvider,
                provideUserDatabaseProvider,
                notificationsRepositoryProvider);
  }

  /**
   * Second wiring pass, run right after initialize(). Every provider it reads from the first pass
   * is already set, and its own fields are ordered so each is assigned before a later line passes
   * it along. The parameter named archknifeDaggerAppModuleParam is the AppModule.
   */
  private void initialize2(ContextModule appModuleParam,
      AppContextModule supportModuleParam,
      AppModule archknifeDaggerAppModuleParam, AppModule2 repositoryModuleParam,
      DatabaseModule databaseModuleParam, Application applicationParam) {
    // The UnsavedChangesDialog provider comes first because the more and notifications preference
    // view models below take it.
    this.notificationsAlertHelperProvider = NotificationsEditorFactory.create(provideContextProvider, provideResourceAccessorProvider, alertHelperProvider);
    // TouchExplorationMonitor from AppModule and the app context. The more view model on the next
    // line takes it.
    this.provideAccessibilityHelperProvider = DoubleCheck.provider(TouchExplorationMonitorFactory.create(archknifeDaggerAppModuleParam, provideAppContextProvider));
    // More view model with twelve inputs, including app.di.map.core.MainViewModel through
    // environmentAlertProvider and the scoped sync manager.
    this.moreViewModelProvider = MoreViewModelFactory.create(provideMapVersionRepositoryProvider, provideTargetServiceProvider, provideResourceAccessorObdelioProvider, provideContextProvider, appDataUpdateServiceProvider, urlHelperProvider, firebaseAnalyticsHelperProvider, environmentAlertProvider, notificationsRepositoryProvider, alertHelperProvider, notificationsAlertHelperProvider, provideAccessibilityHelperProvider);
    // The notification preference, location and topic view models all share the scoped
    // notifications repository.
    this.notificationsPreferenceViewModelProvider = NotificationsFactory.create(notificationsRepositoryProvider, notificationsAlertHelperProvider, alertHelperProvider, provideContextProvider);
    this.locationNotificationViewModelProvider = LocationNotificationsFactory.create(notificationsRepositoryProvider, provideContextProvider);
    this.topicNotificationViewModelProvider = TopicNotificationsFactory.create(notificationsRepositoryProvider, provideContextProvider);
    // The OkHttpClient is assigned before the next line because the portal MapDataSource built
    // there takes it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ConfigFactory.create(repositoryModuleParam));
    // The portal MapDataSource is assigned inside the argument list. Java evaluates that
    // assignment first, so the field and the feedback repository get the same DoubleCheck
    // provider.
    this.provideFeedbackRepositoryProvider = DoubleCheck.provider(FeedbackRepositoryFactory.create(repositoryModuleParam, providePortalRepolizerProvider = DoubleCheck.provider(CoreComponentFactory.create(repositoryModuleParam, appExecutorProvider, appResponseServiceProvider, provideOkHttpClientProvider))));
    // Feedback form view model with nine inputs, among them the feedback repository just assigned.
    this.feedbackFormViewModelProvider = FeedbackSubmitPresenterFactory.create(provideTargetServiceProvider, provideContextProvider, provideResourceAccessorProvider, appResponseServiceProvider, provideFeedbackRepositoryProvider, alertHelperProvider, permissionHelperProvider, appExecutorProvider, provideTimeHelperProvider);
    this.feedbackSuccessViewModelProvider = FeedbackSummaryPresenterFactory.create(provideTargetServiceProvider);
    this.feedbackNetworkViewModelProvider = FeedbackDraftPresenterFactory.create(provideContextProvider, provideTargetServiceProvider);
    this.feedbackViewModelProvider = FeedbackPresenterFactory.create(provideTargetServiceProvider, provideContextProvider);
    // FeatureListFormatter from SingletonFactory with no inputs. It must precede the explore,
    // search and map feature view models.
    this.databaseHelperProvider = DoubleCheck.provider(SingletonFactory.instance());
    // The RegionBoundsHelper and the NetworkMonitor are set here, ahead of the explore view model
    // that takes both.
    this.mapHelperProvider = DoubleCheck.provider(ContextBoundFactory.create(provideAppContextProvider));
    this.connectivityListenerHelperProvider = DoubleCheck.provider(HelperFactory.create(provideContextProvider));
    // Assigns providePagedMapRepolizerProvider inside the argument list. The paged hunting area
    // repository below reads that field, so it must stay after this line or it would receive null.
    this.providePagedTrackStartSiteRepositoryProvider = DoubleCheck.provider(PagedTrackStartSiteRepositoryFactory.create(repositoryModuleParam, providePagedMapRepolizerProvider = DoubleCheck.provider(MapDataSourceDynamicFactory.create(repositoryModuleParam, provideGsonProvider, provideMapDatabaseProvider, appExecutorProvider, appResponseServiceProvider, provideResourceAccessorProvider))));
    // The feature favourite repository sits on the user MapDataSource from the first pass.
    this.provideFeatureFavouriteRepositoryProvider = DoubleCheck.provider(FeatureFavouriteRepositoryFactory.create(repositoryModuleParam, provideUserRepolizerProvider));
    // The offline MapDataSource is created and stored inline; only this repository uses it.
    this.provideOfflineRegionRepositoryProvider = DoubleCheck.provider(OfflineRegionRepositoryFactory.create(repositoryModuleParam, provideOfflineRepolizerProvider = DoubleCheck.provider(MapDataSourceOfflineFactory.create(repositoryModuleParam, provideOfflineDatabaseProvider, appExecutorProvider))));
    // The memory MapDataSource is stored inline here and read again by the search term repository
    // below.
    this.provideSearchRepositoryProvider = DoubleCheck.provider(SearchRepositoryFactory.create(repositoryModuleParam, provideMemoryRepolizerProvider = DoubleCheck.provider(MapDataSourceMemoryFactory.create(repositoryModuleParam, provideGsonProvider, provideMemoryDatabaseProvider, appExecutorProvider, appResponseServiceProvider))));
    this.providePagedHuntingAreaRepositoryProvider = DoubleCheck.provider(PagedHuntingAreaRepositoryFactory.create(repositoryModuleParam, providePagedMapRepolizerProvider));
    // The SubFilterDialog is assigned just before the explore view model, its one consumer.
    this.advancedFiltersDialogHelperProvider = DoubleCheck.provider(ExploreCoordinatorFactory.create(provideContextProvider, alertHelperProvider, provideResourceAccessorProvider));
    // Explore view model with thirty-three provider arguments drawn from both passes. Every
    // argument must be assigned by this point, which is why it comes after the paged repositories
    // and the SubFilterDialog.
    this.exploreViewModelProvider = MyTracksViewModelProvider.create(provideTargetServiceProvider, provideResourceAccessorProvider, provideContextProvider, mapExpressionHelperProvider, appExecutorProvider, provideJsonHelperProvider, databaseHelperProvider, alertHelperProvider, firebaseAnalyticsHelperProvider, mapHelperProvider, toastHelperProvider, locationHelperProvider, provideConnectivityHelperProvider, connectivityListenerHelperProvider, provideFutureTaskFactoryProvider, provideAccessibilityHelperProvider, provideMapDatabaseProvider, appDataUpdateServiceProvider, provideSmallFeatureRepositoryProvider, provideLineRepositoryProvider, provideTrackHeadTailRepositoryProvider, provideRelicPoiRepositoryProvider, provideSiteRepositoryProvider, providePagedTrackStartSiteRepositoryProvider, provideFeatureFavouriteRepositoryProvider, provideOfflineRegionRepositoryProvider, provideSearchRepositoryProvider, provideHuntingAreaRepositoryProvider, providePagedHuntingAreaRepositoryProvider, advancedFiltersDialogHelperProvider, permissionHelperProvider, provideTrackLocationDatabaseProvider, appDataUpdateServiceProvider);
    // The search term repository reuses the memory MapDataSource that the search repository line
    // stored.
    this.provideSearchTermRepositoryProvider = DoubleCheck.provider(SearchTermRepositoryFactory.create(repositoryModuleParam, provideMemoryRepolizerProvider));
    // Search view model with eleven inputs. Both search repositories must be assigned first.
    this.searchViewModelProvider = SearchPresenterFactory.create(appExecutorProvider, appResponseServiceProvider, provideSearchRepositoryProvider, provideSearchTermRepositoryProvider, provideSiteRepositoryProvider, provideTargetServiceProvider, databaseHelperProvider, appDataUpdateServiceProvider, toastHelperProvider, provideResourceAccessorProvider, provideAccessibilityHelperProvider);
    // The news detail view model takes the news repository, the Navigator and the DeepLinkHandler.
    this.newsDetailViewModelProvider = NewsDetailPresenterFactory.create(newsRepositoryProvider, provideTargetServiceProvider, deepLinkingHelperProvider);
    // The pager comes before the news list view model, which takes it.
    this.newsListServiceProvider = InteractorFactory.create(newsRepositoryProvider, newsLastItemCursorRepositoryProvider);
    this.newsListViewModelProvider = AppServiceFactory.create(newsRepositoryProvider, newsListServiceProvider, provideTargetServiceProvider, provideContextProvider, provideResourceAccessorProvider, alertHelperProvider, notificationsRepositoryProvider, deepLinkingHelperProvider);
    // License dialog helper without DoubleCheck, followed by the attribution view model that takes
    // it.
    this.attributionDialogHelperProvider = AttributionHelperFactory.create(provideContextProvider, alertHelperProvider);
    this.attributionViewModelProvider = AttributionPresenterFactory.create(appExecutorProvider, provideJsonHelperProvider, provideResourceAccessorProvider, urlHelperProvider, attributionDialogHelperProvider);
    // Built here without a factory class. Each get() constructs a new TipsDetailViewModel, reading
    // the Navigator, JsonHelper and executors at that moment.
    this.tipsDetailViewModelProvider = new Provider<TipsDetailViewModel>() {
      @Override
      public TipsDetailViewModel get() {
        return new TipsDetailViewModel(provideTargetServiceProvider.get(), provideJsonHelperProvider.get(), appExecutorProvider.get());
      }
    };
    // Tips view model from ProviderFactory over the Navigator and the ResourceResolver.
    this.tipsViewModelProvider = ProviderFactory.create(provideTargetServiceProvider, provideResourceAccessorProvider);
    this.featureDetailHuntingAreaViewModelProvider = HuntingAreaPresenterFactory.create(provideTargetServiceProvider, provideJsonHelperProvider, urlHelperProvider, provideHuntingAreaRepositoryProvider, provideResourceAccessorProvider, provideFutureTaskFactoryProvider);
    // The ImageSizer must exist before the map feature view model on the next line.
    this.imageDownloadHelperProvider = DoubleCheck.provider(ContextFactory.create(provideAppContextProvider));
    // Map feature view model with eighteen inputs, among them the feature favourite and offline
    // region repositories from this pass.
    this.featureDetailMapFeatureViewModelProvider = MapFeaturePresenterFactory.create(provideFeatureDetailMapFeatureRepositoryProvider, provideSiteRepositoryProvider, provideFeatureFavouriteRepositoryProvider, provideOfflineRegionRepositoryProvider, taleAudioRepositoryProvider, appResponseServiceProvider, provideFutureTaskFactoryProvider, provideContextProvider, provideMapDatabaseProvider, imageDownloadHelperProvider, databaseHelperProvider, appExecutorProvider, provideResourceAccessorProvider, toastHelperProvider, audioHandlerProvider, provideAccessibilityHelperProvider, provideJsonHelperProvider, provideTargetServiceProvider);
    // The main view model takes the bottom sheet view model provider from the first pass, not a
    // view model value, together with the notifications, sync, news and hunting sources.
    this.mainViewModelProvider = MainPresenterFactory.create(notificationsRepositoryProvider, appDataUpdateServiceProvider, provideTargetServiceProvider, provideConnectivityHelperProvider, connectivityListenerHelperProvider, huntingRepositoryProvider, newsRepositoryProvider, provideTrackLocationDatabaseProvider, myTrackBottomSheetViewModelProvider, deepLinkingHelperProvider);
    this.onboardingViewModelProvider = OnboardingPresenterFactory.create(provideContextProvider);
    this.tnCViewModelProvider = OnboardingInteractorFactory.create(provideContextProvider, provideResourceAccessorProvider, provideTargetServiceProvider);
    this.offlineDownloadViewModelProvider = OfflineDownloadPresenterFactory.create(provideContextProvider, provideSiteRepositoryProvider, provideOfflineRegionRepositoryProvider, provideJsonHelperProvider, provideResourceAccessorProvider, mapHelperProvider, provideTargetServiceProvider, firebaseAnalyticsHelperProvider, provideConnectivityHelperProvider, offlineNotificationHelperProvider);
    // OfflineManager from AppModule and the app context. It precedes the offline manage view model
    // and the OfflineRegionRemover at the end of this method.
    this.provideOfflineManagerProvider = DoubleCheck.provider(OfflineManagerFactory.create(archknifeDaggerAppModuleParam, provideAppContextProvider));
    // Offline manage view model with eleven inputs; its provider is typed OfflineManageFragment.
    this.offlineManageViewModelProvider = OfflineManagePresenterFactory.create(provideOfflineRegionRepositoryProvider, provideOfflineDatabaseProvider, provideOfflineManagerProvider, provideTargetServiceProvider, provideContextProvider, provideJsonHelperProvider, provideResourceAccessorProvider, provideFutureTaskFactoryProvider, mapHelperProvider, firebaseAnalyticsHelperProvider, provideAccessibilityHelperProvider);
    // The debug view model needs only the Navigator. It is the last view model provider assigned,
    // and the map built next stores these field values as they stand, so any new view model
    // provider must be assigned before the map.
    this.debugViewModelProvider = DebugPresenterFactory.create(provideTargetServiceProvider);
    // Each view model class mapped to the provider that creates it
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(37).put(TalesDetailViewModel.class, (javax.inject.Provider) talesDetailViewModelProvider).put(MapViewModel.class, (javax.inject.Provider) talesViewModelProvider).put(EmergencyViewModel.class, (javax.inject.Provider) emergencyViewModelProvider).put(MyTrackDetailViewModel.class, (javax.inject.Provider) myTrackDetailViewModelProvider).put(MyTracksListViewModel.class, (javax.inject.Provider) myTracksListViewModelProvider).put(MyTrackTimeLineViewModel.class, (javax.inject.Provider) myTrackTimeLineViewModelProvider).put(MyTrackBottomSheetViewModel.class, (javax.inject.Provider) myTrackBottomSheetViewModelProvider).put(MarkerPhotoViewModel.class, (javax.inject.Provider) PhotoSessionFactory.getInstance()).put(MyTrackPhotoViewModel.class, (javax.inject.Provider) myTrackPhotoViewModelProvider).put(GradeInformationDetailViewModel.class, (javax.inject.Provider) gradeInformationDetailViewModelProvider).put(GradeInformationListViewModel.class, (javax.inject.Provider) gradeInformationListViewModelProvider).put(MoreViewModel.class, (javax.inject.Provider) moreViewModelProvider).put(NotificationsPreferenceViewModel.class, (javax.inject.Provider) notificationsPreferenceViewModelProvider).put(AboutNotificationViewModel.class, (javax.inject.Provider) AboutFactory.getInstance()).put(LocationNotificationViewModel.class, (javax.inject.Provider) locationNotificationViewModelProvider).put(TopicNotificationViewModel.class, (javax.inject.Provider) topicNotificationViewModelProvider).put(FeedbackFormViewModel.class, (javax.inject.Provider) feedbackFormViewModelProvider).put(SuccessViewModel.class, (javax.inject.Provider) feedbackSuccessViewModelProvider).put(NetworkFeedbackViewModel.class, (javax.inject.Provider) feedbackNetworkViewModelProvider).put(FeedbackRouter.class, (javax.inject.Provider) feedbackViewModelProvider).put(ExploreActivity.class, (javax.inject.Provider) exploreViewModelProvider).put(SearchViewModel.class, (javax.inject.Provider) searchViewModelProvider).put(NewsDetailViewModel.class, (javax.inject.Provider) newsDetailViewModelProvider).put(NewsListViewModel.class, (javax.inject.Provider) newsListViewModelProvider).put(AttributionViewModel.class, (javax.inject.Provider) attributionViewModelProvider).put(TipsDetailViewModel.class, (javax.inject.Provider) tipsDetailViewModelProvider).put(TipsViewModel.class, (javax.inject.Provider) tipsViewModelProvider).put(FeatureDetailHuntingAreaViewModel.class, (javax.inject.Provider) featureDetailHuntingAreaViewModelProvider).put(MapFeatureDetailViewModel.class, (javax.inject.Provider) featureDetailMapFeatureViewModelProvider).put(MainViewModel.class, (javax.inject.Provider) mainViewModelProvider).put(OnboardingSlideViewModel.class, (javax.inject.Provider) OnboardingModelFactory.instance()).put(OnboardingViewModel.class, (javax.inject.Provider) onboardingViewModelProvider).put(TncViewModel.class, (javax.inject.Provider) tnCViewModelProvider).put(OfflineDownloadViewModel.class, (javax.inject.Provider) offlineDownloadViewModelProvider).put(OfflineManageFragment.class, (javax.inject.Provider) offlineManageViewModelProvider).put(DebugViewModel.class, (javax.inject.Provider) debugViewModelProvider).put(DefaultBase.class, (javax.inject.Provider) DefaultsFactory.instance()).build();
    // The map holds 37 entries, matching the size hint passed to builder(). Its keys are typed
    // Class<? extends ViewModel>, so each key class must extend ViewModel for it to compile. Four
    // entries use no-input factory instances instead of a field: PhotoSessionFactory,
    // AboutFactory, OnboardingModelFactory and DefaultsFactory. The scoped ViewModelFactory is
    // created on the first get() and receives the map at that moment.
    this.viewModelFactoryProvider = DoubleCheck.provider(new Provider<ViewModelFactory>() {
      @Override
      public ViewModelFactory get() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModelProvider.get());
      }
    });
    // TalesGeofenceManager is built lazily by its anonymous provider. Its four inputs are read on
    // the first get(), not here, and DoubleCheck keeps that first result.
    this.talesGeofenceProvider = DoubleCheck.provider(new Provider<TalesGeofenceManager>() {
      @Override
      public TalesGeofenceManager get() {
        return new TalesGeofenceManager(locationHelperProvider.get(), provideTalesRepositoryProvider.get(), appExecutorProvider.get(), provideContextProvider.get());
      }
    });
    // OfflineRegionRemover over the OfflineManager assigned above. This is the last assignment of
    // the constructor.
    this.offlineDownloadHelperProvider = DoubleCheck.provider(OfflineManagerProvider.create(provideOfflineManagerProvider));
  }

  /**
   * Sets the application's injected fields; inject() discards the returned instance.
   */
  @Override
  public void inject(MteApp giveMeAName) {
    injectMteApp(giveMeAName);
  }

  /**
   * Sets the AndroidInjector first, as a new dispatcher over the 31-entry component map, and then
   * the scoped AppInjector.
   */
  private MteApp injectMteApp(MteApp instance) {
    InjectingApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    InjectingApplication_MembersInjector.injectAppInjector(instance, appInjectorProvider.get());
    return instance;
  }

  /**
   * The parameters are named loosely: appModuleParam is the ContextModule and appModuleParam2 is
   * the AppModule. Both passes take them in the same order.
   */
  private DaggerArchknifeComponent(
      ContextModule appModuleParam,
      AppContextModule supportModuleParam,
      AppModule appModuleParam2,
      AppModule2 repositoryModuleParam,
      DatabaseModule databaseModuleParam,
      Application applicationParam) {
    // initialize() must run first, because initialize2() passes fields it assigns, such as the
    // ContextProvider and the executors. Reversing the calls would hand null providers to the
    // factories.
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
   * Builder for the explore cancel receiver. It rejects a null receiver with a
   * NullPointerException before building the subcomponent.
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
   * Holds no state. Its constructor drops the receiver, which inject() receives again.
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
     * Sets five fields, each from a scoped provider read at this call: the OfflineRegionRemover,
     * the region repository, the executors, the offline database and the analytics logger. Two
     * injections therefore receive the same objects.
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
   * Same null check and construction as the other builders, for the tale cancel receiver.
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
     * Unlike the explore cancel receiver, this one gets the tales repository and the feature
     * database instead of the region repository and the offline database.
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

  private final class TaleRetryReceiverSubcomponentImpl
      implements TaleOfflineDownloadRetryReceiverSubcomponent {
    private TaleRetryReceiverSubcomponentImpl(TaleOfflineDownloadRetryBroadcastReceiver arg0) {}

    @Override
    public void inject(TaleOfflineDownloadRetryBroadcastReceiver arg0) {
      injectTaleRetryReceiver(arg0);
    }

    /**
     * The tale retry receiver gets the tale cancel receiver's fields except the
     * OfflineRegionRemover.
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
     * Both geofence services receive only the ResourceResolver.
     */
    private TalesGeofenceTransitionService injectTalesGeofenceTransitionService(
        TalesGeofenceTransitionService instance) {
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceTransitionServiceInjector.injectResourceResolver(instance, provideResourceAccessorProvider.get());
      return instance;
    }
  }

  /**
   * Created by TalesGeofenceLocationServiceSubcomponentBuilder, declared further down.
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
     * Sets six fields in this order. The tracker is new on each injection, from
     * getMyTrackRecordingMarkerHelper(), while every other value comes from a scoped provider and
     * is shared with the rest of the app.
     */
    private MyTracksLocationService injectMyTracksLocationService(MyTracksLocationService instance) {
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationServiceInjector.injectLocationProvider(instance, provideResourceAccessorProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationServiceInjector.injectDatabase(instance, provideTrackLocationDatabaseProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationServiceInjector.injectLocationSettings(instance, locationHelperProvider.get());
      // The only value here not taken from a field provider. A second service injection gets a
      // second tracker over the same database.
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationServiceInjector.injectPresenter(instance, getMyTrackRecordingMarkerHelper());
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationServiceInjector.injectTrackSource(instance, provideAccessibilityHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationServiceInjector.injectLocationListener(instance, firebaseAnalyticsHelperProvider.get());
      return instance;
    }
  }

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
     * The messaging service receives the scoped notifications repository, the same object the
     * notification view models use.
     */
    private MteFirebaseMessagingService injectMteFirebaseMessagingService(
        MteFirebaseMessagingService instance) {
      au.gov.belleren.dewlp.ffmv.jalvania.notification.MteFirebaseMessagingServiceInjector.injectHandler(instance, notificationsRepositoryProvider.get());
      return instance;
    }
  }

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
     * The two shared TargetInjector setters run first, followed by the twelve
     * explore-specific setters. Each setter's argument is fixed by the provider shown, whatever
     * the setter is called. For example, injectScheduler receives the RegionBoundsHelper and
     * injectClient receives the value from provideFutureTaskFactoryProvider.
     */
    private ExploreOfflineDownloadService injectExploreDownloadService(
        ExploreOfflineDownloadService instance) {
      // The remote source setter gets the ResourceResolver and the local source setter gets the
      // AnalyticsLogger; the tale service passes the same two values.
      TargetInjector.injectRemoteSource(instance, provideResourceAccessorProvider.get());
      TargetInjector.injectLocalSource(instance, firebaseAnalyticsHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectTrackStartSiteRepository(instance, provideSiteRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectFeatureDetailRepository(instance, provideFeatureDetailMapFeatureRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectDatabase(instance, provideOfflineDatabaseProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectRegionRepository(instance, provideOfflineRegionRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectOfflineManager(instance, provideOfflineManagerProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectConnectivity(instance, imageDownloadHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectNotifier(instance, provideJsonHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectScheduler(instance, mapHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectClient(instance, provideFutureTaskFactoryProvider.get());
      // Only the explore service receives the FeatureListFormatter.
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectPreferences(instance, databaseHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectRequestFactory(instance, provideTimeHelperProvider.get());
      // Only the explore service gets the OfflineRegionRemover; the tale service sets no download
      // tracker.
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadServiceInjector.injectDownloadTracker(instance, offlineDownloadHelperProvider.get());
      return instance;
    }
  }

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
     * Runs the same two TargetInjector setters first, then eleven tale setters. It gets the
     * feature database and the tales repository where the explore service gets the offline
     * database, the region repository and the FeatureListFormatter.
     */
    private TaleOfflineDownloadService injectTaleDownloadService(
        TaleOfflineDownloadService instance) {
      TargetInjector.injectRemoteSource(instance, provideResourceAccessorProvider.get());
      TargetInjector.injectLocalSource(instance, firebaseAnalyticsHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectTrackStartSiteRepository(instance, provideSiteRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectFeatureDetailRepository(instance, provideFeatureDetailMapFeatureRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectFeatureDatabase(instance, provideFeatureDatabaseProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectTalesRepository(instance, provideTalesRepositoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectOfflineManager(instance, provideOfflineManagerProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectNotifier(instance, provideJsonHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectConnectivity(instance, imageDownloadHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectClient(instance, provideFutureTaskFactoryProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectRegionBoundsHelper(instance, mapHelperProvider.get());
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectRequestFactory(instance, provideTimeHelperProvider.get());
      // injectScheduler here receives the AudioFileLoader, whereas the explore service's
      // injectScheduler receives the RegionBoundsHelper.
      au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadServiceInjector.injectScheduler(instance, taleAudioRepositoryProvider.get());
      return instance;
    }
  }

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
     * The explore retry receiver gets only the analytics logger.
     */
    private ExploreOfflineDownloadRetryBroadcastReceiver injectExploreRetryReceiver(
        ExploreOfflineDownloadRetryBroadcastReceiver instance) {
      au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadRetryReceiverInjector.injectEventLogger(instance, firebaseAnalyticsHelperProvider.get());
      return instance;
    }
  }

  /**
   * Gives the activity the component-level dispatcher, which lists no fragments, plus the shared
   * ViewModelFactory.
   */
  private final class AboutNotificationActivitySubcomponentImpl implements AboutNotificationActivitySubcomponent {
    /**
     * DaggerArchknifeComponent.this makes plain that the component-level dispatcher method is
     * called.
     */
    private AboutNotificationActivity injectAboutNotificationActivity(AboutNotificationActivity activity) {
      ActivityInjector.injectAndroidInjector(activity, DaggerArchknifeComponent.this.getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(activity, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(AboutNotificationActivity activity) {
      injectAboutNotificationActivity(activity);
    }

    private AboutNotificationActivitySubcomponentImpl(AboutNotificationActivity activity) {
    }
  }

  /**
   * The builder whose provider is stored in
   * talesGeofenceLocationServiceSubcomponentFactoryProvider. It rejects a null service before
   * creating anything.
   */
  private final class TalesGeofenceLocationServiceSubcomponentBuilder implements TalesGeofenceLocationServiceSubcomponent.Builder {
    @Override
    public TalesGeofenceLocationServiceSubcomponent create(TalesGeofenceLocationService service) {
      Preconditions.checkNotNull(service);
      return new TalesGeofenceLocationServiceSubcomponentImpl(service);
    }
  }

  /**
   * Debug subcomponent: component-level dispatcher and ViewModelFactory, nothing else.
   */
  private final class DebugActivitySubcomponentImpl implements DebugActivitySubcomponent {
    private DebugActivity injectDebugActivity(DebugActivity activity) {
      ActivityInjector.injectAndroidInjector(activity, DaggerArchknifeComponent.this.getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(activity, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity(activity);
    }

    private DebugActivitySubcomponentImpl(DebugActivity activity) {
    }
  }

  private final class DebugActivitySubcomponentBuilder implements DebugActivitySubcomponent.Builder {
    @Override
    public DebugActivitySubcomponent create(DebugActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DebugActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Offline manage subcomponent: component-level dispatcher and ViewModelFactory, nothing else.
   */
  private final class OfflineManageActivitySubcomponentImpl implements OfflineManageActivitySubcomponent {
    private OfflineManageActivity injectOfflineManageActivity(OfflineManageActivity activity) {
      ActivityInjector.injectAndroidInjector(activity, DaggerArchknifeComponent.this.getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(activity, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(OfflineManageActivity activity) {
      injectOfflineManageActivity(activity);
    }

    private OfflineManageActivitySubcomponentImpl(OfflineManageActivity activity) {
    }
  }

  private final class OfflineManageActivitySubcomponentBuilder implements OfflineManageActivitySubcomponent.Builder {
    @Override
    public OfflineManageActivitySubcomponent create(OfflineManageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OfflineManageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Offline download subcomponent: component-level dispatcher and ViewModelFactory, nothing else.
   */
  private final class OfflineDownloadActivitySubcomponentImpl implements OfflineDownloadActivitySubcomponent {
    private OfflineDownloadActivity injectOfflineDownloadActivity(OfflineDownloadActivity activity) {
      ActivityInjector.injectAndroidInjector(activity, DaggerArchknifeComponent.this.getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(activity, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(OfflineDownloadActivity activity) {
      injectOfflineDownloadActivity(activity);
    }

    private OfflineDownloadActivitySubcomponentImpl(OfflineDownloadActivity activity) {
    }
  }

  private final class OfflineDownloadActivitySubcomponentBuilder implements OfflineDownloadActivitySubcomponent.Builder {
    @Override
    public OfflineDownloadActivitySubcomponent create(OfflineDownloadActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OfflineDownloadActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Onboarding subcomponent. It owns two fragment builder providers and a dispatcher of its own,
   * built from them plus the component's 31 entries.
   */
  private final class OnboardingActivitySubcomponentImpl implements OnboardingActivitySubcomponent {
    /**
     * Builder provider for OnboardingSlideFragment, assigned through initialize() when the
     * subcomponent is constructed.
     */
    private Provider<OnboardingSubcomponent.Builder> onboardingSubcomponentBuilderProvider;

    /**
     * Builder provider for TncFragment.
     */
    private Provider<OnboardingPageSubcomponent.Builder> onboardingPageSubcomponentBuilderProvider;

    /**
     * Shadows the component method of the same name, so calls from inside this class resolve here
     * and the onboarding fragments are found. Renaming it would silently switch
     * injectOnboardingActivity to the component's map, which lacks them.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOfObject(),
          Collections.emptyMap());
    }

    // The component's injector factories plus the ones for the onboarding fragments.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOfObject() {
      // Size hint 33: the 31 component entries plus the two onboarding fragments. The component's
      // fields are read through DaggerArchknifeComponent.this and the local ones directly.
      MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> mapBuilder = MapBuilder.newMapBuilder(33);
      mapBuilder.put(SplashActivity.class, (Provider) DaggerArchknifeComponent.this.splashActivitySubcomponentFactoryProvider);
      mapBuilder.put(TalesDetailActivity.class,
          (Provider) DaggerArchknifeComponent.this.talesDetailActivitySubcomponentFactoryProvider);
      mapBuilder.put(EmergencyActivity.class, (Provider) DaggerArchknifeComponent.this.emergencyActivitySubcomponentFactoryProvider);
      mapBuilder.put(MyTracksManageActivity.class,
          (Provider) DaggerArchknifeComponent.this.myTracksManageActivitySubcomponentFactoryProvider);
      mapBuilder.put(MyTrackPhotoActivity.class,
          (Provider) DaggerArchknifeComponent.this.myTrackPhotoActivitySubcomponentFactoryProvider);
      mapBuilder.put(GradeInformationDetailActivity.class,
          (Provider) DaggerArchknifeComponent.this.gradeInformationDetailActivitySubcomponentFactoryProvider);
      mapBuilder.put(GradeInformationListActivity.class,
          (Provider) DaggerArchknifeComponent.this.gradeInformationListActivitySubcomponentFactoryProvider);
      mapBuilder.put(AboutNotificationActivity.class,
          (Provider) DaggerArchknifeComponent.this.aboutNotificationActivitySubcomponentFactoryProvider);
      mapBuilder.put(NotificationsPreferenceActivity.class,
          (Provider) DaggerArchknifeComponent.this.notificationsPreferenceActivitySubcomponentFactoryProvider);
      mapBuilder.put(FeedbackActivity.class, (Provider) DaggerArchknifeComponent.this.feedbackActivitySubcomponentFactoryProvider);
      mapBuilder.put(SearchActivity.class, (Provider) DaggerArchknifeComponent.this.searchActivitySubcomponentFactoryProvider);
      mapBuilder.put(NewsDetailActivity.class, (Provider) DaggerArchknifeComponent.this.newsDetailActivitySubcomponentFactoryProvider);
      mapBuilder.put(AttributionActivity.class,
          (Provider) DaggerArchknifeComponent.this.attributionActivitySubcomponentFactoryProvider);
      mapBuilder.put(TipsDetailActivity.class, (Provider) DaggerArchknifeComponent.this.tipsDetailActivitySubcomponentFactoryProvider);
      mapBuilder.put(FeatureDetailHuntingAreaActivity.class,
          (Provider) DaggerArchknifeComponent.this.featureDetailHuntingAreaActivitySubcomponentFactoryProvider);
      mapBuilder.put(FeatureDetailMapFeatureActivity.class,
          (Provider) DaggerArchknifeComponent.this.featureDetailMapFeatureActivitySubcomponentFactoryProvider);
      mapBuilder.put(MainActivity.class, (Provider) DaggerArchknifeComponent.this.mainActivitySubcomponentFactoryProvider);
      mapBuilder.put(OnboardingActivity.class, (Provider) DaggerArchknifeComponent.this.onboardingActivitySubcomponentFactoryProvider);
      mapBuilder.put(OfflineDownloadActivity.class,
          (Provider) DaggerArchknifeComponent.this.offlineDownloadActivitySubcomponentFactoryProvider);
      mapBuilder.put(OfflineManageActivity.class,
          (Provider) DaggerArchknifeComponent.this.offlineManageActivitySubcomponentFactoryProvider);
      mapBuilder.put(DebugActivity.class, (Provider) DaggerArchknifeComponent.this.debugActivitySubcomponentFactoryProvider);
      mapBuilder.put(TalesGeofenceLocationService.class,
          (Provider) DaggerArchknifeComponent.this.talesGeofenceLocationServiceSubcomponentFactoryProvider);
      mapBuilder.put(TalesGeofenceTransitionService.class,
          (Provider) DaggerArchknifeComponent.this.talesGeofenceTransitionServiceSubcomponentFactoryProvider);
      mapBuilder.put(MyTracksLocationService.class,
          (Provider) DaggerArchknifeComponent.this.myTracksLocationServiceSubcomponentFactoryProvider);
      mapBuilder.put(MteFirebaseMessagingService.class,
          (Provider) DaggerArchknifeComponent.this.mteFirebaseMessagingServiceSubcomponentFactoryProvider);
      mapBuilder.put(ExploreOfflineDownloadService.class,
          (Provider) DaggerArchknifeComponent.this.exploreOfflineDownloadServiceSubcomponentFactoryProvider);
      mapBuilder.put(TaleOfflineDownloadService.class,
          (Provider) DaggerArchknifeComponent.this.taleOfflineDownloadServiceSubcomponentFactoryProvider);
      mapBuilder.put(ExploreOfflineDownloadRetryBroadcastReceiver.class,
          (Provider) DaggerArchknifeComponent.this.exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider);
      mapBuilder.put(ExploreOfflineDownloadCancelBroadcastReceiver.class,
          (Provider) DaggerArchknifeComponent.this.exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider);
      mapBuilder.put(TaleOfflineDownloadCancelBroadcastReceiver.class,
          (Provider) DaggerArchknifeComponent.this.taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider);
      mapBuilder.put(TaleOfflineDownloadRetryBroadcastReceiver.class,
          (Provider) DaggerArchknifeComponent.this.taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider);
      // The local builder providers must be set by initialize() before this map is built; the map
      // is built only at injection time, after the constructor.
      mapBuilder.put(OnboardingSlideFragment.class, (Provider) onboardingSubcomponentBuilderProvider);
      mapBuilder.put(TncFragment.class, (Provider) onboardingPageSubcomponentBuilderProvider);
      return mapBuilder.build();
    }

    /**
     * Creates the two fragment builder providers. Each get() returns a new builder.
     */
    private void initialize(OnboardingActivity activity) {
      this.onboardingSubcomponentBuilderProvider =
          new Provider<OnboardingSubcomponent.Builder>() {
            @Override
            public OnboardingSubcomponent.Builder get() {
              return new OnboardingSubcomponentBuilder();
            }
          };
      this.onboardingPageSubcomponentBuilderProvider =
          new Provider<OnboardingPageSubcomponent.Builder>() {
            @Override
            public OnboardingPageSubcomponent.Builder get() {
              return new OnboardingPageSubcomponentBuilder();
            }
          };
    }

    /**
     * getDispatchingAndroidInjectorOfObject() here is this class's own method.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
      ActivityInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(activity, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * initialize() runs in the constructor, so the fields exist before inject() can be called.
     */
    private OnboardingActivitySubcomponentImpl(OnboardingActivity activity) {
      initialize(activity);
    }

    /**
     * TncFragment subcomponent. Fragments receive only the ViewModelFactory and no dispatcher.
     */
    private final class OnboardingPageSubcomponentImpl implements OnboardingPageSubcomponent {
      private TncFragment injectTncFragment(TncFragment fragment) {
        FragmentInjector.injectViewModelFactory(fragment, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(TncFragment fragment) {
        injectTncFragment(fragment);
      }

      private OnboardingPageSubcomponentImpl(TncFragment fragment) {
      }
    }

    /**
     * Builder for TncFragment. It rejects null, then creates the page subcomponent.
     */
    private final class OnboardingPageSubcomponentBuilder implements OnboardingPageSubcomponent.Builder {
      @Override
      public OnboardingPageSubcomponent create(TncFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OnboardingPageSubcomponentImpl(fragment);
      }
    }

    private final class OnboardingSubcomponentImpl implements OnboardingSubcomponent {
      private OnboardingSlideFragment injectOnboardingSlideFragment(OnboardingSlideFragment fragment) {
        // Same single call as the TncFragment injector, through FragmentInjector.
        FragmentInjector.injectViewModelFactory(fragment, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(OnboardingSlideFragment fragment) {
        injectOnboardingSlideFragment(fragment);
      }

      private OnboardingSubcomponentImpl(OnboardingSlideFragment fragment) {
      }
    }

    /**
     * Builder for OnboardingSlideFragment. It rejects null, then creates the slide subcomponent.
     */
    private final class OnboardingSubcomponentBuilder implements OnboardingSubcomponent.Builder {
      @Override
      public OnboardingSubcomponent create(OnboardingSlideFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OnboardingSubcomponentImpl(fragment);
      }
    }
  }

  private final class OnboardingActivitySubcomponentBuilder implements OnboardingActivitySubcomponent.Builder {
    @Override
    public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Main subcomponent with five fragment builder providers. The pairing by code is:
   * mapSubcomponentFactoryProvider serves TalesListFragment, viewModelSubcomponentFactoryProvider
   * serves MoreFragment, locationSubcomponentFactoryProvider serves ExploreFragment,
   * detailSubcomponentFactoryProvider serves NewsListFragment and
   * huntingAreaSubcomponentFactoryProvider serves TipsFragment.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<MapRouteSubcomponent.Builder> mapSubcomponentFactoryProvider;

    private Provider<MapLayerSubcomponent.Builder> viewModelSubcomponentFactoryProvider;

    private Provider<MapFeatureSubcomponent.Builder> locationSubcomponentFactoryProvider;

    private Provider<MapSearchSubcomponent.Builder> detailSubcomponentFactoryProvider;

    private Provider<MapTrackSubcomponent.Builder> huntingAreaSubcomponentFactoryProvider;

    /**
     * Builder for TalesListFragment. It rejects null, then builds MapSubcomponentImpl.
     */
    private final class MapSubcomponentFactory implements MapRouteSubcomponent.Builder {
      @Override
      public MapRouteSubcomponent create(TalesListFragment talesListFragment) {
        Preconditions.checkNotNull(talesListFragment);
        return new MapSubcomponentImpl(talesListFragment);
      }
    }

    private final class ViewModelSubcomponentFactory implements MapLayerSubcomponent.Builder {
      @Override
      public MapLayerSubcomponent create(MoreFragment moreFragment) {
        Preconditions.checkNotNull(moreFragment);
        return new ViewModelSubcomponentImpl(moreFragment);
      }
    }

    private final class LocationSubcomponentFactory implements MapFeatureSubcomponent.Builder {
      @Override
      public MapFeatureSubcomponent create(ExploreFragment exploreFragment) {
        Preconditions.checkNotNull(exploreFragment);
        return new LocationSubcomponentImpl(exploreFragment);
      }
    }

    private final class DetailSubcomponentFactory implements MapSearchSubcomponent.Builder {
      @Override
      public MapSearchSubcomponent create(NewsListFragment newsListFragment) {
        Preconditions.checkNotNull(newsListFragment);
        return new DetailSubcomponentImpl(newsListFragment);
      }
    }

    private final class HuntingAreaSubcomponentFactory implements MapTrackSubcomponent.Builder {
      @Override
      public MapTrackSubcomponent create(TipsFragment tipsFragment) {
        Preconditions.checkNotNull(tipsFragment);
        return new HuntingAreaSubcomponentImpl(tipsFragment);
      }
    }

    /**
     * The TalesList, More, NewsList and Tips fragment subcomponents each set only the
     * ViewModelFactory.
     */
    private final class MapSubcomponentImpl implements MapRouteSubcomponent {
      private MapSubcomponentImpl(TalesListFragment talesListFragment) {

      }

      private TalesListFragment injectViewModel(TalesListFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(TalesListFragment arg0) {
        injectViewModel(arg0);
      }
    }

    private final class ViewModelSubcomponentImpl implements MapLayerSubcomponent {
      private ViewModelSubcomponentImpl(MoreFragment moreFragment) {

      }

      private MoreFragment injectViewModel(MoreFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MoreFragment arg0) {
        injectViewModel(arg0);
      }
    }

    /**
     * The only Main fragment subcomponent that sets more than the ViewModelFactory.
     */
    private final class LocationSubcomponentImpl implements MapFeatureSubcomponent {
      private LocationSubcomponentImpl(ExploreFragment exploreFragment) {

      }

      /**
       * Sets the ViewModelFactory, then the LocationPermissions, ResourceResolver and
       * DialogHelper, all from scoped component providers.
       */
      private ExploreFragment injectDependencies(ExploreFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        ViewModelInjector.injectTracker(instance, locationHelperProvider.get());
        ViewModelInjector.injectListener(instance, provideResourceAccessorProvider.get());
        ViewModelInjector.injectHandler(instance, alertHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(ExploreFragment arg0) {
        injectDependencies(arg0);
      }
    }

    private final class DetailSubcomponentImpl implements MapSearchSubcomponent {
      private DetailSubcomponentImpl(NewsListFragment newsListFragment) {

      }

      private NewsListFragment injectViewModel(NewsListFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(NewsListFragment arg0) {
        injectViewModel(arg0);
      }
    }

    private final class HuntingAreaSubcomponentImpl implements MapTrackSubcomponent {
      private HuntingAreaSubcomponentImpl(TipsFragment tipsFragment) {

      }

      private TipsFragment injectViewModel(TipsFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(TipsFragment arg0) {
        injectViewModel(arg0);
      }
    }

    /**
     * The constructor only fills the five builder providers through initialize2(); nothing is
     * injected until inject() runs.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivity) {

      initialize2(mainActivity);

    }

    /**
     * Builds a new dispatcher over a freshly built 36-entry map on each call.
     */
    private DispatchingAndroidInjector<Object> androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * This initialize2 is the subcomponent's own method and has nothing to do with the component
     * pass of that name.
     */
    private void initialize2(final MainActivity mainActivity) {
      this.mapSubcomponentFactoryProvider = new Provider<MapRouteSubcomponent.Builder>() {
        @Override
        public MapRouteSubcomponent.Builder get() {
          return new MapSubcomponentFactory();
        }
      };
      this.viewModelSubcomponentFactoryProvider = new Provider<MapLayerSubcomponent.Builder>() {
        @Override
        public MapLayerSubcomponent.Builder get() {
          return new ViewModelSubcomponentFactory();
        }
      };
      this.locationSubcomponentFactoryProvider = new Provider<MapFeatureSubcomponent.Builder>() {
        @Override
        public MapFeatureSubcomponent.Builder get() {
          return new LocationSubcomponentFactory();
        }
      };
      this.detailSubcomponentFactoryProvider = new Provider<MapSearchSubcomponent.Builder>() {
        @Override
        public MapSearchSubcomponent.Builder get() {
          return new DetailSubcomponentFactory();
        }
      };
      this.huntingAreaSubcomponentFactoryProvider = new Provider<MapTrackSubcomponent.Builder>() {
        @Override
        public MapTrackSubcomponent.Builder get() {
          return new HuntingAreaSubcomponentFactory();
        }
      };
    }

    // Injector factories of the app-wide activities, services and receivers, plus the fragments hosted by this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // Size hint 36: the 31 component entries plus five fragments. The unqualified component
      // field names resolve to the enclosing component, and the five fragment fields resolve to
      // this subcomponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(36).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(TalesDetailActivity.class, (Provider) talesDetailActivitySubcomponentFactoryProvider).put(EmergencyActivity.class, (Provider) emergencyActivitySubcomponentFactoryProvider).put(MyTracksManageActivity.class, (Provider) myTracksManageActivitySubcomponentFactoryProvider).put(MyTrackPhotoActivity.class, (Provider) myTrackPhotoActivitySubcomponentFactoryProvider).put(GradeInformationDetailActivity.class, (Provider) gradeInformationDetailActivitySubcomponentFactoryProvider).put(GradeInformationListActivity.class, (Provider) gradeInformationListActivitySubcomponentFactoryProvider).put(AboutNotificationActivity.class, (Provider) aboutNotificationActivitySubcomponentFactoryProvider).put(NotificationsPreferenceActivity.class, (Provider) notificationsPreferenceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(AttributionActivity.class, (Provider) attributionActivitySubcomponentFactoryProvider).put(TipsDetailActivity.class, (Provider) tipsDetailActivitySubcomponentFactoryProvider).put(FeatureDetailHuntingAreaActivity.class, (Provider) featureDetailHuntingAreaActivitySubcomponentFactoryProvider).put(FeatureDetailMapFeatureActivity.class, (Provider) featureDetailMapFeatureActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(OfflineDownloadActivity.class, (Provider) offlineDownloadActivitySubcomponentFactoryProvider).put(OfflineManageActivity.class, (Provider) offlineManageActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(TalesGeofenceLocationService.class, (Provider) talesGeofenceLocationServiceSubcomponentFactoryProvider).put(TalesGeofenceTransitionService.class, (Provider) talesGeofenceTransitionServiceSubcomponentFactoryProvider).put(MyTracksLocationService.class, (Provider) myTracksLocationServiceSubcomponentFactoryProvider).put(MteFirebaseMessagingService.class, (Provider) mteFirebaseMessagingServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadService.class, (Provider) exploreOfflineDownloadServiceSubcomponentFactoryProvider).put(TaleOfflineDownloadService.class, (Provider) taleOfflineDownloadServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadRetryBroadcastReceiver.class, (Provider) exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(ExploreOfflineDownloadCancelBroadcastReceiver.class, (Provider) exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadCancelBroadcastReceiver.class, (Provider) taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadRetryBroadcastReceiver.class, (Provider) taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(TalesListFragment.class, (Provider) mapSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) viewModelSubcomponentFactoryProvider).put(ExploreFragment.class, (Provider) locationSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) detailSubcomponentFactoryProvider).put(TipsFragment.class, (Provider) huntingAreaSubcomponentFactoryProvider).build();
    }

    /**
     * Sets the fragment-aware dispatcher and the ViewModelFactory, then passes the scoped
     * AudioSessionManager through injectNavigator.
     */
    private MainActivity injectActivity(MainActivity instance) {
      ActivityInjector.injectAndroidInjector(instance, androidInjector());
      ActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      MainActivityInjector.injectNavigator(instance, audioHandlerProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity arg0) {
      injectActivity(arg0);
    }
  }

  /**
   * Builder stored by mainActivitySubcomponentFactoryProvider.
   */
  private final class MainActivitySubcomponentBuilder implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Builder for the map feature detail activity. Like the other builders, it throws a
   * NullPointerException on a null activity before creating anything.
   */
  private final class FeatureDetailMapFeatureSubcomponentBuilder implements FeatureDetailMapFeatureActivitySubcomponent.Builder {
    @Override
    public FeatureDetailMapFeatureActivitySubcomponent create(FeatureDetailMapFeatureActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeatureDetailMapFeatureSubcomponentImpl(arg0);
    }
  }

  private final class FeatureDetailHuntingAreaSubcomponentBuilder implements FeatureDetailHuntingAreaActivitySubcomponent.Builder {
    @Override
    public FeatureDetailHuntingAreaActivitySubcomponent create(FeatureDetailHuntingAreaActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeatureDetailHuntingAreaSubcomponentImpl(arg0);
    }
  }

  private final class TipsDetailSubcomponentBuilder implements TipsDetailActivitySubcomponent.Builder {
    @Override
    public TipsDetailActivitySubcomponent create(TipsDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TipsDetailSubcomponentImpl(arg0);
    }
  }

  private final class AttributionSubcomponentBuilder implements AttributionActivitySubcomponent.Builder {
    @Override
    public AttributionActivitySubcomponent create(AttributionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AttributionSubcomponentImpl(arg0);
    }
  }

  private final class NewsDetailSubcomponentBuilder implements NewsDetailActivitySubcomponent.Builder {
    @Override
    public NewsDetailActivitySubcomponent create(NewsDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewsDetailSubcomponentImpl(arg0);
    }
  }

  private final class SearchSubcomponentBuilder implements SearchActivitySubcomponent.Builder {
    @Override
    public SearchActivitySubcomponent create(SearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchSubcomponentImpl(arg0);
    }
  }

  /**
   * Each activity-only subcomponent from here gives its activity the component-level dispatcher
   * and the ViewModelFactory and nothing else: map feature detail, hunting area detail, tips
   * detail, attribution, news detail and search.
   */
  private final class FeatureDetailMapFeatureSubcomponentImpl implements FeatureDetailMapFeatureActivitySubcomponent {
    private FeatureDetailMapFeatureSubcomponentImpl(FeatureDetailMapFeatureActivity arg0) {
      
    }

    @Override
    public void inject(FeatureDetailMapFeatureActivity arg0) {
      injectFeatureDetailMapFeatureActivity(arg0);
    }

    private FeatureDetailMapFeatureActivity injectFeatureDetailMapFeatureActivity(
        FeatureDetailMapFeatureActivity instance) {
      // The unqualified call resolves to the component's method, since this class declares none of
      // its own.
      ActivityInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FeatureDetailHuntingAreaSubcomponentImpl implements FeatureDetailHuntingAreaActivitySubcomponent {
    private FeatureDetailHuntingAreaSubcomponentImpl(FeatureDetailHuntingAreaActivity arg0) {
      
    }

    @Override
    public void inject(FeatureDetailHuntingAreaActivity arg0) {
      injectFeatureDetailHuntingAreaActivity(arg0);
    }

    private FeatureDetailHuntingAreaActivity injectFeatureDetailHuntingAreaActivity(
        FeatureDetailHuntingAreaActivity instance) {
      ActivityInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class TipsDetailSubcomponentImpl implements TipsDetailActivitySubcomponent {
    private TipsDetailSubcomponentImpl(TipsDetailActivity arg0) {
      
    }

    @Override
    public void inject(TipsDetailActivity arg0) {
      injectTipsDetailActivity(arg0);
    }

    private TipsDetailActivity injectTipsDetailActivity(TipsDetailActivity instance) {
      ActivityInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AttributionSubcomponentImpl implements AttributionActivitySubcomponent {
    private AttributionSubcomponentImpl(AttributionActivity arg0) {
      
    }

    @Override
    public void inject(AttributionActivity arg0) {
      injectAttributionActivity(arg0);
    }

    private AttributionActivity injectAttributionActivity(AttributionActivity instance) {
      ActivityInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NewsDetailSubcomponentImpl implements NewsDetailActivitySubcomponent {
    private NewsDetailSubcomponentImpl(NewsDetailActivity arg0) {
      
    }

    @Override
    public void inject(NewsDetailActivity arg0) {
      injectNewsDetailActivity(arg0);
    }

    private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
      ActivityInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SearchSubcomponentImpl implements SearchActivitySubcomponent {
    private SearchSubcomponentImpl(SearchActivity arg0) {
      
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      ActivityInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Paired with AboutNotificationActivitySubcomponentImpl, declared earlier.
   */
  private final class AboutNotificationActivitySubcomponentFactory implements AboutNotificationActivitySubcomponent.Builder {
    @Override
    public AboutNotificationActivitySubcomponent create(AboutNotificationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AboutNotificationActivitySubcomponentImpl(arg0);
    }
  }

  private final class FeedbackActivitySubcomponentFactory implements FeedbackActivitySubcomponent.Builder {
    @Override
    public FeedbackActivitySubcomponent create(FeedbackActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeedbackActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Feedback subcomponent with three fragment builder providers. The pairing by code is:
   * FeedbackFormFragment uses the FeedbackFragmentSubcomponent builder, SuccessPage the
   * FeedbackFormSubcomponent builder, and NetworkFeedbackPage the FeedbackDialogSubcomponent
   * builder.
   */
  private final class FeedbackActivitySubcomponentImpl implements FeedbackActivitySubcomponent {
    private Provider<FeedbackFragmentSubcomponent.Builder> feedbackDialogSubcomponentFactoryProvider;

    private Provider<FeedbackFormSubcomponent.Builder> feedbackFormSubcomponentFactoryProvider;

    private Provider<FeedbackDialogSubcomponent.Builder> feedbackEntrySubcomponentFactoryProvider;

    /**
     * Fills the three providers before any inject() call can read them.
     */
    private FeedbackActivitySubcomponentImpl(FeedbackActivity arg0) {
      initialize(arg0);

    }

    // Injector factories for every Android type reachable from the feedback screen.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
      // Size hint 34: the 31 component entries plus the three feedback fragments.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(34).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(TalesDetailActivity.class, (Provider) talesDetailActivitySubcomponentFactoryProvider).put(EmergencyActivity.class, (Provider) emergencyActivitySubcomponentFactoryProvider).put(MyTracksManageActivity.class, (Provider) myTracksManageActivitySubcomponentFactoryProvider).put(MyTrackPhotoActivity.class, (Provider) myTrackPhotoActivitySubcomponentFactoryProvider).put(GradeInformationDetailActivity.class, (Provider) gradeInformationDetailActivitySubcomponentFactoryProvider).put(GradeInformationListActivity.class, (Provider) gradeInformationListActivitySubcomponentFactoryProvider).put(AboutNotificationActivity.class, (Provider) aboutNotificationActivitySubcomponentFactoryProvider).put(NotificationsPreferenceActivity.class, (Provider) notificationsPreferenceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(AttributionActivity.class, (Provider) attributionActivitySubcomponentFactoryProvider).put(TipsDetailActivity.class, (Provider) tipsDetailActivitySubcomponentFactoryProvider).put(FeatureDetailHuntingAreaActivity.class, (Provider) featureDetailHuntingAreaActivitySubcomponentFactoryProvider).put(FeatureDetailMapFeatureActivity.class, (Provider) featureDetailMapFeatureActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(OfflineDownloadActivity.class, (Provider) offlineDownloadActivitySubcomponentFactoryProvider).put(OfflineManageActivity.class, (Provider) offlineManageActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(TalesGeofenceLocationService.class, (Provider) talesGeofenceLocationServiceSubcomponentFactoryProvider).put(TalesGeofenceTransitionService.class, (Provider) talesGeofenceTransitionServiceSubcomponentFactoryProvider).put(MyTracksLocationService.class, (Provider) myTracksLocationServiceSubcomponentFactoryProvider).put(MteFirebaseMessagingService.class, (Provider) mteFirebaseMessagingServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadService.class, (Provider) exploreOfflineDownloadServiceSubcomponentFactoryProvider).put(TaleOfflineDownloadService.class, (Provider) taleOfflineDownloadServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadRetryBroadcastReceiver.class, (Provider) exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(ExploreOfflineDownloadCancelBroadcastReceiver.class, (Provider) exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadCancelBroadcastReceiver.class, (Provider) taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadRetryBroadcastReceiver.class, (Provider) taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(FeedbackFormFragment.class, (Provider) feedbackDialogSubcomponentFactoryProvider).put(SuccessPage.class, (Provider) feedbackFormSubcomponentFactoryProvider).put(NetworkFeedbackPage.class, (Provider) feedbackEntrySubcomponentFactoryProvider).build();
    }

    /**
     * Named differently from the component's dispatcher method, so injectFeedbackActivity must
     * call this one by name to include the fragment entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeedbackActivity arg0) {
      this.feedbackDialogSubcomponentFactoryProvider = new Provider<FeedbackFragmentSubcomponent.Builder>() {
        @Override
        public FeedbackFragmentSubcomponent.Builder get() {
          return new FeedbackDialogSubcomponentFactory();
        }
      };
      this.feedbackFormSubcomponentFactoryProvider = new Provider<FeedbackFormSubcomponent.Builder>() {
        @Override
        public FeedbackFormSubcomponent.Builder get() {
          return new FeedbackFormSubcomponentFactory();
        }
      };
      this.feedbackEntrySubcomponentFactoryProvider = new Provider<FeedbackDialogSubcomponent.Builder>() {
        @Override
        public FeedbackDialogSubcomponent.Builder get() {
          return new FeedbackEntrySubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(FeedbackActivity arg0) {
      injectFeedbackActivity(arg0);

    }

    /**
     * Sets the fragment-aware dispatcher, the ViewModelFactory and the scoped Navigator, in that
     * order.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity feedbackActivity) {
      ActivityInjector.injectAndroidInjector(feedbackActivity, dispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(feedbackActivity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      FeedbackActivityInjector.injectFeedbackDependency(feedbackActivity, provideTargetServiceProvider.get());
      return feedbackActivity;
    }

    /**
     * Each of the three fragment subcomponents below sets only the ViewModelFactory.
     */
    private final class FeedbackDialogSubcomponentFactory implements FeedbackFragmentSubcomponent.Builder {
      @Override
      public FeedbackFragmentSubcomponent create(FeedbackFormFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FeedbackDialogSubcomponentImpl(arg0);
      }
    }

    private final class FeedbackDialogSubcomponentImpl implements FeedbackFragmentSubcomponent {
      private FeedbackDialogSubcomponentImpl(FeedbackFormFragment arg0) {

      }


      @Override
      public void inject(FeedbackFormFragment fragment) {
        injectFeedbackDialog(fragment);
      }

      private FeedbackFormFragment injectFeedbackDialog(FeedbackFormFragment feedbackDialog) {
        FragmentInjector.injectViewModelFactory(feedbackDialog, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return feedbackDialog;
      }
    }

    private final class FeedbackFormSubcomponentFactory implements FeedbackFormSubcomponent.Builder {
      @Override
      public FeedbackFormSubcomponent create(SuccessPage arg0) {
        Preconditions.checkNotNull(arg0);
        return new FeedbackFormSubcomponentImpl(arg0);
      }
    }

    private final class FeedbackFormSubcomponentImpl implements FeedbackFormSubcomponent {
      private FeedbackFormSubcomponentImpl(SuccessPage arg0) {

      }


      @Override
      public void inject(SuccessPage fragment) {
        injectFeedbackForm(fragment);
      }

      private SuccessPage injectFeedbackForm(SuccessPage feedbackForm) {
        FragmentInjector.injectViewModelFactory(feedbackForm, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return feedbackForm;
      }
    }

    private final class FeedbackEntrySubcomponentFactory implements FeedbackDialogSubcomponent.Builder {
      @Override
      public FeedbackDialogSubcomponent create(NetworkFeedbackPage arg0) {
        Preconditions.checkNotNull(arg0);
        return new FeedbackEntrySubcomponentImpl(arg0);
      }
    }

    private final class FeedbackEntrySubcomponentImpl implements FeedbackDialogSubcomponent {
      private FeedbackEntrySubcomponentImpl(NetworkFeedbackPage arg0) {

      }


      @Override
      public void inject(NetworkFeedbackPage fragment) {
        injectFeedbackEntry(fragment);
      }

      private NetworkFeedbackPage injectFeedbackEntry(NetworkFeedbackPage feedbackEntry) {
        FragmentInjector.injectViewModelFactory(feedbackEntry, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return feedbackEntry;
      }
    }
  }

	/**
	 * Grade detail builder. It rejects null, then creates a stateless subcomponent.
	 */
	private final class GradeInformationDetailSubcomponentFactory implements GradeInformationDetailActivitySubcomponent.Builder {
		@Override
		public GradeInformationDetailActivitySubcomponent create(GradeInformationDetailActivity activity) {
			Preconditions.checkNotNull(activity);
			return new GradeInformationDetailSubcomponentImpl(activity);
		}
	}

	private final class GradeInformationDetailSubcomponentImpl implements GradeInformationDetailActivitySubcomponent {
		private GradeInformationDetailSubcomponentImpl(GradeInformationDetailActivity activity) {}

		private GradeInformationDetailActivity injectGradeInformationDetailActivity(
				GradeInformationDetailActivity activity) {
			// Uses the component-level dispatcher, because this subcomponent declares no
			// fragments.
			ActivityInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
			ActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
			return activity;
		}

		@Override
		public void inject(GradeInformationDetailActivity activity) {
			injectGradeInformationDetailActivity(activity);
		}
	}

	private final class GradeInformationListSubcomponentFactory implements GradeInformationListActivitySubcomponent.Builder {
		@Override
		public GradeInformationListActivitySubcomponent create(GradeInformationListActivity activity) {
			Preconditions.checkNotNull(activity);
			return new GradeInformationListSubcomponentImpl(activity);
		}
	}

	private final class GradeInformationListSubcomponentImpl implements GradeInformationListActivitySubcomponent {
		private GradeInformationListSubcomponentImpl(GradeInformationListActivity activity) {}

		private GradeInformationListActivity injectGradeInformationListActivity(GradeInformationListActivity activity) {
			// Uses the component-level dispatcher, because this subcomponent declares no
			// fragments.
			ActivityInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
			ActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
			return activity;
		}

		@Override
		public void inject(GradeInformationListActivity activity) {
			injectGradeInformationListActivity(activity);
		}
	}

	private final class NotificationsPreferenceSubcomponentFactory implements NotificationsPreferenceActivitySubcomponent.Builder {
		@Override
		public NotificationsPreferenceActivitySubcomponent create(NotificationsPreferenceActivity activity) {
			Preconditions.checkNotNull(activity);
			return new NotificationsPreferenceSubcomponentImpl(activity);
		}
	}

	/**
	 * Notifications preference subcomponent with builder providers for the location and topic
	 * fragments.
	 */
	private final class NotificationsPreferenceSubcomponentImpl implements NotificationsPreferenceActivitySubcomponent {
		private Provider<LocationNotificationSubcomponent.Builder> locationNotificationFactoryProvider;
		private Provider<TopicNotificationSubcomponent.Builder> topicNotificationFactoryProvider;

		private NotificationsPreferenceSubcomponentImpl(NotificationsPreferenceActivity activity) {
			initialize(activity);
		}

		/**
		 * Called from the constructor, so both providers exist before
		 * getMapOfClassOfAndProviderOfFactoryOf() reads them.
		 */
		private void initialize(NotificationsPreferenceActivity activity) {
			this.locationNotificationFactoryProvider = new Provider<LocationNotificationSubcomponent.Builder>() {
				@Override
				public LocationNotificationSubcomponent.Builder get() {
					return new LocationNotificationSubcomponentFactory();
				}
			};
			this.topicNotificationFactoryProvider = new Provider<TopicNotificationSubcomponent.Builder>() {
				@Override
				public TopicNotificationSubcomponent.Builder get() {
					return new TopicNotificationSubcomponentFactory();
				}
			};
		}

		private NotificationsPreferenceActivity injectNotificationsPreferenceActivity(
				NotificationsPreferenceActivity activity) {
			ActivityInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
			ActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
			// Only this activity also receives a Navigator, taken from the component-wide
			// provider on each injection.
			NotificationsActivityInjector.injectDependency(activity, (Navigator) provideTargetServiceProvider.get());
			return activity;
		}

		@Override
		public void inject(NotificationsPreferenceActivity activity) {
			injectNotificationsPreferenceActivity(activity);
		}

		/**
		 * Shadows the component method of the same name, so the activity's injector includes the
		 * two notification fragments.
		 */
		private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
			return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(),
					Collections.emptyMap());
		}

		// The application-wide injectors plus the two notification fragments hosted by this activity.
		@SuppressWarnings({"unchecked", "rawtypes"})
		private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
			// Size hint 33: the 31 component entries plus the two notification fragments.
			return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33)
					.put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
					.put(TalesDetailActivity.class, (Provider) talesDetailActivitySubcomponentFactoryProvider)
					.put(EmergencyActivity.class, (Provider) emergencyActivitySubcomponentFactoryProvider)
					.put(MyTracksManageActivity.class, (Provider) myTracksManageActivitySubcomponentFactoryProvider)
					.put(MyTrackPhotoActivity.class, (Provider) myTrackPhotoActivitySubcomponentFactoryProvider)
					.put(GradeInformationDetailActivity.class,
							(Provider) gradeInformationDetailActivitySubcomponentFactoryProvider)
					.put(GradeInformationListActivity.class,
							(Provider) gradeInformationListActivitySubcomponentFactoryProvider)
					.put(AboutNotificationActivity.class, (Provider) aboutNotificationActivitySubcomponentFactoryProvider)
					.put(NotificationsPreferenceActivity.class,
							(Provider) notificationsPreferenceActivitySubcomponentFactoryProvider)
					.put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider)
					.put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
					.put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider)
					.put(AttributionActivity.class, (Provider) attributionActivitySubcomponentFactoryProvider)
					.put(TipsDetailActivity.class, (Provider) tipsDetailActivitySubcomponentFactoryProvider)
					.put(FeatureDetailHuntingAreaActivity.class,
							(Provider) featureDetailHuntingAreaActivitySubcomponentFactoryProvider)
					.put(FeatureDetailMapFeatureActivity.class,
							(Provider) featureDetailMapFeatureActivitySubcomponentFactoryProvider)
					.put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
					.put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
					.put(OfflineDownloadActivity.class, (Provider) offlineDownloadActivitySubcomponentFactoryProvider)
					.put(OfflineManageActivity.class, (Provider) offlineManageActivitySubcomponentFactoryProvider)
					.put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider)
					.put(TalesGeofenceLocationService.class,
							(Provider) talesGeofenceLocationServiceSubcomponentFactoryProvider)
					.put(TalesGeofenceTransitionService.class,
							(Provider) talesGeofenceTransitionServiceSubcomponentFactoryProvider)
					.put(MyTracksLocationService.class, (Provider) myTracksLocationServiceSubcomponentFactoryProvider)
					.put(MteFirebaseMessagingService.class,
							(Provider) mteFirebaseMessagingServiceSubcomponentFactoryProvider)
					.put(ExploreOfflineDownloadService.class,
							(Provider) exploreOfflineDownloadServiceSubcomponentFactoryProvider)
					.put(TaleOfflineDownloadService.class, (Provider) taleOfflineDownloadServiceSubcomponentFactoryProvider)
					.put(ExploreOfflineDownloadRetryBroadcastReceiver.class,
							(Provider) exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider)
					.put(ExploreOfflineDownloadCancelBroadcastReceiver.class,
							(Provider) exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider)
					.put(TaleOfflineDownloadCancelBroadcastReceiver.class,
							(Provider) taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider)
					.put(TaleOfflineDownloadRetryBroadcastReceiver.class,
							(Provider) taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider)
					.put(LocationNotificationFragment.class, (Provider) locationNotificationFactoryProvider)
					.put(TopicNotificationFragment.class, (Provider) topicNotificationFactoryProvider).build();
		}

		/**
		 * Both notification fragment subcomponents set only the ViewModelFactory.
		 */
		private final class LocationNotificationSubcomponentFactory implements LocationNotificationSubcomponent.Builder {
			@Override
			public LocationNotificationSubcomponent create(LocationNotificationFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new LocationNotificationSubcomponentImpl(fragment);
			}
		}

		private final class LocationNotificationSubcomponentImpl implements LocationNotificationSubcomponent {
			private LocationNotificationSubcomponentImpl(LocationNotificationFragment fragment) {}

			private LocationNotificationFragment injectLocationNotificationFragment(LocationNotificationFragment fragment) {
				FragmentInjector.injectViewModelFactory(fragment,
						(ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return fragment;
			}

			@Override
			public void inject(LocationNotificationFragment fragment) {
				injectLocationNotificationFragment(fragment);
			}
		}

		private final class TopicNotificationSubcomponentFactory implements TopicNotificationSubcomponent.Builder {
			@Override
			public TopicNotificationSubcomponent create(TopicNotificationFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new TopicNotificationSubcomponentImpl(fragment);
			}
		}

		private final class TopicNotificationSubcomponentImpl implements TopicNotificationSubcomponent {
			private TopicNotificationSubcomponentImpl(TopicNotificationFragment fragment) {}

			private TopicNotificationFragment injectTopicNotificationFragment(TopicNotificationFragment fragment) {
				FragmentInjector.injectViewModelFactory(fragment,
						(ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return fragment;
			}

			@Override
			public void inject(TopicNotificationFragment fragment) {
				injectTopicNotificationFragment(fragment);
			}
		}
	}

    /**
     * Photo activity builder. It rejects null, then creates a subcomponent that owns the
     * PhotoFragment builder provider.
     */
    private final class MyTrackPhotoSubcomponentFactory implements MyTrackPhotoActivitySubcomponent.Builder {
        @Override
        public MyTrackPhotoActivitySubcomponent create(MyTrackPhotoActivity instance) {
            Preconditions.checkNotNull(instance);
            return new MyTrackPhotoSubcomponentImpl(instance);
        }
    }

    private final class MyTrackPhotoSubcomponentImpl implements MyTrackPhotoActivitySubcomponent {
        private Provider<PhotoSubcomponent.Builder> myTrackPhotoFragmentSubcomponentFactoryProvider;

        private MyTrackPhotoSubcomponentImpl(MyTrackPhotoActivity instance) {
            initialize(instance);
        }

        private void initialize(final MyTrackPhotoActivity instance) {
            this.myTrackPhotoFragmentSubcomponentFactoryProvider = new Provider<PhotoSubcomponent.Builder>() {
                @Override
                public PhotoSubcomponent.Builder get() {
                    return new MyTrackPhotoFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Shadows the component's method, so the photo activity's injector also knows
         * PhotoFragment.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        // Injector factories of the whole app plus the photo fragment of this activity; the raw casts widen each typed provider.
        @SuppressWarnings("unchecked")
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Size hint 32: the 31 component entries plus PhotoFragment.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(32).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(TalesDetailActivity.class, (Provider) talesDetailActivitySubcomponentFactoryProvider).put(EmergencyActivity.class, (Provider) emergencyActivitySubcomponentFactoryProvider).put(MyTracksManageActivity.class, (Provider) myTracksManageActivitySubcomponentFactoryProvider).put(MyTrackPhotoActivity.class, (Provider) myTrackPhotoActivitySubcomponentFactoryProvider).put(GradeInformationDetailActivity.class, (Provider) gradeInformationDetailActivitySubcomponentFactoryProvider).put(GradeInformationListActivity.class, (Provider) gradeInformationListActivitySubcomponentFactoryProvider).put(AboutNotificationActivity.class, (Provider) aboutNotificationActivitySubcomponentFactoryProvider).put(NotificationsPreferenceActivity.class, (Provider) notificationsPreferenceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(AttributionActivity.class, (Provider) attributionActivitySubcomponentFactoryProvider).put(TipsDetailActivity.class, (Provider) tipsDetailActivitySubcomponentFactoryProvider).put(FeatureDetailHuntingAreaActivity.class, (Provider) featureDetailHuntingAreaActivitySubcomponentFactoryProvider).put(FeatureDetailMapFeatureActivity.class, (Provider) featureDetailMapFeatureActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(OfflineDownloadActivity.class, (Provider) offlineDownloadActivitySubcomponentFactoryProvider).put(OfflineManageActivity.class, (Provider) offlineManageActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(TalesGeofenceLocationService.class, (Provider) talesGeofenceLocationServiceSubcomponentFactoryProvider).put(TalesGeofenceTransitionService.class, (Provider) talesGeofenceTransitionServiceSubcomponentFactoryProvider).put(MyTracksLocationService.class, (Provider) myTracksLocationServiceSubcomponentFactoryProvider).put(MteFirebaseMessagingService.class, (Provider) mteFirebaseMessagingServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadService.class, (Provider) exploreOfflineDownloadServiceSubcomponentFactoryProvider).put(TaleOfflineDownloadService.class, (Provider) taleOfflineDownloadServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadRetryBroadcastReceiver.class, (Provider) exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(ExploreOfflineDownloadCancelBroadcastReceiver.class, (Provider) exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadCancelBroadcastReceiver.class, (Provider) taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadRetryBroadcastReceiver.class, (Provider) taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(PhotoFragment.class, (Provider) myTrackPhotoFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * The unqualified getDispatchingAndroidInjectorOfObject() call resolves to this class's
         * own method.
         */
        private MyTrackPhotoActivity injectMyTrackPhotoActivity(MyTrackPhotoActivity instance) {
            ActivityInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            ActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(MyTrackPhotoActivity activity) {
            injectMyTrackPhotoActivity(activity);
        }

        private final class MyTrackPhotoFragmentSubcomponentFactory implements PhotoSubcomponent.Builder {
            @Override
            public PhotoSubcomponent create(PhotoFragment instance) {
                Preconditions.checkNotNull(instance);
                return new MyTrackPhotoFragmentSubcomponentImpl(instance);
            }
        }

        private final class MyTrackPhotoFragmentSubcomponentImpl implements PhotoSubcomponent {

            private MyTrackPhotoFragmentSubcomponentImpl(PhotoFragment instance) {
            }

            /**
             * Reaches the component through DaggerArchknifeComponent.this. The PhotoFragment gets
             * only the ViewModelFactory.
             */
            private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
                FragmentInjector.injectViewModelFactory(instance, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(PhotoFragment fragment) {
                injectPhotoFragment(fragment);
            }
        }
    }

  /**
   * Emergency builder. It rejects null, then creates the subcomponent whose injection also sets
   * LocationPermissions.
   */
  private final class EmergencyActivitySubcomponentFactory implements EmergencyActivitySubcomponent.Builder {
    @Override
    public EmergencyActivitySubcomponent create(EmergencyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EmergencyActivitySubcomponentImpl(arg0);
    }
  }

  private final class EmergencyActivitySubcomponentImpl implements EmergencyActivitySubcomponent {
    private EmergencyActivitySubcomponentImpl(EmergencyActivity arg0) {

    }

    private EmergencyActivity injectEmergencyActivity(EmergencyActivity instance) {
      ActivityInjector.injectAndroidInjector(instance, DaggerArchknifeComponent.this.getDispatchingAndroidInjectorOfObject());
      // The cast only holds while ViewModelFactory is a ViewModelProvider.Factory. ActivityInjector
      // receives the factory itself, not a ViewModel.
      ActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
      // The location helper is set last, after the injector and the view model factory. Each
      // inject call asks the providers again, so whether activities share one LocationPermissions is
      // decided by that provider.
      EmergencyActivityInjector.injectActivity(instance, DaggerArchknifeComponent.this.locationHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(EmergencyActivity arg0) {
      injectEmergencyActivity(arg0);
    }
  }

  private final class MyTracksManageActivitySubcomponentFactory implements MyTracksManageActivitySubcomponent.Builder {
    @Override
    public MyTracksManageActivitySubcomponent create(MyTracksManageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyTracksManageActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Track management subcomponent with three fragment builder providers and a dispatcher over
   * them.
   */
  private final class MyTracksManageActivitySubcomponentImpl implements MyTracksManageActivitySubcomponent {
    private Provider<MyTrackDetailSubcomponent.Builder> myTrackDetailFragmentSubcomponentFactoryProvider;

    private Provider<MyTracksListSubcomponent.Builder> myTracksListFragmentSubcomponentFactoryProvider;

    private Provider<MyTrackTimeLineSubcomponent.Builder> myTrackTimeLineFragmentSubcomponentFactoryProvider;

    /**
     * initialize4 fills the three providers before inject() can run.
     */
    private MyTracksManageActivitySubcomponentImpl(MyTracksManageActivity arg0) {
      initialize4(arg0);
    }

    /**
     * Named getActivityInjector, so it does not shadow the component's method;
     * injectMyTracksManageActivity calls it by this name.
     */
    private DispatchingAndroidInjector<Object> getActivityInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
    }

    // The component's own injector factories plus the ones for this activity's fragments.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
      // Size hint 34: the 31 component entries plus the detail, list and timeline fragments.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(34).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(TalesDetailActivity.class, (Provider) talesDetailActivitySubcomponentFactoryProvider).put(EmergencyActivity.class, (Provider) emergencyActivitySubcomponentFactoryProvider).put(MyTracksManageActivity.class, (Provider) myTracksManageActivitySubcomponentFactoryProvider).put(MyTrackPhotoActivity.class, (Provider) myTrackPhotoActivitySubcomponentFactoryProvider).put(GradeInformationDetailActivity.class, (Provider) gradeInformationDetailActivitySubcomponentFactoryProvider).put(GradeInformationListActivity.class, (Provider) gradeInformationListActivitySubcomponentFactoryProvider).put(AboutNotificationActivity.class, (Provider) aboutNotificationActivitySubcomponentFactoryProvider).put(NotificationsPreferenceActivity.class, (Provider) notificationsPreferenceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(AttributionActivity.class, (Provider) attributionActivitySubcomponentFactoryProvider).put(TipsDetailActivity.class, (Provider) tipsDetailActivitySubcomponentFactoryProvider).put(FeatureDetailHuntingAreaActivity.class, (Provider) featureDetailHuntingAreaActivitySubcomponentFactoryProvider).put(FeatureDetailMapFeatureActivity.class, (Provider) featureDetailMapFeatureActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(OfflineDownloadActivity.class, (Provider) offlineDownloadActivitySubcomponentFactoryProvider).put(OfflineManageActivity.class, (Provider) offlineManageActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(TalesGeofenceLocationService.class, (Provider) talesGeofenceLocationServiceSubcomponentFactoryProvider).put(TalesGeofenceTransitionService.class, (Provider) talesGeofenceTransitionServiceSubcomponentFactoryProvider).put(MyTracksLocationService.class, (Provider) myTracksLocationServiceSubcomponentFactoryProvider).put(MteFirebaseMessagingService.class, (Provider) mteFirebaseMessagingServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadService.class, (Provider) exploreOfflineDownloadServiceSubcomponentFactoryProvider).put(TaleOfflineDownloadService.class, (Provider) taleOfflineDownloadServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadRetryBroadcastReceiver.class, (Provider) exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(ExploreOfflineDownloadCancelBroadcastReceiver.class, (Provider) exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadCancelBroadcastReceiver.class, (Provider) taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadRetryBroadcastReceiver.class, (Provider) taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(MyTrackDetailFragment.class, (Provider) myTrackDetailFragmentSubcomponentFactoryProvider).put(MyTracksListFragment.class, (Provider) myTracksListFragmentSubcomponentFactoryProvider).put(MyTrackTimeLineFragment.class, (Provider) myTrackTimeLineFragmentSubcomponentFactoryProvider).build();
    }

    private void initialize4(MyTracksManageActivity arg0) {
      this.myTrackDetailFragmentSubcomponentFactoryProvider = new Provider<MyTrackDetailSubcomponent.Builder>() {
        @Override
        public MyTrackDetailSubcomponent.Builder get() {
          return new MyTrackDetailFragmentSubcomponentFactory();
        }
      };
      this.myTracksListFragmentSubcomponentFactoryProvider = new Provider<MyTracksListSubcomponent.Builder>() {
        @Override
        public MyTracksListSubcomponent.Builder get() {
          return new MyTracksListFragmentSubcomponentFactory();
        }
      };
      this.myTrackTimeLineFragmentSubcomponentFactoryProvider = new Provider<MyTrackTimeLineSubcomponent.Builder>() {
        @Override
        public MyTrackTimeLineSubcomponent.Builder get() {
          return new MyTrackTimeLineFragmentSubcomponentFactory();
        }
      };
    }

    private MyTracksManageActivity injectMyTracksManageActivity(MyTracksManageActivity instance) {
      ActivityInjector.injectAndroidInjector(instance, getActivityInjector());
      ActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MyTracksManageActivity arg0) {
      injectMyTracksManageActivity(arg0);
    }

    private final class MyTrackDetailFragmentSubcomponentFactory implements MyTrackDetailSubcomponent.Builder {
      @Override
      public MyTrackDetailSubcomponent create(MyTrackDetailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MyTrackDetailFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MyTrackDetailFragmentSubcomponentImpl implements MyTrackDetailSubcomponent {
      private MyTrackDetailFragmentSubcomponentImpl(MyTrackDetailFragment arg0) {

      }

      /**
       * Only the detail fragment also receives an DialogHelper; the list and timeline fragments get
       * just the view model factory. The view model factory is set first, as in the other
       * fragments.
       */
      private MyTrackDetailFragment injectDetailFragment(MyTrackDetailFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
        MyTrackDetailMembersInjector.setViewModel(instance, DaggerArchknifeComponent.this.alertHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(MyTrackDetailFragment arg0) {
        injectDetailFragment(arg0);
      }
    }

    private final class MyTracksListFragmentSubcomponentFactory implements MyTracksListSubcomponent.Builder {
      @Override
      public MyTracksListSubcomponent create(MyTracksListFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MyTracksListFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MyTracksListFragmentSubcomponentImpl implements MyTracksListSubcomponent {
      private MyTracksListFragmentSubcomponentImpl(MyTracksListFragment arg0) {

      }

      private MyTracksListFragment injectListFragment(MyTracksListFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MyTracksListFragment arg0) {
        injectListFragment(arg0);
      }
    }

    private final class MyTrackTimeLineFragmentSubcomponentFactory implements MyTrackTimeLineSubcomponent.Builder {
      @Override
      public MyTrackTimeLineSubcomponent create(
          MyTrackTimeLineFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MyTrackTimeLineFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MyTrackTimeLineFragmentSubcomponentImpl implements MyTrackTimeLineSubcomponent {
      private MyTrackTimeLineFragmentSubcomponentImpl(MyTrackTimeLineFragment arg0) {

      }

      private MyTrackTimeLineFragment injectTimeLineFragment(MyTrackTimeLineFragment instance) {
        FragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MyTrackTimeLineFragment arg0) {
        injectTimeLineFragment(arg0);
      }
    }
  }

  // Assembles the component from its modules and the application instance.
  private static final class Builder implements ArchknifeComponent.Builder {
    /**
     * Set only through application(); build() refuses to run while it is null.
     */
    private Application application;

    @Override
    public ArchknifeComponent build() {
      // Throws an IllegalStateException naming Application if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // All five modules are created with no-argument constructors, so only the Application comes
      // from the caller. The argument order must match the constructor: ContextModule,
      // AppContextModule, AppModule, AppModule2, DatabaseModule, then Application.
      return new DaggerArchknifeComponent(new ContextModule(), new AppContextModule(), new AppModule(), new AppModule2(), new DatabaseModule(), application);
    }

    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException. A second call replaces the earlier
      // Application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  private final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Splash subcomponent. Unlike every other activity, SplashActivity gets neither a dispatcher nor
   * the ViewModelFactory.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The one field set is the scoped DeepLinkHandler.
      SplashActivityInjector.injectNotifier(instance, deepLinkingHelperProvider.get());
      return instance;
    }
  }

  private final class TalesDetailActivitySubcomponentBuilder implements TalesDetailActivitySubcomponent.Builder {
    @Override
    public TalesDetailActivitySubcomponent create(TalesDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TalesDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Tales detail subcomponent. Its activity receives more fields than any other activity here.
   */
  private final class TalesDetailActivitySubcomponentImpl implements TalesDetailActivitySubcomponent {
    private TalesDetailActivitySubcomponentImpl(TalesDetailActivity activity) {
    }

    @Override
    public void inject(TalesDetailActivity activity) {
      injectTalesDetailActivity(activity);
    }

    /**
     * Uses the component-level dispatcher, then sets the ViewModelFactory and five values, all
     * from scoped providers: LocationPermissions, ResourceResolver, TrackStartSiteRepository,
     * TalesGeofenceManager and AudioSessionManager.
     */
    private TalesDetailActivity injectTalesDetailActivity(TalesDetailActivity instance) {
      ActivityInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // Each argument is fixed by the provider shown, whatever the setter is called:
      // injectTalePlayer receives LocationPermissions and injectLocationTracker receives the
      // AudioSessionManager.
      TalesDetailActivityInjector.injectTalePlayer(instance, locationHelperProvider.get());
      TalesDetailActivityInjector.injectTalesProvider(instance, provideResourceAccessorProvider.get());
      TalesDetailActivityInjector.injectTrackStartSiteRepository(instance, provideSiteRepositoryProvider.get());
      // If nothing has asked for it earlier, this get() is where the geofence manager is first
      // created.
      TalesDetailActivityInjector.injectPresenterState(instance, talesGeofenceProvider.get());
      TalesDetailActivityInjector.injectLocationTracker(instance, audioHandlerProvider.get());
      return instance;
    }
  }
}
