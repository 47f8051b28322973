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
import au.gov.belleren.dewlp.ffmv.jalvania.app.e.f0.LocationNotificationSubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.e.f0.TopicNotificationSubcomponent;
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
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsActivityInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.locations.LocationNotificationFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.topics.TopicNotificationFragment;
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

import app.screen.ActivityInjector;
import injection.fragment.FragmentInjector;

import service.target.TargetService;

import app.viewmodel.ViewModelFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements ArchknifeComponent by keeping one provider per injectable activity, service, receiver
 * and fragment. It hands out subcomponents that fill each instance's fields. The provider fields
 * are dereferenced at injection time, so each must be assigned before its class is injected, or
 * inject throws a NullPointerException.
 */
public final class DaggerArchknifeComponent implements ArchknifeComponent {

	/**
	 * Asked again on every inject call; nothing here caches the factory it returns.
	 */
	private Provider<ViewModelFactory> viewModelFactoryProvider;
	private Provider<TargetService> provideTargetServiceProvider;
	/**
	 * Each builder provider below is registered in the dispatch map under the exact class its
	 * subcomponent injects.
	 */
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

	/**
	 * A null activity is rejected here with a NullPointerException, so the failure surfaces at
	 * creation rather than partway through injection.
	 */
	private final class GradeInformationDetailSubcomponentFactory implements GradeInformationDetailActivitySubcomponent.Builder {
		@Override
		public GradeInformationDetailActivitySubcomponent create(GradeInformationDetailActivity activity) {
			Preconditions.checkNotNull(activity);
			return new GradeInformationDetailSubcomponentImpl(activity);
		}
	}

	private final class GradeInformationDetailSubcomponentImpl implements GradeInformationDetailActivitySubcomponent {
		/**
		 * The activity argument is dropped and no state is kept, so the instance only matters for
		 * the inject call that follows.
		 */
		private GradeInformationDetailSubcomponentImpl(GradeInformationDetailActivity activity) {}

		private GradeInformationDetailActivity injectGradeInformationDetailActivity(
				GradeInformationDetailActivity activity) {
			// The dispatching injector lets this activity inject the classes it hosts. The view
			// model factory comes from the component-wide provider, fetched fresh for this call.
			ActivityInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
			ActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
			return activity;
		}

		@Override
		public void inject(GradeInformationDetailActivity activity) {
			injectGradeInformationDetailActivity(activity);
		}
	}

