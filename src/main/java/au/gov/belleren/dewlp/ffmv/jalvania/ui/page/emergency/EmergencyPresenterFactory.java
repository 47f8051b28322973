package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.EmergencyLocationRepository;

import app.resource.access.Clock;
import app.data.sync.LocationPermissions;
import app.data.sync.PermissionHelper;
import app.data.sync.ToastHelper;

/**
 * Field names do not follow the held types. helperProvider supplies the Clock and clockProvider
 * the PermissionHelper, so match by type parameter.
 */
@SuppressWarnings("WeakerAccess")
public final class EmergencyPresenterFactory implements i.a.d_2<EmergencyViewModel> {
  private final j.a.a<EmergencyLocationRepository> repositoryProvider;

  private final j.a.a<d.b.c_2> sessionProvider;

  private final j.a.a<LocationPermissions> stateProvider;

  private final j.a.a<Clock> helperProvider;

  private final j.a.a<PermissionHelper> clockProvider;

  private final j.a.a<ToastHelper> resourceProvider;

  /**
   * Providers are stored without null checks. A null one fails only once get() is called.
   */
  public EmergencyPresenterFactory(j.a.a<EmergencyLocationRepository> repositoryProvider,
      j.a.a<d.b.c_2> sessionProvider, j.a.a<LocationPermissions> stateProvider,
      j.a.a<Clock> helperProvider, j.a.a<PermissionHelper> clockProvider,
      j.a.a<ToastHelper> resourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.helperProvider = helperProvider;
    this.clockProvider = clockProvider;
    this.resourceProvider = resourceProvider;
  }

  public static EmergencyPresenterFactory create(
      j.a.a<EmergencyLocationRepository> repositoryProvider,
      j.a.a<d.b.c_2> sessionProvider, j.a.a<LocationPermissions> stateProvider,
      j.a.a<Clock> helperProvider, j.a.a<PermissionHelper> clockProvider,
      j.a.a<ToastHelper> resourceProvider) {
    return new EmergencyPresenterFactory(repositoryProvider, sessionProvider, stateProvider, helperProvider, clockProvider, resourceProvider);
  }

  /**
   * Parameter order must match the EmergencyViewModel constructor. All six types differ, so a swap
   * fails to compile.
   */
  public static EmergencyViewModel newInstance(EmergencyLocationRepository repository,
      d.b.c_2 contextProvider, LocationPermissions locationPermissions, Clock clock,
      PermissionHelper permissionHelper, ToastHelper toastHelper) {
    return new EmergencyViewModel(repository, contextProvider, locationPermissions, clock, permissionHelper, toastHelper);
  }

  @Override
  public EmergencyViewModel get() {
    // Each provider is resolved left to right on every call, and a new view model is built each
    // time.
    return newInstance(repositoryProvider.get(), sessionProvider.get(), stateProvider.get(), helperProvider.get(), clockProvider.get(), resourceProvider.get());
  }
}
