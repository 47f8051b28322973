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
import au.gov.belleren.dewlp.ffmv.jalvania.app.e.f0.OnboardingPageSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.e.f0.OnboardingSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.SearchActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.SplashActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TaleOfflineDownloadCancelReceiverSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TalesGeofenceLocationServiceSubcomponent;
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
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MyTrackPhotoActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.slide.OnboardingSlideFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.tnc.TncFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash.SplashActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.TalesDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceLocationService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceLocationServiceInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceTransitionService;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.TipsDetailActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component implementation holding one Provider of subcomponent builders per injectable activity,
 * service and broadcast receiver. Each nested Impl injects exactly one class, and its matching
 * Builder rejects a null target with a NullPointerException from Preconditions.checkNotNull before
 * any Impl is created.
 */
public final class DaggerArchknifeComponent implements ArchknifeComponent {
  /**
   * These provider fields become the values of the class-keyed injector map. A field that is still
   * null would put a null provider into that map.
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

  private Provider<SearchActivitySubcomponent.Builder> searchActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentFactoryProvider;

  private Provider<TaleOfflineDownloadCancelReceiverSubcomponent.Builder> taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider;

  /**
   * Every activity and fragment injection below calls get() on this provider once per inject call,
   * so injection fails if this field is still null.
   */
  private Provider<d.d.a> viewModelFactoryProvider;

  private final class TalesGeofenceLocationServiceSubcomponentImpl implements TalesGeofenceLocationServiceSubcomponent {
    /**
     * This service receives only the resource accessor. It takes nothing from
     * viewModelFactoryProvider or from a dispatcher.
     */
    private TalesGeofenceLocationService injectTalesGeofenceLocationService(TalesGeofenceLocationService service) {
      TalesGeofenceLocationServiceInjector.setResourceAccessor(service,
          DaggerArchknifeComponent.this.provideResourceAccessorProvider.get());
      return service;
    }

    @Override
    public void inject(TalesGeofenceLocationService service) {
      injectTalesGeofenceLocationService(service);
    }

    private TalesGeofenceLocationServiceSubcomponentImpl(TalesGeofenceLocationService service) {
    }
  }

