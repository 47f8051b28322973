package au.gov.belleren.dewlp.ffmv.jalvania.app;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.data.local.HuntingRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.data.response.AppResponseService;
import au.gov.belleren.dewlp.ffmv.jalvania.di.ArchknifeDaggerAppModule;
import au.gov.belleren.dewlp.ffmv.jalvania.di.ArchknifeDaggerAppModule_ProvideAccessibilityHelperFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.di.ArchknifeDaggerAppModule_ProvideOfflineManagerFactory;
import app.di.DatabaseModule;
import app.di.RepositoryModule;
import au.gov.belleren.dewlp.ffmv.jalvania.di.RepositoryModule_ProvideFeatureFavouriteRepositoryFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.di.RepositoryModule_ProvideFeedbackRepositoryFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.di.RepositoryModule_ProvideMemoryRepolizerFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.di.RepositoryModule_ProvideOfflineRegionRepositoryFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.di.RepositoryModule_ProvideOfflineRepolizerFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.di.RepositoryModule_ProvideOkHttpClientFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.di.RepositoryModule_ProvidePagedHuntingAreaRepositoryFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.di.RepositoryModule_ProvidePagedMapRepolizerFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.di.RepositoryModule_ProvidePagedTrackStartSiteRepositoryFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.di.RepositoryModule_ProvidePortalRepolizerFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.di.RepositoryModule_ProvideSearchRepositoryFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.di.RepositoryModule_ProvideSearchTermRepositoryFactory;
import au.gov.belleren.dewlp.ffmv.jalvania.executor.AppExecutor;
import au.gov.belleren.dewlp.ffmv.jalvania.media.audio.player.AudioHandler;
import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkingHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.download.OfflineDownloadHelper_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.helper.AlertHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.helper.AppDataUpdateService;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.helper.ConnectivityListenerHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.helper.ConnectivityListenerHelper_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.helper.DatabaseHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.helper.DatabaseHelper_Factory;
import app.data.sync.DefaultBase;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.helper.DefaultBase_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.helper.FirebaseAnalyticsHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.helper.ImageDownloadHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.helper.ImageDownloadHelper_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.helper.LocationHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.helper.MapHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.helper.MapHelper_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.page.explore.viewmodel.ExploreViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.page.explore.viewmodel.ExploreViewModel_Factory;
import app.ui.more.factory.MoreViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.page.more.MoreViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.page.more.alert.EnvironmentAlert;
import app.di.service.NewsListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.page.news.list.NewsListViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.page.news.list.service.NewsListService_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.page.tales.list.TalesViewModel;
import app.di.provider2.TipsViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.presentation.page.tips.list.TipsViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.dialog.AttributionDialogHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.dialog.AttributionDialogHelper_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.AdvancedFiltersDialogHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.AdvancedFiltersDialogHelper_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapExpressionHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.FeatureDetailMapFeatureViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.FeatureDetailMapFeatureViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.FeedbackViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.FeedbackViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.viewmodel.FeedbackFormViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.network.FeedbackNetworkViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.network.FeedbackNetworkViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.success.FeedbackSuccessViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.success.FeedbackSuccessViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.alert.NotificationsAlertHelper_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.locations.LocationNotificationViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.locations.LocationNotificationViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.topics.TopicNotificationViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.topics.TopicNotificationViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.bottom_sheet.MyTrackBottomSheetViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MarkerPhotoViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MarkerPhotoViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MyTrackPhotoViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel.MyTrackTimeLineViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.slide.OnboardingSlideViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.slide.OnboardingSlideViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.tnc.TnCViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.tnc.TnCViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchViewModel_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofence_Factory;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.TipsDetailViewModel;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.TipsDetailViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;
import javax.inject.Provider;

/**
 * Holds one provider per injectable type. Each provider is a field, so wiring methods can pass
 * providers to each other by reading these fields. A provider wrapped in DoubleCheck creates its
 * instance on the first get() and returns that same instance for the rest of this component's
 * life. The first get() is guarded so concurrent callers still get a single instance. Unwrapped
 * providers do no caching at this level.
 */
