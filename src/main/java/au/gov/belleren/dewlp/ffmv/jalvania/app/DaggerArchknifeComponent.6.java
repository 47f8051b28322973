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
import au.gov.belleren.dewlp.ffmv.jalvania.app.e.f0.MapFeatureSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.e.f0.MapLayerSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.e.f0.MapRouteSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.e.f0.MapSearchSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.e.f0.MapTrackSubcomponent;
import app.resource.access.ResourceResolver;
import app.data.sync.DialogHelper;
import app.data.sync.LocationPermissions;
import app.explore.injector.ExploreFragment;
import app.explore.injector.ViewModelInjector;
import app.ui.more.factory.MoreFragment;
import app.di.service.NewsListFragment;
import app.di.repository.TalesListFragment;
import app.di.provider2.TipsFragment;
import app.audio.session.AudioSessionManager;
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
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivityInjector;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import app.viewmodel.ViewModelFactory;

import app.screen.ActivityInjector;
import injection.fragment.FragmentViewModelInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that holds one subcomponent builder provider per activity, service and broadcast
 * receiver it can inject, plus the shared helpers those injections draw on. Every inner
 * subcomponent is a non-static inner class, so it reads these providers from the one component
 * instance that created it.
 */
public final class DaggerArchknifeComponent implements ArchknifeComponent {
  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentFactoryProvider;

  private Provider<TalesDetailActivitySubcomponent.Builder> talesDetailActivitySubcomponentFactoryProvider;

  private Provider<EmergencyActivitySubcomponent.Builder> emergencyActivitySubcomponentFactoryProvider;

  private Provider<MyTracksManageActivitySubcomponent.Builder> myTracksManageActivitySubcomponentFactoryProvider;

  private Provider<MyTrackPhotoActivitySubcomponent.Builder> myTrackPhotoActivitySubcomponentFactoryProvider;

  private Provider<GradeInformationDetailActivitySubcomponent.Builder> gradeInformationDetailActivitySubcomponentFactoryProvider;

  private Provider<GradeInformationListActivitySubcomponent.Builder> gradeInformationListActivitySubcomponentFactoryProvider;

  private Provider<AboutNotificationActivitySubcomponent.Builder> aboutNotificationActivitySubcomponentFactoryProvider;

  private Provider<NotificationsPreferenceActivitySubcomponent.Builder> notificationsPreferenceActivitySubcomponentFactoryProvider;

  private Provider<FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentFactoryProvider;

  private Provider<SearchActivitySubcomponent.Builder> searchActivitySubcomponentFactoryProvider;

  private Provider<NewsDetailActivitySubcomponent.Builder> newsDetailActivitySubcomponentFactoryProvider;

  private Provider<AttributionActivitySubcomponent.Builder> attributionActivitySubcomponentFactoryProvider;

  private Provider<TipsDetailActivitySubcomponent.Builder> tipsDetailActivitySubcomponentFactoryProvider;

  private Provider<FeatureDetailHuntingAreaActivitySubcomponent.Builder> featureDetailHuntingAreaActivitySubcomponentFactoryProvider;

  private Provider<FeatureDetailMapFeatureActivitySubcomponent.Builder> featureDetailMapFeatureActivitySubcomponentFactoryProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentFactoryProvider;

  private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentFactoryProvider;

  private Provider<OfflineDownloadActivitySubcomponent.Builder> offlineDownloadActivitySubcomponentFactoryProvider;

  private Provider<OfflineManageActivitySubcomponent.Builder> offlineManageActivitySubcomponentFactoryProvider;

  private Provider<DebugActivitySubcomponent.Builder> debugActivitySubcomponentFactoryProvider;

  private Provider<TalesGeofenceLocationServiceSubcomponent.Builder> talesGeofenceLocationServiceSubcomponentFactoryProvider;

  private Provider<TalesGeofenceTransitionServiceSubcomponent.Builder> talesGeofenceTransitionServiceSubcomponentFactoryProvider;

  private Provider<MyTracksLocationServiceSubcomponent.Builder> myTracksLocationServiceSubcomponentFactoryProvider;

