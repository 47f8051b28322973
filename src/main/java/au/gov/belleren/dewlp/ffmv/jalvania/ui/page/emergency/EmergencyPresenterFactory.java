/*
 * Supplies EmergencyViewModel instances built from six dependency providers. The constructor and
 * create only store the providers, so no dependency is fetched until get() runs. Each get() call
 * then asks every provider for a value and passes the six values, in constructor order, to
 * newInstance, which is where the view model is built. Every get() call yields a new view model.
 * Whether the dependencies it receives are shared depends on what the providers themselves return.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.EmergencyLocationRepository;

import app.resource.access.Clock;
import app.data.sync.LocationPermissions;
import app.data.sync.PermissionHelper;
import app.data.sync.ToastHelper;
import dagger.internal.Factory;
import javax.inject.Provider;
import core.context.ContextProvider;

@SuppressWarnings("WeakerAccess")
public final class EmergencyPresenterFactory implements Factory<EmergencyViewModel> {
  private final Provider<EmergencyLocationRepository> repositoryProvider;

  private final Provider<ContextProvider> sessionProvider;

  private final Provider<LocationPermissions> stateProvider;

  /**
   * Despite its name, this holds the Clock provider, whose value is the fourth constructor
   * argument.
   */
  private final Provider<Clock> helperProvider;

  /**
   * This holds PermissionHelper, not a clock. Because Provider<Clock> and
   * Provider<PermissionHelper> are distinct generic types, swapping this argument with
   * helperProvider in create would not compile.
   */
  private final Provider<PermissionHelper> clockProvider;

  /**
   * This holds the ToastHelper provider, passed last.
   */
  private final Provider<ToastHelper> resourceProvider;

  public EmergencyPresenterFactory(Provider<EmergencyLocationRepository> repositoryProvider,
      Provider<ContextProvider> sessionProvider, Provider<LocationPermissions> stateProvider,
      Provider<Clock> helperProvider, Provider<PermissionHelper> clockProvider,
      Provider<ToastHelper> resourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.helperProvider = helperProvider;
    this.clockProvider = clockProvider;
    this.resourceProvider = resourceProvider;
  }

  public static EmergencyPresenterFactory create(
      Provider<EmergencyLocationRepository> repositoryProvider,
      Provider<ContextProvider> sessionProvider, Provider<LocationPermissions> stateProvider,
      Provider<Clock> helperProvider, Provider<PermissionHelper> clockProvider,
      Provider<ToastHelper> resourceProvider) {
    return new EmergencyPresenterFactory(repositoryProvider, sessionProvider, stateProvider, helperProvider, clockProvider, resourceProvider);
  }

  public static EmergencyViewModel newInstance(EmergencyLocationRepository repository,
      ContextProvider contextProvider, LocationPermissions locationPermissions, Clock clock,
      PermissionHelper permissionHelper, ToastHelper toastHelper) {
    return new EmergencyViewModel(repository, contextProvider, locationPermissions, clock, permissionHelper, toastHelper);
  }

  @Override
  public EmergencyViewModel get() {
    // Values are read in newInstance's parameter order: repository, context, location permissions,
    // clock, permission helper, toast helper. Go by the field types, not their names, when
    // matching them up.
    return newInstance(repositoryProvider.get(), sessionProvider.get(), stateProvider.get(), helperProvider.get(), clockProvider.get(), resourceProvider.get());
  }
}