public final class DaggerArchknifeComponent implements ArchknifeComponent {
  private Provider<AdvancedFiltersDialogHelper> advancedFiltersDialogHelperProvider;

  private Provider<AlertHelper> alertHelperProvider;

  private Provider<AppDataUpdateService> appDataUpdateServiceProvider;

  private Provider<AppExecutor> appExecutorProvider;

  private Provider<AppResponseService> appResponseServiceProvider;

  private Provider<AttributionDialogHelper> attributionDialogHelperProvider;

  private Provider<AttributionViewModel> attributionViewModelProvider;

  private Provider<AudioHandler> audioHandlerProvider;

  private Provider<ConnectivityListenerHelper> connectivityListenerHelperProvider;

  private Provider<DatabaseHelper> databaseHelperProvider;

  private Provider<DebugViewModel> debugViewModelProvider;

  private Provider<DeepLinkingHelper> deepLinkingHelperProvider;

  private Provider<EmergencyViewModel> emergencyViewModelProvider;

  private Provider<EnvironmentAlert> environmentAlertProvider;

  private Provider<ExploreViewModel> exploreViewModelProvider;

  private Provider<FeatureDetailHuntingAreaViewModel> featureDetailHuntingAreaViewModelProvider;

  private Provider<FeatureDetailMapFeatureViewModel> featureDetailMapFeatureViewModelProvider;

  private Provider<FeedbackFormViewModel> feedbackFormViewModelProvider;

  private Provider<FeedbackNetworkViewModel> feedbackNetworkViewModelProvider;

  private Provider<FeedbackSuccessViewModel> feedbackSuccessViewModelProvider;

  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private Provider<GradeInformationDetailViewModel> gradeInformationDetailViewModelProvider;

  private Provider<GradeInformationListViewModel> gradeInformationListViewModelProvider;

  private Provider<HuntingRepository> huntingRepositoryProvider;

  private Provider<ImageDownloadHelper> imageDownloadHelperProvider;

  private Provider<LocationHelper> locationHelperProvider;

  private Provider<LocationNotificationViewModel> locationNotificationViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<MapExpressionHelper> mapExpressionHelperProvider;

  private Provider<MapHelper> mapHelperProvider;