  private Provider<MteFirebaseMessagingServiceSubcomponent.Builder> mteFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<ExploreOfflineDownloadServiceSubcomponent.Builder> exploreOfflineDownloadServiceSubcomponentFactoryProvider;

  private Provider<TaleOfflineDownloadServiceSubcomponent.Builder> taleOfflineDownloadServiceSubcomponentFactoryProvider;

  private Provider<ExploreOfflineDownloadRetryReceiverSubcomponent.Builder> exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<ExploreOfflineDownloadCancelReceiverSubcomponent.Builder> exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<TaleOfflineDownloadCancelReceiverSubcomponent.Builder> taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<TaleOfflineDownloadRetryReceiverSubcomponent.Builder> taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<AudioSessionManager> audioHandlerProvider;

  private Provider<ResourceResolver> provideResourceAccessorProvider;

  private Provider<DialogHelper> alertHelperProvider;

  private Provider<LocationPermissions> locationHelperProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for one MainActivity injection. It adds injector factories for the five fragments
   * MainActivity hosts on top of the app-wide ones, so those fragments can only be injected
   * through the injector built here.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * The field names do not match the builder types they hold, so go by the types: route builds
     * for TalesListFragment, layer for MoreFragment, feature for ExploreFragment, search for
     * NewsListFragment and track for TipsFragment.
     */
    private Provider<MapRouteSubcomponent.Builder> mapSubcomponentFactoryProvider;

    private Provider<MapLayerSubcomponent.Builder> viewModelSubcomponentFactoryProvider;

    private Provider<MapFeatureSubcomponent.Builder> locationSubcomponentFactoryProvider;

    private Provider<MapSearchSubcomponent.Builder> detailSubcomponentFactoryProvider;

    private Provider<MapTrackSubcomponent.Builder> huntingAreaSubcomponentFactoryProvider;

