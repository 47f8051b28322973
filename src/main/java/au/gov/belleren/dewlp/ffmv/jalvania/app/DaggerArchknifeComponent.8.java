package au.gov.belleren.dewlp.ffmv.jalvania.app;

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
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.feedback.FeedbackDialogSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.feedback.FeedbackFormSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.e.f0.FeedbackFragmentSubcomponent;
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
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.FeedbackActivityInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.NetworkFeedbackPage;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.FeedbackFormFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary.SuccessPage;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.MyTracksManageActivity;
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

import app.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import app.screen.ActivityInjector;
import injection.fragment.FragmentInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import service.target.TargetService;

/**
 * Root injector for the app's activities, services and broadcast receivers. It holds one provider
 * per injectable type, and FeedbackActivitySubcomponentImpl reads these fields each time a
 * feedback screen is injected.
 */
@SuppressWarnings("unchecked") // lots of unchecked casts in the generated code
public final class DaggerArchknifeComponent implements ArchknifeComponent {

  /**
   * Each of these fields supplies the injector factory for one Android type. They are keyed by
   * class in the dispatching map below, so a field left unset here fails only when that type is
   * injected.
   */
  private Provider<AboutNotificationActivitySubcomponent.Builder> aboutNotificationActivitySubcomponentFactoryProvider;

  private Provider<AttributionActivitySubcomponent.Builder> attributionActivitySubcomponentFactoryProvider;

  private Provider<DebugActivitySubcomponent.Builder> debugActivitySubcomponentFactoryProvider;

  private Provider<EmergencyActivitySubcomponent.Builder> emergencyActivitySubcomponentFactoryProvider;

  private Provider<ExploreOfflineDownloadCancelReceiverSubcomponent.Builder> exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<ExploreOfflineDownloadRetryReceiverSubcomponent.Builder> exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<ExploreOfflineDownloadServiceSubcomponent.Builder> exploreOfflineDownloadServiceSubcomponentFactoryProvider;

  private Provider<FeatureDetailHuntingAreaActivitySubcomponent.Builder> featureDetailHuntingAreaActivitySubcomponentFactoryProvider;

  private Provider<FeatureDetailMapFeatureActivitySubcomponent.Builder> featureDetailMapFeatureActivitySubcomponentFactoryProvider;

  private Provider<FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentFactoryProvider;

  private Provider<GradeInformationDetailActivitySubcomponent.Builder> gradeInformationDetailActivitySubcomponentFactoryProvider;

  private Provider<GradeInformationListActivitySubcomponent.Builder> gradeInformationListActivitySubcomponentFactoryProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentFactoryProvider;

  private Provider<MteFirebaseMessagingServiceSubcomponent.Builder> mteFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<MyTrackPhotoActivitySubcomponent.Builder> myTrackPhotoActivitySubcomponentFactoryProvider;

  private Provider<MyTracksLocationServiceSubcomponent.Builder> myTracksLocationServiceSubcomponentFactoryProvider;

  private Provider<MyTracksManageActivitySubcomponent.Builder> myTracksManageActivitySubcomponentFactoryProvider;

  private Provider<NewsDetailActivitySubcomponent.Builder> newsDetailActivitySubcomponentFactoryProvider;

  private Provider<NotificationsPreferenceActivitySubcomponent.Builder> notificationsPreferenceActivitySubcomponentFactoryProvider;

  private Provider<OfflineDownloadActivitySubcomponent.Builder> offlineDownloadActivitySubcomponentFactoryProvider;

  private Provider<OfflineManageActivitySubcomponent.Builder> offlineManageActivitySubcomponentFactoryProvider;

  private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentFactoryProvider;

  /**
   * Only the feedback activity reads this provider in the code here, through
   * FeedbackActivityInjector.
   */
  private Provider<TargetService> provideTargetServiceProvider;

  private Provider<SearchActivitySubcomponent.Builder> searchActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentFactoryProvider;

  private Provider<TaleOfflineDownloadCancelReceiverSubcomponent.Builder> taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<TaleOfflineDownloadRetryReceiverSubcomponent.Builder> taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<TaleOfflineDownloadServiceSubcomponent.Builder> taleOfflineDownloadServiceSubcomponentFactoryProvider;

  private Provider<TalesDetailActivitySubcomponent.Builder> talesDetailActivitySubcomponentFactoryProvider;