  /**
   * Keyed by the exact ViewModel class. A lookup with a subclass or superclass of a registered key
   * does not match that entry.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MoreViewModel> moreViewModelProvider;

  private Provider<MyTrackBottomSheetViewModel> myTrackBottomSheetViewModelProvider;

  private Provider<MyTrackDetailViewModel> myTrackDetailViewModelProvider;

  private Provider<MyTrackPhotoViewModel> myTrackPhotoViewModelProvider;

  private Provider<MyTrackTimeLineViewModel> myTrackTimeLineViewModelProvider;

  private Provider<MyTracksListViewModel> myTracksListViewModelProvider;

  /**
   * Assigns part of the provider graph. Each factory call reads the other provider fields at the
   * moment it runs and keeps whatever value it finds there. A field must therefore be assigned
   * before any line that passes it. Otherwise that factory keeps null and fails only later, on
   * get(). Fields read here but not assigned here must already be set before this method is
   * called.
   */
  private void initialize2(d.b.e_2 appModuleParam,
      d.b.a supportModuleParam,
      ArchknifeDaggerAppModule archknifeDaggerAppModuleParam, RepositoryModule repositoryModuleParam,
      DatabaseModule databaseModuleParam, Application applicationParam) {
    // Not wrapped in DoubleCheck, so the more and notification preference view models below are
    // not handed one shared instance by this provider. It must stay above both of them.
    this.notificationsAlertHelperProvider = NotificationsAlertHelper_Factory.create(provideContextProvider, provideResourceAccessorProvider, alertHelperProvider);
    // Must be assigned before the many view model factories below that take it. The more, explore,
    // search, map feature and offline manage factories would otherwise receive null.
    this.provideAccessibilityHelperProvider = DoubleCheck.provider(ArchknifeDaggerAppModule_ProvideAccessibilityHelperFactory.create(archknifeDaggerAppModuleParam, provideAppContextProvider));
    this.moreViewModelProvider = MoreViewModel_Factory.create(provideMapVersionRepositoryProvider, provideTargetServiceProvider, provideResourceAccessorObdelioProvider, provideContextProvider, appDataUpdateServiceProvider, urlHelperProvider, firebaseAnalyticsHelperProvider, environmentAlertProvider, notificationsRepositoryProvider, alertHelperProvider, notificationsAlertHelperProvider, provideAccessibilityHelperProvider);
    this.notificationsPreferenceViewModelProvider = NotificationsPreferenceViewModel_Factory.create(notificationsRepositoryProvider, notificationsAlertHelperProvider, alertHelperProvider, provideContextProvider);
    this.locationNotificationViewModelProvider = LocationNotificationViewModel_Factory.create(notificationsRepositoryProvider, provideContextProvider);
    this.topicNotificationViewModelProvider = TopicNotificationViewModel_Factory.create(notificationsRepositoryProvider, provideContextProvider);
    // A single client per component, shared by whatever reaches it through the portal provider on
    // the next line. It must be assigned first, because the next line reads it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(RepositoryModule_ProvideOkHttpClientFactory.create(repositoryModuleParam));
    // The portal provider is assigned inside the argument list. The feedback repository wraps that
    // field's provider, and the field keeps it for anything else that reads it. Splitting this
    // into two statements is fine only if the portal provider is still assigned first.
    this.provideFeedbackRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFeedbackRepositoryFactory.create(repositoryModuleParam, providePortalRepolizerProvider = DoubleCheck.provider(RepositoryModule_ProvidePortalRepolizerFactory.create(repositoryModuleParam, appExecutorProvider, appResponseServiceProvider, provideOkHttpClientProvider))));
    // Reads the feedback repository provider set on the line above, so it must stay below it.
    this.feedbackFormViewModelProvider = FeedbackFormViewModel_Factory.create(provideTargetServiceProvider, provideContextProvider, provideResourceAccessorProvider, appResponseServiceProvider, provideFeedbackRepositoryProvider, alertHelperProvider, permissionHelperProvider, appExecutorProvider, provideTimeHelperProvider);
    this.feedbackSuccessViewModelProvider = FeedbackSuccessViewModel_Factory.create(provideTargetServiceProvider);
    this.feedbackNetworkViewModelProvider = FeedbackNetworkViewModel_Factory.create(provideContextProvider, provideTargetServiceProvider);
    this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(provideTargetServiceProvider, provideContextProvider);
    // Takes no dependencies and yields one shared instance. The explore, search and map feature
    // view models below all read it.
    this.databaseHelperProvider = DoubleCheck.provider(DatabaseHelper_Factory.create());
    // One map helper per component. The explore, offline download and offline manage view models
    // below all use the same instance.
    this.mapHelperProvider = DoubleCheck.provider(MapHelper_Factory.create(provideAppContextProvider));
    // Must stay above both the explore and main view model lines, which pass this field.
    this.connectivityListenerHelperProvider = DoubleCheck.provider(ConnectivityListenerHelper_Factory.create(provideContextProvider));
    // The paged map provider is assigned inline and then reused by the paged hunting area
    // repository a few lines down. Both repositories therefore wrap the same provider, so that
    // line must stay below this one.
    this.providePagedTrackStartSiteRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePagedTrackStartSiteRepositoryFactory.create(repositoryModuleParam, providePagedMapRepolizerProvider = DoubleCheck.provider(RepositoryModule_ProvidePagedMapRepolizerFactory.create(repositoryModuleParam, provideGsonProvider, provideMapDatabaseProvider, appExecutorProvider, appResponseServiceProvider, provideResourceAccessorProvider))));
    this.provideFeatureFavouriteRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFeatureFavouriteRepositoryFactory.create(repositoryModuleParam, provideUserRepolizerProvider));
    // The offline provider is assigned inline and kept in its field as well. The offline region
    // repository set here is read by the explore, map feature, offline download and offline manage
    // lines further down.
    this.provideOfflineRegionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOfflineRegionRepositoryFactory.create(repositoryModuleParam, provideOfflineRepolizerProvider = DoubleCheck.provider(RepositoryModule_ProvideOfflineRepolizerFactory.create(repositoryModuleParam, provideOfflineDatabaseProvider, appExecutorProvider))));
    // The memory provider is assigned inline. The search term repository below wraps the same
    // field, so it must stay after this line.
    this.provideSearchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSearchRepositoryFactory.create(repositoryModuleParam, provideMemoryRepolizerProvider = DoubleCheck.provider(RepositoryModule_ProvideMemoryRepolizerFactory.create(repositoryModuleParam, provideGsonProvider, provideMemoryDatabaseProvider, appExecutorProvider, appResponseServiceProvider))));
    // Reuses the paged map provider assigned on the track start site line above instead of
    // creating a second one.
    this.providePagedHuntingAreaRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePagedHuntingAreaRepositoryFactory.create(repositoryModuleParam, providePagedMapRepolizerProvider));
    // Must precede the explore view model line, which takes this provider.
    this.advancedFiltersDialogHelperProvider = DoubleCheck.provider(AdvancedFiltersDialogHelper_Factory.create(provideContextProvider, alertHelperProvider, provideResourceAccessorProvider));
    // Every provider passed here is read now. Any of them still unassigned at this point would
    // reach the factory as null.
    this.exploreViewModelProvider = ExploreViewModel_Factory.create(provideTargetServiceProvider, provideResourceAccessorProvider, provideContextProvider, mapExpressionHelperProvider, appExecutorProvider, provideJsonHelperProvider, databaseHelperProvider, alertHelperProvider, firebaseAnalyticsHelperProvider, mapHelperProvider, toastHelperProvider, locationHelperProvider, provideConnectivityHelperProvider, connectivityListenerHelperProvider, provideFutureTaskFactoryProvider, provideAccessibilityHelperProvider, provideMapDatabaseProvider, appDataUpdateServiceProvider, provideSmallFeatureRepositoryProvider, provideLineRepositoryProvider, provideTrackHeadTailRepositoryProvider, provideRelicPoiRepositoryProvider, provideSiteRepositoryProvider, providePagedTrackStartSiteRepositoryProvider, provideFeatureFavouriteRepositoryProvider, provideOfflineRegionRepositoryProvider, provideSearchRepositoryProvider, provideHuntingAreaRepositoryProvider, providePagedHuntingAreaRepositoryProvider, advancedFiltersDialogHelperProvider, permissionHelperProvider, provideTrackLocationDatabaseProvider, appDataUpdateServiceProvider);
    // Relies on the memory provider assigned inline on the search repository line above.
    this.provideSearchTermRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSearchTermRepositoryFactory.create(repositoryModuleParam, provideMemoryRepolizerProvider));
    this.searchViewModelProvider = SearchViewModel_Factory.create(appExecutorProvider, appResponseServiceProvider, provideSearchRepositoryProvider, provideSearchTermRepositoryProvider, provideSiteRepositoryProvider, provideTargetServiceProvider, databaseHelperProvider, appDataUpdateServiceProvider, toastHelperProvider, provideResourceAccessorProvider, provideAccessibilityHelperProvider);
    this.newsDetailViewModelProvider = NewsDetailViewModel_Factory.create(newsRepositoryProvider, provideTargetServiceProvider, deepLinkingHelperProvider);
    // Must precede the news list view model line, which takes this service provider.
    this.newsListServiceProvider = NewsListService_Factory.create(newsRepositoryProvider, newsLastItemCursorRepositoryProvider);
    this.newsListViewModelProvider = NewsListViewModel_Factory.create(newsRepositoryProvider, newsListServiceProvider, provideTargetServiceProvider, provideContextProvider, provideResourceAccessorProvider, alertHelperProvider, notificationsRepositoryProvider, deepLinkingHelperProvider);
    // Not wrapped in DoubleCheck. It must be assigned before the attribution view model line that
    // takes it.
    this.attributionDialogHelperProvider = AttributionDialogHelper_Factory.create(provideContextProvider, alertHelperProvider);
    this.attributionViewModelProvider = AttributionViewModel_Factory.create(appExecutorProvider, provideJsonHelperProvider, provideResourceAccessorProvider, urlHelperProvider, attributionDialogHelperProvider);
    this.tipsDetailViewModelProvider = TipsDetailViewModel_Factory.create(provideTargetServiceProvider, provideJsonHelperProvider, appExecutorProvider);
    this.tipsViewModelProvider = TipsViewModel_Factory.create(provideTargetServiceProvider, provideResourceAccessorProvider);
    this.featureDetailHuntingAreaViewModelProvider = FeatureDetailHuntingAreaViewModel_Factory.create(provideTargetServiceProvider, provideJsonHelperProvider, urlHelperProvider, provideHuntingAreaRepositoryProvider, provideResourceAccessorProvider, provideFutureTaskFactoryProvider);
    // One image download helper per component. It must precede the map feature view model line,
    // which takes it.
    this.imageDownloadHelperProvider = DoubleCheck.provider(ImageDownloadHelper_Factory.create(provideAppContextProvider));
    this.featureDetailMapFeatureViewModelProvider = FeatureDetailMapFeatureViewModel_Factory.create(provideFeatureDetailMapFeatureRepositoryProvider, provideSiteRepositoryProvider, provideFeatureFavouriteRepositoryProvider, provideOfflineRegionRepositoryProvider, taleAudioRepositoryProvider, appResponseServiceProvider, provideFutureTaskFactoryProvider, provideContextProvider, provideMapDatabaseProvider, imageDownloadHelperProvider, databaseHelperProvider, appExecutorProvider, provideResourceAccessorProvider, toastHelperProvider, audioHandlerProvider, provideAccessibilityHelperProvider, provideJsonHelperProvider, provideTargetServiceProvider);
    // Receives the bottom sheet view model provider itself, not an instance. Each get() on it goes
    // through that provider.
    this.mainViewModelProvider = MainViewModel_Factory.create(notificationsRepositoryProvider, appDataUpdateServiceProvider, provideTargetServiceProvider, provideConnectivityHelperProvider, connectivityListenerHelperProvider, huntingRepositoryProvider, newsRepositoryProvider, provideTrackLocationDatabaseProvider, myTrackBottomSheetViewModelProvider, deepLinkingHelperProvider);
    this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(provideContextProvider);
    this.tnCViewModelProvider = TnCViewModel_Factory.create(provideContextProvider, provideResourceAccessorProvider, provideTargetServiceProvider);
    this.offlineDownloadViewModelProvider = OfflineDownloadViewModel_Factory.create(provideContextProvider, provideSiteRepositoryProvider, provideOfflineRegionRepositoryProvider, provideJsonHelperProvider, provideResourceAccessorProvider, mapHelperProvider, provideTargetServiceProvider, firebaseAnalyticsHelperProvider, provideConnectivityHelperProvider, offlineNotificationHelperProvider);
    // One offline manager per component. Both the offline manage view model and the offline
    // download helper read this field, so it must stay above them.
    this.provideOfflineManagerProvider = DoubleCheck.provider(ArchknifeDaggerAppModule_ProvideOfflineManagerFactory.create(archknifeDaggerAppModuleParam, provideAppContextProvider));
    this.offlineManageViewModelProvider = OfflineManageViewModel_Factory.create(provideOfflineRegionRepositoryProvider, provideOfflineDatabaseProvider, provideOfflineManagerProvider, provideTargetServiceProvider, provideContextProvider, provideJsonHelperProvider, provideResourceAccessorProvider, provideFutureTaskFactoryProvider, mapHelperProvider, firebaseAnalyticsHelperProvider, provideAccessibilityHelperProvider);
    this.debugViewModelProvider = DebugViewModel_Factory.create(provideTargetServiceProvider);
    // Each view model class mapped to the provider that creates it
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(37).put(TalesDetailViewModel.class, (javax.inject.Provider) talesDetailViewModelProvider).put(TalesViewModel.class, (javax.inject.Provider) talesViewModelProvider).put(EmergencyViewModel.class, (javax.inject.Provider) emergencyViewModelProvider).put(MyTrackDetailViewModel.class, (javax.inject.Provider) myTrackDetailViewModelProvider).put(MyTracksListViewModel.class, (javax.inject.Provider) myTracksListViewModelProvider).put(MyTrackTimeLineViewModel.class, (javax.inject.Provider) myTrackTimeLineViewModelProvider).put(MyTrackBottomSheetViewModel.class, (javax.inject.Provider) myTrackBottomSheetViewModelProvider).put(MarkerPhotoViewModel.class, (javax.inject.Provider) MarkerPhotoViewModel_Factory.create()).put(MyTrackPhotoViewModel.class, (javax.inject.Provider) myTrackPhotoViewModelProvider).put(GradeInformationDetailViewModel.class, (javax.inject.Provider) gradeInformationDetailViewModelProvider).put(GradeInformationListViewModel.class, (javax.inject.Provider) gradeInformationListViewModelProvider).put(MoreViewModel.class, (javax.inject.Provider) moreViewModelProvider).put(NotificationsPreferenceViewModel.class, (javax.inject.Provider) notificationsPreferenceViewModelProvider).put(AboutNotificationViewModel.class, (javax.inject.Provider) AboutNotificationViewModel_Factory.create()).put(LocationNotificationViewModel.class, (javax.inject.Provider) locationNotificationViewModelProvider).put(TopicNotificationViewModel.class, (javax.inject.Provider) topicNotificationViewModelProvider).put(FeedbackFormViewModel.class, (javax.inject.Provider) feedbackFormViewModelProvider).put(FeedbackSuccessViewModel.class, (javax.inject.Provider) feedbackSuccessViewModelProvider).put(FeedbackNetworkViewModel.class, (javax.inject.Provider) feedbackNetworkViewModelProvider).put(FeedbackViewModel.class, (javax.inject.Provider) feedbackViewModelProvider).put(ExploreViewModel.class, (javax.inject.Provider) exploreViewModelProvider).put(SearchViewModel.class, (javax.inject.Provider) searchViewModelProvider).put(NewsDetailViewModel.class, (javax.inject.Provider) newsDetailViewModelProvider).put(NewsListViewModel.class, (javax.inject.Provider) newsListViewModelProvider).put(AttributionViewModel.class, (javax.inject.Provider) attributionViewModelProvider).put(TipsDetailViewModel.class, (javax.inject.Provider) tipsDetailViewModelProvider).put(TipsViewModel.class, (javax.inject.Provider) tipsViewModelProvider).put(FeatureDetailHuntingAreaViewModel.class, (javax.inject.Provider) featureDetailHuntingAreaViewModelProvider).put(FeatureDetailMapFeatureViewModel.class, (javax.inject.Provider) featureDetailMapFeatureViewModelProvider).put(MainViewModel.class, (javax.inject.Provider) mainViewModelProvider).put(OnboardingSlideViewModel.class, (javax.inject.Provider) OnboardingSlideViewModel_Factory.create()).put(OnboardingViewModel.class, (javax.inject.Provider) onboardingViewModelProvider).put(TnCViewModel.class, (javax.inject.Provider) tnCViewModelProvider).put(OfflineDownloadViewModel.class, (javax.inject.Provider) offlineDownloadViewModelProvider).put(OfflineManageViewModel.class, (javax.inject.Provider) offlineManageViewModelProvider).put(DebugViewModel.class, (javax.inject.Provider) debugViewModelProvider).put(DefaultBase.class, (javax.inject.Provider) DefaultBase_Factory.create()).build();
    // The map above has 37 entries, matching the capacity given to its builder. Each entry is cast
    // to a raw Provider because the map's values are typed Provider<ViewModel>. A provider of one
    // concrete view model type is not a subtype of that, since Java generics are invariant. The
    // marker photo, about notification, onboarding slide and default base entries are created
    // inline and not kept in fields. This line takes the finished map provider, so it must come
    // after the map is built. Any view model provider the map reads must be assigned before the
    // map is built. Otherwise that key maps to null.
    this.viewModelFactoryProvider = DoubleCheck.provider(d.d.b_2.a(mapOfClassOfAndProviderOfViewModelProvider));
    // Must follow the location helper, tales repository, executor and context fields it reads. It
    // yields one geofence instance per component.
    this.talesGeofenceProvider = DoubleCheck.provider(TalesGeofence_Factory.create(locationHelperProvider, provideTalesRepositoryProvider, appExecutorProvider, provideContextProvider));
    // Depends on the offline manager assigned further up. It shares that same manager instance
    // with the offline manage view model.
    this.offlineDownloadHelperProvider = DoubleCheck.provider(OfflineDownloadHelper_Factory.create(provideOfflineManagerProvider));
  }
}