    /**
     * Despite its name, this builds the MapRouteSubcomponent that injects TalesListFragment.
     */
    private final class MapSubcomponentFactory implements MapRouteSubcomponent.Builder {
      @Override
      public MapRouteSubcomponent create(TalesListFragment talesListFragment) {
        // A null fragment throws here, before any subcomponent exists. The same check guards each
        // of the five factories.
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
     * Injects a TalesListFragment with only the view-model factory. The fragment passed to the
     * constructor is not kept, so one instance can inject any TalesListFragment handed to
     * inject().
     */
    private final class MapSubcomponentImpl implements MapRouteSubcomponent {
      private MapSubcomponentImpl(TalesListFragment talesListFragment) {

      }

      private TalesListFragment injectViewModel(TalesListFragment instance) {
        // The provider is asked again on every injection, so whether fragments share one factory
        // depends on how viewModelFactoryProvider is bound. The cast throws ClassCastException at
        // run time if the provided object is not a ViewModelProvider.Factory.
        FragmentViewModelInjector.injectViewModel(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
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
        FragmentViewModelInjector.injectViewModel(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MoreFragment arg0) {
        injectViewModel(arg0);
      }
    }

    private final class LocationSubcomponentImpl implements MapFeatureSubcomponent {
      private LocationSubcomponentImpl(ExploreFragment exploreFragment) {

      }

      /**
       * ExploreFragment is the only hosted fragment that takes more than the view-model factory.
       * It also receives the location permissions helper, the resource resolver and the dialog
       * helper, each fetched fresh from its provider.
       */
      private ExploreFragment injectDependencies(ExploreFragment instance) {
        FragmentViewModelInjector.injectViewModel(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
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
        FragmentViewModelInjector.injectViewModel(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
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
        FragmentViewModelInjector.injectViewModel(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(TipsFragment arg0) {
        injectViewModel(arg0);
      }
    }

    /**
     * initialize2 runs in the constructor, so the five fragment factory providers are set before
     * inject() can reach injectorFactories(). Reading them earlier would put null providers into
     * the map.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivity) {

      initialize2(mainActivity);

    }

    /**
     * A new dispatching injector is built on every call, so each MainActivity injection gets its
     * own map of factories rather than a shared one.
     */
    private DispatchingAndroidInjector<Object> androidInjector() {
      // The second argument is the map keyed by class name. Nothing is bound that way, so lookups
      // go only through the class-keyed map from injectorFactories(). A type missing from that map
      // cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * Each provider returns a new, stateless factory on every get(). The factories are inner
     * classes, so the subcomponents they create still read the outer component's providers.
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
      // The size hint 36 is 31 app-wide entries plus the 5 fragment entries. Keep it in step when
      // adding or removing a binding. The raw Provider casts are needed because a provider of a
      // concrete Builder type is not, by its generic type, a provider of
      // AndroidInjector.Factory<?>. Each key is the exact class that gets injected, so a subclass
      // needs its own entry to be found.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(36).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(TalesDetailActivity.class, (Provider) talesDetailActivitySubcomponentFactoryProvider).put(EmergencyActivity.class, (Provider) emergencyActivitySubcomponentFactoryProvider).put(MyTracksManageActivity.class, (Provider) myTracksManageActivitySubcomponentFactoryProvider).put(MyTrackPhotoActivity.class, (Provider) myTrackPhotoActivitySubcomponentFactoryProvider).put(GradeInformationDetailActivity.class, (Provider) gradeInformationDetailActivitySubcomponentFactoryProvider).put(GradeInformationListActivity.class, (Provider) gradeInformationListActivitySubcomponentFactoryProvider).put(AboutNotificationActivity.class, (Provider) aboutNotificationActivitySubcomponentFactoryProvider).put(NotificationsPreferenceActivity.class, (Provider) notificationsPreferenceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(AttributionActivity.class, (Provider) attributionActivitySubcomponentFactoryProvider).put(TipsDetailActivity.class, (Provider) tipsDetailActivitySubcomponentFactoryProvider).put(FeatureDetailHuntingAreaActivity.class, (Provider) featureDetailHuntingAreaActivitySubcomponentFactoryProvider).put(FeatureDetailMapFeatureActivity.class, (Provider) featureDetailMapFeatureActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(OfflineDownloadActivity.class, (Provider) offlineDownloadActivitySubcomponentFactoryProvider).put(OfflineManageActivity.class, (Provider) offlineManageActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(TalesGeofenceLocationService.class, (Provider) talesGeofenceLocationServiceSubcomponentFactoryProvider).put(TalesGeofenceTransitionService.class, (Provider) talesGeofenceTransitionServiceSubcomponentFactoryProvider).put(MyTracksLocationService.class, (Provider) myTracksLocationServiceSubcomponentFactoryProvider).put(MteFirebaseMessagingService.class, (Provider) mteFirebaseMessagingServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadService.class, (Provider) exploreOfflineDownloadServiceSubcomponentFactoryProvider).put(TaleOfflineDownloadService.class, (Provider) taleOfflineDownloadServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadRetryBroadcastReceiver.class, (Provider) exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(ExploreOfflineDownloadCancelBroadcastReceiver.class, (Provider) exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadCancelBroadcastReceiver.class, (Provider) taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadRetryBroadcastReceiver.class, (Provider) taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(TalesListFragment.class, (Provider) mapSubcomponentFactoryProvider).put(MoreFragment.class, (Provider) viewModelSubcomponentFactoryProvider).put(ExploreFragment.class, (Provider) locationSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) detailSubcomponentFactoryProvider).put(TipsFragment.class, (Provider) huntingAreaSubcomponentFactoryProvider).build();
    }

    /**
     * Three separate members are set on the activity: the fragment-aware dispatching injector, the
     * view-model factory and the audio session manager passed to injectNavigator. Each one comes
     * from its own provider at the moment of injection.
     */
    private MainActivity injectActivity(MainActivity instance) {
      // This is the only injector that knows TalesListFragment, MoreFragment, ExploreFragment,
      // NewsListFragment and TipsFragment. Any of those fragments shown outside MainActivity finds
      // no factory among the app-wide bindings.
      ActivityInjector.inject(instance, androidInjector());
      ActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      MainActivityInjector.injectNavigator(instance, audioHandlerProvider.get());
      return instance;
    }

    /**
     * Entry point used by the app-wide dispatching injector once it has looked up this
     * subcomponent's builder under MainActivity.class.
     */
    @Override
    public void inject(MainActivity arg0) {
      injectActivity(arg0);
    }
  }
}
