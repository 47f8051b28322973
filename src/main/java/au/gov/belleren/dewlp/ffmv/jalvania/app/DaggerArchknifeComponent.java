package au.gov.belleren.dewlp.ffmv.jalvania.app;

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
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.notification.MteFirebaseMessagingService;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadCancelBroadcastReceiver;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadRetryBroadcastReceiver;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadService;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadCancelBroadcastReceiver;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadRetryBroadcastReceiver;
import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.FeatureDetailMapFeatureActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.FeedbackActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.MyTracksManageActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.ImageCaptureTracker;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MyTrackPhotoActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash.SplashActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.TalesDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceLocationService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceTransitionService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.TipsDetailActivity;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component behind ArchknifeComponent. It holds one provider of a subcomponent builder for
 * each injectable activity, service and broadcast receiver, and one provider for the track
 * location database. Adding an injectable class means adding a field here and an entry in the map
 * below.
 */
public final class DaggerArchknifeComponent implements ArchknifeComponent {
  /**
   * The 21 activity builder providers start here. They are not final, so each must be assigned
   * before the map is built: the map keeps whatever provider reference the field holds at that
   * moment, and assigning the field later does not change it.
   */
  private Provider<SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentFactoryProvider;

  private Provider<TalesDetailActivitySubcomponent.Builder>
      talesDetailActivitySubcomponentFactoryProvider;

  private Provider<EmergencyActivitySubcomponent.Builder>
      emergencyActivitySubcomponentFactoryProvider;

  private Provider<MyTracksManageActivitySubcomponent.Builder>
      myTracksManageActivitySubcomponentFactoryProvider;

  private Provider<MyTrackPhotoActivitySubcomponent.Builder>
      myTrackPhotoActivitySubcomponentFactoryProvider;

  private Provider<GradeInformationDetailActivitySubcomponent.Builder>
      gradeInformationDetailActivitySubcomponentFactoryProvider;

  private Provider<GradeInformationListActivitySubcomponent.Builder>
      gradeInformationListActivitySubcomponentFactoryProvider;

  private Provider<AboutNotificationActivitySubcomponent.Builder>
      aboutNotificationActivitySubcomponentFactoryProvider;

  private Provider<NotificationsPreferenceActivitySubcomponent.Builder>
      notificationsPreferenceActivitySubcomponentFactoryProvider;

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

  private Provider<MainActivitySubcomponent.Builder>
      mainActivitySubcomponentFactoryProvider;

  private Provider<OnboardingActivitySubcomponent.Builder>
      onboardingActivitySubcomponentFactoryProvider;

  private Provider<OfflineDownloadActivitySubcomponent.Builder>
      offlineDownloadActivitySubcomponentFactoryProvider;

  private Provider<OfflineManageActivitySubcomponent.Builder>
      offlineManageActivitySubcomponentFactoryProvider;

  private Provider<DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentFactoryProvider;

  /**
   * The six service builder providers. In the map they come after the activities, in a different
   * order than these fields, and nothing depends on that order.
   */
  private Provider<ExploreOfflineDownloadServiceSubcomponent.Builder>
      exploreOfflineDownloadServiceSubcomponentFactoryProvider;

  private Provider<TaleOfflineDownloadServiceSubcomponent.Builder>
      taleOfflineDownloadServiceSubcomponentFactoryProvider;

  private Provider<TalesGeofenceLocationServiceSubcomponent.Builder>
      talesGeofenceLocationServiceSubcomponentFactoryProvider;

  private Provider<TalesGeofenceTransitionServiceSubcomponent.Builder>
      talesGeofenceTransitionServiceSubcomponentFactoryProvider;

  private Provider<MyTracksLocationServiceSubcomponent.Builder>
      myTracksLocationServiceSubcomponentFactoryProvider;

  private Provider<MteFirebaseMessagingServiceSubcomponent.Builder>
      mteFirebaseMessagingServiceSubcomponentFactoryProvider;

  /**
   * The four receiver builder providers, each keyed in the map by its BroadcastReceiver class. The
   * field names say BroadcastReceiver but the builder types say Receiver; the two names refer to
   * the same subcomponent.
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
   * The only source of MteTrackLocationDatabase shown here. The code does not show whether
   * repeated get() calls return one shared database or new ones.
   */
  private Provider<MteTrackLocationDatabase> provideTrackLocationDatabaseProvider;

  // Maps each injectable activity, service and receiver class to its subcomponent factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The 31 passed to the builder is the expected number of entries: 21 activities, 6 services
    // and 4 receivers. Keep it equal to the number of put calls when a class is added or removed.
    // Each key is a class literal, so each injectable class needs its own entry. Every (Provider)
    // is a raw cast, needed because generics are invariant:
    // Provider<SplashActivitySubcomponent.Builder> is not a Provider<AndroidInjector.Factory<?>>.
    // The cast also turns off type checking, so pairing a class with another class's provider
    // still compiles. Check each key against its field name by hand.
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
   * Builds a new ImageCaptureTracker on every call and never caches it, so two callers never share
   * one tracker. The method name says marker helper, but the returned type is ImageCaptureTracker.
   */
  private ImageCaptureTracker getMyTrackRecordingMarkerHelper() {
    // The database is taken from the provider at call time, not when the component is set up. The
    // provider must therefore be assigned before the first call.
    return new ImageCaptureTracker(provideTrackLocationDatabaseProvider.get());
  }
}