  private final class AboutNotificationActivitySubcomponentImpl implements AboutNotificationActivitySubcomponent {
    private AboutNotificationActivity injectAboutNotificationActivity(AboutNotificationActivity activity) {
      // Every activity injector here makes these same two calls in this order. OnboardingActivity
      // differs only in which dispatcher it passes.
      e.f.e_2.a(activity, DaggerArchknifeComponent.this.getDispatchingAndroidInjectorOfObject());
      e.f.e_2.b(activity, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(AboutNotificationActivity activity) {
      injectAboutNotificationActivity(activity);
    }

    private AboutNotificationActivitySubcomponentImpl(AboutNotificationActivity activity) {
    }
  }

  private final class TalesGeofenceLocationServiceSubcomponentBuilder implements TalesGeofenceLocationServiceSubcomponent.Builder {
    @Override
    public TalesGeofenceLocationServiceSubcomponent create(TalesGeofenceLocationService service) {
      // Null is rejected here in create(); the Impl constructor does not check it again.
      Preconditions.checkNotNull(service);
      return new TalesGeofenceLocationServiceSubcomponentImpl(service);
    }
  }

  private final class DebugActivitySubcomponentImpl implements DebugActivitySubcomponent {
    private DebugActivity injectDebugActivity(DebugActivity activity) {
      e.f.e_2.a(activity, DaggerArchknifeComponent.this.getDispatchingAndroidInjectorOfObject());
      e.f.e_2.b(activity, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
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
      // The null check happens before construction, so an Impl never exists for a null activity.
      Preconditions.checkNotNull(activity);
      return new DebugActivitySubcomponentImpl(activity);
    }
  }

  private final class OfflineManageActivitySubcomponentImpl implements OfflineManageActivitySubcomponent {
    private OfflineManageActivity injectOfflineManageActivity(OfflineManageActivity activity) {
      e.f.e_2.a(activity, DaggerArchknifeComponent.this.getDispatchingAndroidInjectorOfObject());
      e.f.e_2.b(activity, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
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

  private final class OfflineDownloadActivitySubcomponentImpl implements OfflineDownloadActivitySubcomponent {
    private OfflineDownloadActivity injectOfflineDownloadActivity(OfflineDownloadActivity activity) {
      e.f.e_2.a(activity, DaggerArchknifeComponent.this.getDispatchingAndroidInjectorOfObject());
      e.f.e_2.b(activity, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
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

  private final class OnboardingActivitySubcomponentImpl implements OnboardingActivitySubcomponent {
    private Provider<OnboardingSubcomponent.Builder> onboardingSubcomponentBuilderProvider;

    private Provider<OnboardingPageSubcomponent.Builder> onboardingPageSubcomponentBuilderProvider;

    /**
     * OnboardingActivity is the one activity here that is handed this subcomponent's own
     * dispatcher instead of the component-wide one, because only this map carries entries for
     * OnboardingSlideFragment and TncFragment. A new map and dispatcher are built on every call.
     * The second argument is an empty string-keyed map, so lookups go by class alone.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOfObject(),
          Collections.emptyMap());
    }

    // The component's injector factories plus the ones for the onboarding fragments.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOfObject() {
      // The expected size 33 matches the number of put calls below: 31 entries shared with the
      // rest of the component plus the two onboarding fragments. Keep it in step when an entry is
      // added or removed. Keys are Class objects, so a second put for the same class replaces the
      // earlier provider instead of adding one.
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
      // The pairing is fixed by these keys: OnboardingSlideFragment is served by
      // OnboardingSubcomponent and TncFragment by OnboardingPageSubcomponent. The raw Provider
      // casts switch off type checking, so swapping the two providers would still compile.
      mapBuilder.put(OnboardingSlideFragment.class, (Provider) onboardingSubcomponentBuilderProvider);
      mapBuilder.put(TncFragment.class, (Provider) onboardingPageSubcomponentBuilderProvider);
      return mapBuilder.build();
    }

    /**
     * Each get() returns a fresh builder with no shared state, so every fragment instance gets its
     * own subcomponent.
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

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
      // Uses this subcomponent's own dispatcher, not DaggerArchknifeComponent.this's, so the
      // onboarding fragments can be found.
      e.f.e_2.a(activity, getDispatchingAndroidInjectorOfObject());
      e.f.e_2.b(activity, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * initialize must run here, before any inject call. The map above reads both fragment builder
     * provider fields, and until initialize has run they are null, so the fragment entries would
     * hold null providers.
     */
    private OnboardingActivitySubcomponentImpl(OnboardingActivity activity) {
      initialize(activity);
    }

    private final class OnboardingPageSubcomponentImpl implements OnboardingPageSubcomponent {
      private TncFragment injectTncFragment(TncFragment fragment) {
        // Fragments receive only the value from viewModelFactoryProvider, and no dispatcher is
        // passed to them.
        e.h.b_2.a(fragment, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(TncFragment fragment) {
        injectTncFragment(fragment);
      }

      private OnboardingPageSubcomponentImpl(TncFragment fragment) {
      }
    }

    private final class OnboardingPageSubcomponentBuilder implements OnboardingPageSubcomponent.Builder {
      @Override
      public OnboardingPageSubcomponent create(TncFragment fragment) {
        // TncFragment is routed to OnboardingPageSubcomponent; see the map keys above.
        Preconditions.checkNotNull(fragment);
        return new OnboardingPageSubcomponentImpl(fragment);
      }
    }

    private final class OnboardingSubcomponentImpl implements OnboardingSubcomponent {
      private OnboardingSlideFragment injectOnboardingSlideFragment(OnboardingSlideFragment fragment) {
        // Same single call as the TncFragment injector, through e.h.b_2.a.
        e.h.b_2.a(fragment, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(OnboardingSlideFragment fragment) {
        injectOnboardingSlideFragment(fragment);
      }

      private OnboardingSubcomponentImpl(OnboardingSlideFragment fragment) {
      }
    }

    private final class OnboardingSubcomponentBuilder implements OnboardingSubcomponent.Builder {
      @Override
      public OnboardingSubcomponent create(OnboardingSlideFragment fragment) {
        // OnboardingSlideFragment is routed to OnboardingSubcomponent; see the map keys above.
        Preconditions.checkNotNull(fragment);
        return new OnboardingSubcomponentImpl(fragment);
      }
    }
  }

  private final class OnboardingActivitySubcomponentBuilder implements OnboardingActivitySubcomponent.Builder {
    @Override
    public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
      // Each OnboardingActivity gets a new Impl and therefore its own pair of fragment builder
      // providers.
      Preconditions.checkNotNull(activity);
      return new OnboardingActivitySubcomponentImpl(activity);
    }
  }
}