	/**
	 * Same rule as the other factories: a null activity throws before a subcomponent is built.
	 */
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
			ActivityInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
			ActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
			return activity;
		}

		@Override
		public void inject(GradeInformationListActivity activity) {
			injectGradeInformationListActivity(activity);
		}
	}

	/**
	 * Rejects null up front, like the other activity factories.
	 */
	private final class AboutNotificationActivitySubcomponentFactory implements AboutNotificationActivitySubcomponent.Builder {
		@Override
		public AboutNotificationActivitySubcomponent create(AboutNotificationActivity activity) {
			Preconditions.checkNotNull(activity);
			return new AboutNotificationSubcomponentImpl(activity);
		}
	}

	private final class AboutNotificationSubcomponentImpl implements AboutNotificationActivitySubcomponent {
		private AboutNotificationSubcomponentImpl(AboutNotificationActivity activity) {}

		private AboutNotificationActivity injectAboutNotificationActivity(AboutNotificationActivity activity) {
			ActivityInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
			ActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
			return activity;
		}

		@Override
		public void inject(AboutNotificationActivity activity) {
			injectAboutNotificationActivity(activity);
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
	 * This is the only activity subcomponent here that carries state: two fragment factory
	 * providers and a private dispatch map. That map repeats the shared entries and adds the two
	 * notification fragments.
	 */
	private final class NotificationsPreferenceSubcomponentImpl implements NotificationsPreferenceActivitySubcomponent {
		private Provider<LocationNotificationSubcomponent.Builder> locationNotificationFactoryProvider;
		private Provider<TopicNotificationSubcomponent.Builder> topicNotificationFactoryProvider;

		/**
		 * The providers are assigned in the constructor so they exist before inject reads them to
		 * build the map. If they were read first, the map would hold null for both fragments.
		 */
		private NotificationsPreferenceSubcomponentImpl(NotificationsPreferenceActivity activity) {
			initialize(activity);
		}

		private void initialize(NotificationsPreferenceActivity activity) {
			// Each get() returns a new factory. These factories hold nothing but their enclosing
			// subcomponent, so sharing one would behave the same.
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
			// Inside this class, this call resolves to the nested
			// getDispatchingAndroidInjectorOfObject rather than the component-wide one. That is
			// the only route by which the activity's injector learns about
			// LocationNotificationFragment and TopicNotificationFragment. Moving this method out
			// of the class would leave those fragments with no factory.
			ActivityInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
			ActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
			// Only this activity also receives a TargetService, taken from the component-wide
			// provider on each injection.
			NotificationsActivityInjector.injectDependency(activity, (TargetService) provideTargetServiceProvider.get());
			return activity;
		}

		@Override
		public void inject(NotificationsPreferenceActivity activity) {
			injectNotificationsPreferenceActivity(activity);
		}

		private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
			// A new dispatcher and a new map are built on every call, so each injected activity
			// gets its own. The empty second map means no injector is looked up by class-name
			// string; only the class keys above count.
			return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(),
					Collections.emptyMap());
		}

		// The application-wide injectors plus the two notification fragments hosted by this activity.
		@SuppressWarnings({"unchecked", "rawtypes"})
		private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
			// 33 is the expected size: 21 activities, 6 services, 4 receivers and the 2 fragments.
			// It is only a sizing hint, so an added entry still works but may force a resize. A
			// key put twice keeps the later provider. The raw Provider casts get round Java's
			// invariant generics. Each value must still produce a factory for exactly its key's
			// class, because dispatch looks up the instance's runtime class. A subclass of a
			// listed class therefore finds no entry.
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
		 * An inner class of NotificationsPreferenceSubcomponentImpl, so every fragment
		 * subcomponent it builds reaches the same component-wide view model factory provider.
		 */
		private final class LocationNotificationSubcomponentFactory implements LocationNotificationSubcomponent.Builder {
			@Override
			public LocationNotificationSubcomponent create(LocationNotificationFragment fragment) {
				// A null fragment throws a NullPointerException here, before any subcomponent
				// exists.
				Preconditions.checkNotNull(fragment);
				return new LocationNotificationSubcomponentImpl(fragment);
			}
		}

		private final class LocationNotificationSubcomponentImpl implements LocationNotificationSubcomponent {
			/**
			 * The fragment is dropped; the subcomponent keeps no per-fragment state.
			 */
			private LocationNotificationSubcomponentImpl(LocationNotificationFragment fragment) {}

			private LocationNotificationFragment injectLocationNotificationFragment(LocationNotificationFragment fragment) {
				// Fragments receive only the view model factory. Unlike the activities, they are
				// given no Android injector of their own.
				FragmentInjector.injectViewModelFactory(fragment,
						(ViewModelProvider.Factory) viewModelFactoryProvider.get());
				return fragment;
			}

			@Override
			public void inject(LocationNotificationFragment fragment) {
				injectLocationNotificationFragment(fragment);
			}
		}

		/**
		 * Mirrors LocationNotificationSubcomponentFactory and is reachable only through this
		 * activity's private dispatch map.
		 */
		private final class TopicNotificationSubcomponentFactory implements TopicNotificationSubcomponent.Builder {
			@Override
			public TopicNotificationSubcomponent create(TopicNotificationFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new TopicNotificationSubcomponentImpl(fragment);
			}
		}

		private final class TopicNotificationSubcomponentImpl implements TopicNotificationSubcomponent {
			/**
			 * No state is kept, as with the location fragment subcomponent.
			 */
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
}
