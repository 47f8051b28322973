package au.gov.belleren.dewlp.ffmv.jalvania.app;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import app.audio.session.AudioSessionManager;
import app.data.sync.LocationPermissions;
import au.gov.belleren.dewlp.ffmv.jalvania.app.di.AppModule;
import app.di.DatabaseModule;
import app.di.RepositoryModule;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.AboutNotificationActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.SplashActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents.TalesDetailActivitySubcomponent;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.notification.deeplink.DeepLinkHandler;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash.SplashActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash.SplashActivityInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.TalesDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.TalesDetailActivityInjector;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component. Each binding is reached through a Provider field that the activity subcomponents
 * read directly, so they share these bindings rather than holding their own.
 */
public final class DaggerArchknifeComponent implements ArchknifeComponent {
  private Provider<TalesGeofenceManager> talesGeofenceProvider;

  private Provider<LocationPermissions> locationHelperProvider;

  private Provider<ResourceResolver> provideResourceAccessorProvider;

  private Provider<AudioSessionManager> audioHandlerProvider;

  private Provider<TrackStartSiteRepository> provideSiteRepositoryProvider;

  private Provider<DeepLinkHandler> deepLinkingHelperProvider;

  private Provider<d.d.a> viewModelFactoryProvider;

  // Assembles the component from its modules and the application instance.
  private static final class Builder implements ArchknifeComponent.Builder {
    private Application application;

    @Override
    public ArchknifeComponent build() {
      // Fails at build time when application() was never called, rather than passing a null
      // Application into the component.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() makes fresh module instances, so components from separate builders share no
      // module state.
      return new DaggerArchknifeComponent(new d.b.e_2(), new d.b.a(), new AppModule(), new RepositoryModule(), new DatabaseModule(), application);
    }

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here, where it is set, not later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  private final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      // A null activity is rejected before any subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    /**
     * The activity passed here is not kept. Injection works on whichever instance is later given
     * to inject().
     */
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.injectNotifier(instance, deepLinkingHelperProvider.get());
      return instance;
    }
  }

  private final class AboutNotificationActivitySubcomponentImpl implements AboutNotificationActivitySubcomponent {
    private AboutNotificationActivitySubcomponentImpl(AboutNotificationActivity activity) {
    }

    @Override
    public void inject(AboutNotificationActivity activity) {
      injectAboutNotificationActivity(activity);
    }

    private AboutNotificationActivity injectAboutNotificationActivity(
        AboutNotificationActivity instance) {
      e.f.e_2.a(instance, getDispatchingAndroidInjectorOfObject());
      // The factory provider is typed d.d.a, so this cast throws ClassCastException if the
      // supplied object is not a ViewModelProvider.Factory.
      e.f.e_2.b(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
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

  private final class TalesDetailActivitySubcomponentImpl implements TalesDetailActivitySubcomponent {
    private TalesDetailActivitySubcomponentImpl(TalesDetailActivity activity) {
    }

    @Override
    public void inject(TalesDetailActivity activity) {
      injectTalesDetailActivity(activity);
    }

    private TalesDetailActivity injectTalesDetailActivity(TalesDetailActivity instance) {
      e.f.e_2.a(instance, getDispatchingAndroidInjectorOfObject());
      e.f.e_2.b(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
      // Each get() runs only during inject(). If building one of these values fails, the two calls
      // above have already been applied to the activity.
      TalesDetailActivityInjector.injectTalePlayer(instance, locationHelperProvider.get());
      TalesDetailActivityInjector.injectTalesProvider(instance, provideResourceAccessorProvider.get());
      TalesDetailActivityInjector.injectTrackStartSiteRepository(instance, provideSiteRepositoryProvider.get());
      TalesDetailActivityInjector.injectPresenterState(instance, talesGeofenceProvider.get());
      TalesDetailActivityInjector.injectLocationTracker(instance, audioHandlerProvider.get());
      return instance;
    }
  }
}
