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
import au.gov.belleren.dewlp.ffmv.jalvania.app.e.f0.PhotoSubcomponent;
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
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.PhotoFragment;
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

import injection.activity.MyTrackPhotoActivity_MembersInjector;
import injection.fragment.ViewModelFragmentInjector;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import app.viewmodel.ViewModelFactory;

/**
 * Root injection component. It keeps one builder provider per injectable activity, service and
 * broadcast receiver, plus the ViewModelFactory provider shared by activities and fragments.
 */
public final class DaggerArchknifeComponent implements ArchknifeComponent {

    /**
     * Each provider here is keyed by its Android class in the dispatching map. A type that is
     * missing from that map cannot be injected through it.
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
    private Provider<TaleOfflineDownloadRetryReceiverSubcomponent.Builder> taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider;
    private Provider<TaleOfflineDownloadServiceSubcomponent.Builder> taleOfflineDownloadServiceSubcomponentFactoryProvider;
    private Provider<TalesDetailActivitySubcomponent.Builder> talesDetailActivitySubcomponentFactoryProvider;
    private Provider<TalesGeofenceLocationServiceSubcomponent.Builder> talesGeofenceLocationServiceSubcomponentFactoryProvider;
    private Provider<TalesGeofenceTransitionServiceSubcomponent.Builder> talesGeofenceTransitionServiceSubcomponentFactoryProvider;
    private Provider<TipsDetailActivitySubcomponent.Builder> tipsDetailActivitySubcomponentFactoryProvider;
    /**
     * Shared by MyTrackPhotoActivity and PhotoFragment injection. It is called on every inject,
     * never cached in the subcomponents.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Entry point for AboutNotificationActivity injection. A null activity is rejected with
     * NullPointerException before any subcomponent exists.
     */
    private final class AboutNotificationActivitySubcomponentFactory implements AboutNotificationActivitySubcomponent.Builder {
        @Override
        public AboutNotificationActivitySubcomponent create(AboutNotificationActivity instance) {
            Preconditions.checkNotNull(instance);
            return new AboutNotificationSubcomponentImpl(instance);
        }
    }

    /**
     * Factory the dispatching map hands out for MyTrackPhotoActivity. Null input fails fast here
     * rather than inside injection.
     */
    private final class MyTrackPhotoSubcomponentFactory implements MyTrackPhotoActivitySubcomponent.Builder {
        @Override
        public MyTrackPhotoActivitySubcomponent create(MyTrackPhotoActivity instance) {
            Preconditions.checkNotNull(instance);
            return new MyTrackPhotoSubcomponentImpl(instance);
        }
    }

    /**
     * Activity-level subcomponent. It adds the PhotoFragment factory on top of the app-wide
     * factories, so fragment injection resolves only while it is built from this activity.
     */
    private final class MyTrackPhotoSubcomponentImpl implements MyTrackPhotoActivitySubcomponent {
        private Provider<PhotoSubcomponent.Builder> myTrackPhotoFragmentSubcomponentFactoryProvider;

        /**
         * The activity reference is passed on only to initialize and is not stored.
         */
        private MyTrackPhotoSubcomponentImpl(MyTrackPhotoActivity instance) {
            initialize(instance);
        }

