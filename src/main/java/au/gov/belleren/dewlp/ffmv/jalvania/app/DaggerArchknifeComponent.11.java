package au.gov.belleren.dewlp.ffmv.jalvania.app;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.ViewModelFragmentInjector;
import app.screen.ScreenInjector;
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
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.FragmentSubcomponents;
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
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyActivityInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.FeatureDetailMapFeatureActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.FeedbackActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.MyTracksManageActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailMembersInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MyTrackPhotoActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.MyTrackTimeLineFragment;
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
import core.helper.AlertHelper;
import core.helper.LocationHelper;
import app.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph. Every nested subcomponent reaches these providers through
 * DaggerArchknifeComponent.this. Nested subcomponents add their own bindings but keep no copies of
 * these fields.
 */
public final class DaggerArchknifeComponent implements ArchknifeComponent {
  private Provider<AboutNotificationActivitySubcomponent.Factory> aboutNotificationActivitySubcomponentFactoryProvider;
  private Provider<AlertHelper> alertHelperProvider;
  private Provider<AttributionActivitySubcomponent.Factory> attributionActivitySubcomponentFactoryProvider;
  private Provider<DebugActivitySubcomponent.Factory> debugActivitySubcomponentFactoryProvider;
  private Provider<EmergencyActivitySubcomponent.Factory> emergencyActivitySubcomponentFactoryProvider;
  private Provider<ExploreOfflineDownloadCancelReceiverSubcomponent.Factory> exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider;
  private Provider<ExploreOfflineDownloadRetryReceiverSubcomponent.Factory> exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider;
  private Provider<ExploreOfflineDownloadServiceSubcomponent.Factory> exploreOfflineDownloadServiceSubcomponentFactoryProvider;
  private Provider<FeatureDetailHuntingAreaActivitySubcomponent.Factory> featureDetailHuntingAreaActivitySubcomponentFactoryProvider;
  private Provider<FeatureDetailMapFeatureActivitySubcomponent.Factory> featureDetailMapFeatureActivitySubcomponentFactoryProvider;
  private Provider<FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;
  private Provider<GradeInformationDetailActivitySubcomponent.Factory> gradeInformationDetailActivitySubcomponentFactoryProvider;
  private Provider<GradeInformationListActivitySubcomponent.Factory> gradeInformationListActivitySubcomponentFactoryProvider;
  private Provider<LocationHelper> locationHelperProvider;
  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<MteFirebaseMessagingServiceSubcomponent.Factory> mteFirebaseMessagingServiceSubcomponentFactoryProvider;
  private Provider<MyTrackPhotoActivitySubcomponent.Factory> myTrackPhotoActivitySubcomponentFactoryProvider;
  private Provider<MyTracksLocationServiceSubcomponent.Factory> myTracksLocationServiceSubcomponentFactoryProvider;
  private Provider<MyTracksManageActivitySubcomponent.Factory> myTracksManageActivitySubcomponentFactoryProvider;
  private Provider<NewsDetailActivitySubcomponent.Factory> newsDetailActivitySubcomponentFactoryProvider;
  private Provider<NotificationsPreferenceActivitySubcomponent.Factory> notificationsPreferenceActivitySubcomponentFactoryProvider;
  private Provider<OfflineDownloadActivitySubcomponent.Factory> offlineDownloadActivitySubcomponentFactoryProvider;
  private Provider<OfflineManageActivitySubcomponent.Factory> offlineManageActivitySubcomponentFactoryProvider;
  private Provider<OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
  private Provider<SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;
  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
  private Provider<TaleOfflineDownloadCancelReceiverSubcomponent.Factory> taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider;
  private Provider<TaleOfflineDownloadRetryReceiverSubcomponent.Factory> taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider;
  private Provider<TaleOfflineDownloadServiceSubcomponent.Factory> taleOfflineDownloadServiceSubcomponentFactoryProvider;
  private Provider<TalesDetailActivitySubcomponent.Factory> talesDetailActivitySubcomponentFactoryProvider;
  private Provider<TalesGeofenceLocationServiceSubcomponent.Factory> talesGeofenceLocationServiceSubcomponentFactoryProvider;
  private Provider<TalesGeofenceTransitionServiceSubcomponent.Factory> talesGeofenceTransitionServiceSubcomponentFactoryProvider;
  private Provider<TipsDetailActivitySubcomponent.Factory> tipsDetailActivitySubcomponentFactoryProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Same shape as the other factories: reject null, then wrap the activity in a new subcomponent
   * on every call.
   */
  private final class AboutNotificationActivitySubcomponentFactory implements AboutNotificationActivitySubcomponent.Factory {
    @Override
    public AboutNotificationActivitySubcomponent create(AboutNotificationActivity arg0) {
      // A null activity fails here with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new AboutNotificationSubcomponentImpl(arg0);
    }
  }