  private Provider<TalesGeofenceLocationServiceSubcomponent.Builder> talesGeofenceLocationServiceSubcomponentFactoryProvider;

  private Provider<TalesGeofenceTransitionServiceSubcomponent.Builder> talesGeofenceTransitionServiceSubcomponentFactoryProvider;

  private Provider<TipsDetailActivitySubcomponent.Builder> tipsDetailActivitySubcomponentFactoryProvider;

  /**
   * Shared by the feedback activity and all three of its fragment types. Each call to get() is
   * cast to ViewModelProvider.Factory, so ViewModelFactory must implement that interface or
   * injection throws ClassCastException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class AboutNotificationActivitySubcomponentFactory implements AboutNotificationActivitySubcomponent.Builder {
    @Override
    public AboutNotificationActivitySubcomponent create(AboutNotificationActivity arg0) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new AboutNotificationActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Builds a fresh FeedbackActivitySubcomponentImpl on every create call. Nothing is cached
   * between feedback activity instances.
   */
  private final class FeedbackActivitySubcomponentFactory implements FeedbackActivitySubcomponent.Builder {
    @Override
    public FeedbackActivitySubcomponent create(FeedbackActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeedbackActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Injector scope for one FeedbackActivity. It adds factories for the three fragment types hosted
   * by that screen on top of the app-wide ones.
   */
  private final class FeedbackActivitySubcomponentImpl implements FeedbackActivitySubcomponent {
    /**
     * The field names do not match the types they build. This provider builds
     * FeedbackFragmentSubcomponent for FeedbackFormFragment, the next one serves SuccessPage, and
     * the third serves NetworkFeedbackPage. The pairing in the map below is what counts.
     */
    private Provider<FeedbackFragmentSubcomponent.Builder> feedbackDialogSubcomponentFactoryProvider;

    private Provider<FeedbackFormSubcomponent.Builder> feedbackFormSubcomponentFactoryProvider;

    private Provider<FeedbackDialogSubcomponent.Builder> feedbackEntrySubcomponentFactoryProvider;

    /**
     * The activity passed in is not stored. The instance given to inject() is the one that gets
     * populated.
     */
    private FeedbackActivitySubcomponentImpl(FeedbackActivity arg0) {
      initialize(arg0);

    }

    // Injector factories for every Android type reachable from the feedback screen.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
      // The size 34 is the 31 app-wide entries plus the 3 feedback fragment entries. Keep it in
      // step when adding or removing a put. Because of the raw (Provider) casts, the compiler does
      // not check that each provider's builder accepts its key class. A wrong pairing shows up
      // only as a ClassCastException when that type is injected.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(34).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(TalesDetailActivity.class, (Provider) talesDetailActivitySubcomponentFactoryProvider).put(EmergencyActivity.class, (Provider) emergencyActivitySubcomponentFactoryProvider).put(MyTracksManageActivity.class, (Provider) myTracksManageActivitySubcomponentFactoryProvider).put(MyTrackPhotoActivity.class, (Provider) myTrackPhotoActivitySubcomponentFactoryProvider).put(GradeInformationDetailActivity.class, (Provider) gradeInformationDetailActivitySubcomponentFactoryProvider).put(GradeInformationListActivity.class, (Provider) gradeInformationListActivitySubcomponentFactoryProvider).put(AboutNotificationActivity.class, (Provider) aboutNotificationActivitySubcomponentFactoryProvider).put(NotificationsPreferenceActivity.class, (Provider) notificationsPreferenceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(AttributionActivity.class, (Provider) attributionActivitySubcomponentFactoryProvider).put(TipsDetailActivity.class, (Provider) tipsDetailActivitySubcomponentFactoryProvider).put(FeatureDetailHuntingAreaActivity.class, (Provider) featureDetailHuntingAreaActivitySubcomponentFactoryProvider).put(FeatureDetailMapFeatureActivity.class, (Provider) featureDetailMapFeatureActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(OfflineDownloadActivity.class, (Provider) offlineDownloadActivitySubcomponentFactoryProvider).put(OfflineManageActivity.class, (Provider) offlineManageActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(TalesGeofenceLocationService.class, (Provider) talesGeofenceLocationServiceSubcomponentFactoryProvider).put(TalesGeofenceTransitionService.class, (Provider) talesGeofenceTransitionServiceSubcomponentFactoryProvider).put(MyTracksLocationService.class, (Provider) myTracksLocationServiceSubcomponentFactoryProvider).put(MteFirebaseMessagingService.class, (Provider) mteFirebaseMessagingServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadService.class, (Provider) exploreOfflineDownloadServiceSubcomponentFactoryProvider).put(TaleOfflineDownloadService.class, (Provider) taleOfflineDownloadServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadRetryBroadcastReceiver.class, (Provider) exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(ExploreOfflineDownloadCancelBroadcastReceiver.class, (Provider) exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadCancelBroadcastReceiver.class, (Provider) taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadRetryBroadcastReceiver.class, (Provider) taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(FeedbackFormFragment.class, (Provider) feedbackDialogSubcomponentFactoryProvider).put(SuccessPage.class, (Provider) feedbackFormSubcomponentFactoryProvider).put(NetworkFeedbackPage.class, (Provider) feedbackEntrySubcomponentFactoryProvider).build();
    }

    /**
     * A new map and a new dispatching injector are built on every call, so each FeedbackActivity
     * injection gets its own instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The name-keyed map is empty, so lookup goes only by the exact runtime class of the object
      // being injected. A subclass of a listed type finds no factory.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeedbackActivity arg0) {
      // Each get() returns a new factory object. Nothing is cached, so every fragment injection
      // goes through a fresh factory.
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
     * The activity receives the dispatching injector that its fragments use later. It also gets
     * the shared view model factory and the target service. Any of the three provider fields on
     * the outer class being unset fails here with NullPointerException.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity feedbackActivity) {
      ActivityInjector.inject(feedbackActivity, dispatchingAndroidInjectorOfObject());
      ActivityInjector.injectViewModelFactory(feedbackActivity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // This is the only dependency specific to the feedback screen. The fragments below never
      // receive it.
      FeedbackActivityInjector.injectFeedbackDependency(feedbackActivity, provideTargetServiceProvider.get());
      return feedbackActivity;
    }

    /**
     * Creates the injector for FeedbackFormFragment. Despite its name, it is registered under
     * FeedbackFormFragment.class in the map.
     */
    private final class FeedbackDialogSubcomponentFactory implements FeedbackFragmentSubcomponent.Builder {
      @Override
      public FeedbackFragmentSubcomponent create(FeedbackFormFragment arg0) {
        // A null fragment throws NullPointerException before the subcomponent is created.
        Preconditions.checkNotNull(arg0);
        return new FeedbackDialogSubcomponentImpl(arg0);
      }
    }

    /**
     * The fragment given to the constructor is ignored. Only the instance passed to inject() is
     * populated.
     */
    private final class FeedbackDialogSubcomponentImpl implements FeedbackFragmentSubcomponent {
      private FeedbackDialogSubcomponentImpl(FeedbackFormFragment arg0) {

      }


      @Override
      public void inject(FeedbackFormFragment fragment) {
        injectFeedbackDialog(fragment);
      }

      private FeedbackFormFragment injectFeedbackDialog(FeedbackFormFragment feedbackDialog) {
        // The fragment receives the view model factory and nothing else. It gets no dispatching
        // injector, so it cannot inject child fragments through this scope.
        FragmentInjector.injectViewModelFactory(feedbackDialog, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return feedbackDialog;
      }
    }

    /**
     * Creates the injector for SuccessPage, which is registered under SuccessPage.class in the
     * map.
     */
    private final class FeedbackFormSubcomponentFactory implements FeedbackFormSubcomponent.Builder {
      @Override
      public FeedbackFormSubcomponent create(SuccessPage arg0) {
        // A null page throws NullPointerException before the subcomponent is created.
        Preconditions.checkNotNull(arg0);
        return new FeedbackFormSubcomponentImpl(arg0);
      }
    }

    /**
     * As with the other fragment scopes, the constructor argument is unused and inject() only sets
     * the view model factory.
     */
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

    /**
     * Creates the injector for NetworkFeedbackPage, which is registered under
     * NetworkFeedbackPage.class in the map.
     */
    private final class FeedbackEntrySubcomponentFactory implements FeedbackDialogSubcomponent.Builder {
      @Override
      public FeedbackDialogSubcomponent create(NetworkFeedbackPage arg0) {
        // A null page throws NullPointerException before the subcomponent is created.
        Preconditions.checkNotNull(arg0);
        return new FeedbackEntrySubcomponentImpl(arg0);
      }
    }

    /**
     * The constructor argument is unused. inject() sets only the view model factory on the page it
     * is given.
     */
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
}