        private void initialize(final MyTrackPhotoActivity instance) {
            // Each get() hands out a fresh, stateless factory, so repeated fragment injections
            // never share a subcomponent.
            this.myTrackPhotoFragmentSubcomponentFactoryProvider = new Provider<PhotoSubcomponent.Builder>() {
                @Override
                public PhotoSubcomponent.Builder get() {
                    return new MyTrackPhotoFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Returns an injector keyed by class. Injection of an unlisted type fails at lookup time,
         * not here.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // A new injector and map are built on every call, so each injection sees the outer
            // provider fields as they are at that moment. Those fields must already be assigned
            // before any MyTrackPhotoActivity is injected. The empty second map means no
            // string-keyed factories are offered.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        // Injector factories of the whole app plus the photo fragment of this activity; the raw casts widen each typed provider.
        @SuppressWarnings("unchecked")
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The size hint 32 matches the entries: 31 app-wide activity, service and receiver
            // factories plus PhotoFragment. Change it with the list, since a new put past 32 only
            // costs a resize, while a stale count hides a forgotten entry.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(32).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(TalesDetailActivity.class, (Provider) talesDetailActivitySubcomponentFactoryProvider).put(EmergencyActivity.class, (Provider) emergencyActivitySubcomponentFactoryProvider).put(MyTracksManageActivity.class, (Provider) myTracksManageActivitySubcomponentFactoryProvider).put(MyTrackPhotoActivity.class, (Provider) myTrackPhotoActivitySubcomponentFactoryProvider).put(GradeInformationDetailActivity.class, (Provider) gradeInformationDetailActivitySubcomponentFactoryProvider).put(GradeInformationListActivity.class, (Provider) gradeInformationListActivitySubcomponentFactoryProvider).put(AboutNotificationActivity.class, (Provider) aboutNotificationActivitySubcomponentFactoryProvider).put(NotificationsPreferenceActivity.class, (Provider) notificationsPreferenceActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(NewsDetailActivity.class, (Provider) newsDetailActivitySubcomponentFactoryProvider).put(AttributionActivity.class, (Provider) attributionActivitySubcomponentFactoryProvider).put(TipsDetailActivity.class, (Provider) tipsDetailActivitySubcomponentFactoryProvider).put(FeatureDetailHuntingAreaActivity.class, (Provider) featureDetailHuntingAreaActivitySubcomponentFactoryProvider).put(FeatureDetailMapFeatureActivity.class, (Provider) featureDetailMapFeatureActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(OfflineDownloadActivity.class, (Provider) offlineDownloadActivitySubcomponentFactoryProvider).put(OfflineManageActivity.class, (Provider) offlineManageActivitySubcomponentFactoryProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentFactoryProvider).put(TalesGeofenceLocationService.class, (Provider) talesGeofenceLocationServiceSubcomponentFactoryProvider).put(TalesGeofenceTransitionService.class, (Provider) talesGeofenceTransitionServiceSubcomponentFactoryProvider).put(MyTracksLocationService.class, (Provider) myTracksLocationServiceSubcomponentFactoryProvider).put(MteFirebaseMessagingService.class, (Provider) mteFirebaseMessagingServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadService.class, (Provider) exploreOfflineDownloadServiceSubcomponentFactoryProvider).put(TaleOfflineDownloadService.class, (Provider) taleOfflineDownloadServiceSubcomponentFactoryProvider).put(ExploreOfflineDownloadRetryBroadcastReceiver.class, (Provider) exploreOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(ExploreOfflineDownloadCancelBroadcastReceiver.class, (Provider) exploreOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadCancelBroadcastReceiver.class, (Provider) taleOfflineDownloadCancelBroadcastReceiverSubcomponentFactoryProvider).put(TaleOfflineDownloadRetryBroadcastReceiver.class, (Provider) taleOfflineDownloadRetryBroadcastReceiverSubcomponentFactoryProvider).put(PhotoFragment.class, (Provider) myTrackPhotoFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Sets the injector and the ViewModelFactory on the activity, then returns the same
         * instance for chaining.
         */
        private MyTrackPhotoActivity injectMyTrackPhotoActivity(MyTrackPhotoActivity instance) {
            // The activity gets a dispatching injector that knows PhotoFragment. Fragments hosted
            // here can therefore be injected through it, which the component-wide factories listed
            // alongside do not provide by themselves.
            MyTrackPhotoActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            MyTrackPhotoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(MyTrackPhotoActivity activity) {
            injectMyTrackPhotoActivity(activity);
        }

        /**
         * Creates a PhotoFragment subcomponent per request. A null fragment throws
         * NullPointerException.
         */
        private final class MyTrackPhotoFragmentSubcomponentFactory implements PhotoSubcomponent.Builder {
            @Override
            public PhotoSubcomponent create(PhotoFragment instance) {
                Preconditions.checkNotNull(instance);
                return new MyTrackPhotoFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Fragment-level subcomponent. It only supplies the ViewModelFactory.
         */
        private final class MyTrackPhotoFragmentSubcomponentImpl implements PhotoSubcomponent {

            /**
             * The fragment is not kept. The only injection this subcomponent performs needs
             * nothing from it.
             */
            private MyTrackPhotoFragmentSubcomponentImpl(PhotoFragment instance) {
            }

            private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
                // Reads the component-wide factory provider through the outer instance, so the
                // fragment and its host activity draw from the same provider. Whether they get the
                // same ViewModelFactory object depends on how that provider is bound.
                ViewModelFragmentInjector.injectViewModelFactory(instance, DaggerArchknifeComponent.this.viewModelFactoryProvider.get());
                return instance;
            }

            @Override
            public void inject(PhotoFragment fragment) {
                injectPhotoFragment(fragment);
            }
        }
    }
}