  private final class EmergencyActivitySubcomponentFactory implements EmergencyActivitySubcomponent.Factory {
    @Override
    public EmergencyActivitySubcomponent create(EmergencyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EmergencyActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for one EmergencyActivity. It injects three members and holds no state of its
   * own.
   */
  private final class EmergencyActivitySubcomponentImpl implements EmergencyActivitySubcomponent {
    /**
     * The activity argument is not kept; the same activity is passed again to inject.
     */
    private EmergencyActivitySubcomponentImpl(EmergencyActivity arg0) {

    }

    private EmergencyActivity injectEmergencyActivity(EmergencyActivity instance) {
      // This activity gets the component-wide dispatching injector, not one extended with fragment
      // factories. Any fragment injected through it can only resolve types the component itself
      // registers. MyTracksManageActivity is different because it adds its three fragments.
      ScreenInjector.inject(instance, DaggerArchknifeComponent.this.getDispatchingAndroidInjectorOfObject());
      // The cast only holds while ViewModelFactory is a ViewModelProvider.Factory. ScreenInjector
      // receives the factory itself, not a ViewModel.
      ScreenInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
      // The location helper is set last, after the injector and the view model factory. Each
      // inject call asks the providers again, so whether activities share one LocationHelper is
      // decided by that provider.
      EmergencyActivityInjector.injectActivity(instance, DaggerArchknifeComponent.this.locationHelperProvider.get());
      return instance;
    }

    /**
     * Entry point from the dispatching injector. All work happens in the private helper, which
     * returns the instance only for chaining.
     */
    @Override
    public void inject(EmergencyActivity arg0) {
      injectEmergencyActivity(arg0);
    }
  }

  private final class MyTracksManageActivitySubcomponentFactory implements MyTracksManageActivitySubcomponent.Factory {
    @Override
    public MyTracksManageActivitySubcomponent create(MyTracksManageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyTracksManageActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for one MyTracksManageActivity. Unlike the other activities here, it owns
   * factories for three fragments, so its injector covers those fragments as well as every
   * component-wide type.
   */
  private final class MyTracksManageActivitySubcomponentImpl implements MyTracksManageActivitySubcomponent {
    /**
     * These belong to one activity subcomponent instance. Each instance made by the factory gets
     * its own set of fragment factory providers.
     */
    private Provider<FragmentSubcomponents.MyTrackDetailSubcomponent.Factory> myTrackDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentSubcomponents.MyTracksListSubcomponent.Factory> myTracksListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentSubcomponents.MyTrackTimeLineSubcomponent.Factory> myTrackTimeLineFragmentSubcomponentFactoryProvider;

    /**
     * The fragment factory providers are assigned here, before inject can run, because
     * getInjectorFactories reads them when inject builds the dispatcher.
     */
    private MyTracksManageActivitySubcomponentImpl(MyTracksManageActivity arg0) {
      initialize4(arg0);
    }

    /**
     * A fresh dispatcher and map are built on every call, so nothing is cached between activity
     * instances. The empty second map means no factories are looked up by class name, so only the
     * class-keyed entries count.
     */
    private DispatchingAndroidInjector<Object> getActivityInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
    }

    // The component's own injector factories plus the ones for this activity's fragments.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
      // Sized for 34 entries: 21 activities, 6 services and 4 broadcast receivers shared with the
      // whole component, plus the 3 fragments owned by this activity. Adding or removing a binding
      // means changing both the put chain and this count. The outer providers are read here each
      // time the map is built, so they must already be assigned before any MyTracksManageActivity
      // is injected.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(34).put(SplashActivity.class, splashActivitySubcomponentFactoryProvider).put(TalesDetailActivity.class, talesDetailActivitySubcomponentFactoryProvider).put(EmergencyActivity.class, emergencyActivitySubcomponentFactoryProvider).put(MyTracksManageActivity.class, myTracksManageActivitySubcomponentFactoryProvider).put(MyTrackPhotoActivity.class, myTrackPhotoActivitySubcomponentFactoryProvider).put(GradeInformationDetailActivity.class, gradeInformationDetailActivitySubcomponentFactoryProvider).put(GradeInformationListActivity.class, gradeInformationListActivitySubcomponentFactoryProvider).put(AboutNotificationActivity.class, aboutNotificationActivitySubcomponentFactoryProvider).put(NotificationsPreferenceActivity.class, notificationsPreferenceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, feedbackActivitySubcomponentFactoryProvider).put(SearchActivity.class, searchActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, newsDetailActivitySubcomponentFactoryProvider).put(AttributionActivity.class, attributionActivitySubcomponentFactoryProvider).put(TipsDetailActivity.class, tipsDetailActivitySubcomponentFactoryProvider).put(FeatureDetailHuntingAreaActivity.class, featureDetailHuntingAreaActivitySubcomponentFactoryProvider).put(FeatureDetailMapFeatureActivity.class, featureDetailMapFeatureActivitySubcomponentFactoryProvider).put(MainActivity.class, mainActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, onboardingActivitySubcomponentFactoryProvider).put(OfflineDownloadActivity.class, offlineDownloadActivitySubcomponentFactoryProvider).put(OfflineManageActivity.class, offlineManageActivitySubcomponentFactoryProvider).put(DebugActivity.class, debugActivitySubcomponentFactoryProvider).put(TalesGeofenceLocationService.class, talesGeofenceLocationServiceSubcomponentFactoryProvider).put(TalesGeofenceTransitionService.class, talesGeofenceTransitionServiceSubcomponentFactoryProvider).put(MyTracksLocationService.class, myTracksLocationServiceSubcomponentFactoryProvider).put(MteFirebaseMessagingService.class, mteFirebaseMessagingServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadService.class, exploreOfflineDownloadServiceSubcomponentFactoryProvider).put(TaleOfflineDownloadService.class, taleOfflineDownloadServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadRetryBroadcastReceiver.class, exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(ExploreOfflineDownloadCancelBroadcastReceiver.class, exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadCancelBroadcastReceiver.class, taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadRetryBroadcastReceiver.class, taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(MyTrackDetailFragment.class, myTrackDetailFragmentSubcomponentFactoryProvider).put(MyTracksListFragment.class, myTracksListFragmentSubcomponentFactoryProvider).put(MyTrackTimeLineFragment.class, myTrackTimeLineFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Each provider builds a new factory on every get. The factories keep no state beyond their
     * link to this activity subcomponent, so fragments injected later still reach the outer
     * component's providers.
     */
    private void initialize4(MyTracksManageActivity arg0) {
      this.myTrackDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentSubcomponents.MyTrackDetailSubcomponent.Factory>() {
        @Override
        public FragmentSubcomponents.MyTrackDetailSubcomponent.Factory get() {
          return new MyTrackDetailFragmentSubcomponentFactory();
        }
      };
      this.myTracksListFragmentSubcomponentFactoryProvider = new Provider<FragmentSubcomponents.MyTracksListSubcomponent.Factory>() {
        @Override
        public FragmentSubcomponents.MyTracksListSubcomponent.Factory get() {
          return new MyTracksListFragmentSubcomponentFactory();
        }
      };
      this.myTrackTimeLineFragmentSubcomponentFactoryProvider = new Provider<FragmentSubcomponents.MyTrackTimeLineSubcomponent.Factory>() {
        @Override
        public FragmentSubcomponents.MyTrackTimeLineSubcomponent.Factory get() {
          return new MyTrackTimeLineFragmentSubcomponentFactory();
        }
      };
    }

    private MyTracksManageActivity injectMyTracksManageActivity(MyTracksManageActivity instance) {
      // Passing this activity's own dispatcher is what lets MyTrackDetailFragment,
      // MyTracksListFragment and MyTrackTimeLineFragment be injected. The component-wide injector
      // has no entries for them.
      ScreenInjector.inject(instance, getActivityInjector());
      ScreenInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MyTracksManageActivity arg0) {
      injectMyTracksManageActivity(arg0);
    }

    private final class MyTrackDetailFragmentSubcomponentFactory implements FragmentSubcomponents.MyTrackDetailSubcomponent.Factory {
      @Override
      public FragmentSubcomponents.MyTrackDetailSubcomponent create(MyTrackDetailFragment arg0) {
        // Same null rule for fragments: a null fragment throws before its subcomponent exists.
        Preconditions.checkNotNull(arg0);
        return new MyTrackDetailFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MyTrackDetailFragmentSubcomponentImpl implements FragmentSubcomponents.MyTrackDetailSubcomponent {
      private MyTrackDetailFragmentSubcomponentImpl(MyTrackDetailFragment arg0) {

      }

      /**
       * Only the detail fragment also receives an AlertHelper; the list and timeline fragments get
       * just the view model factory. The view model factory is set first, as in the other
       * fragments.
       */
      private MyTrackDetailFragment injectDetailFragment(MyTrackDetailFragment instance) {
        // Fragments take the view model factory straight from the outer component, not from this
        // activity subcomponent, so every screen and fragment uses the same provider.
        ViewModelFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
        MyTrackDetailMembersInjector.injectAlertHelper(instance, DaggerArchknifeComponent.this.alertHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(MyTrackDetailFragment arg0) {
        injectDetailFragment(arg0);
      }
    }

    private final class MyTracksListFragmentSubcomponentFactory implements FragmentSubcomponents.MyTracksListSubcomponent.Factory {
      @Override
      public FragmentSubcomponents.MyTracksListSubcomponent create(MyTracksListFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MyTracksListFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MyTracksListFragmentSubcomponentImpl implements FragmentSubcomponents.MyTracksListSubcomponent {
      private MyTracksListFragmentSubcomponentImpl(MyTracksListFragment arg0) {

      }

      private MyTracksListFragment injectListFragment(MyTracksListFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MyTracksListFragment arg0) {
        injectListFragment(arg0);
      }
    }

    private final class MyTrackTimeLineFragmentSubcomponentFactory implements FragmentSubcomponents.MyTrackTimeLineSubcomponent.Factory {
      @Override
      public FragmentSubcomponents.MyTrackTimeLineSubcomponent create(
          MyTrackTimeLineFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MyTrackTimeLineFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MyTrackTimeLineFragmentSubcomponentImpl implements FragmentSubcomponents.MyTrackTimeLineSubcomponent {
      private MyTrackTimeLineFragmentSubcomponentImpl(MyTrackTimeLineFragment arg0) {

      }

      private MyTrackTimeLineFragment injectTimeLineFragment(MyTrackTimeLineFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MyTrackTimeLineFragment arg0) {
        injectTimeLineFragment(arg0);
      }
    }
  }
}
