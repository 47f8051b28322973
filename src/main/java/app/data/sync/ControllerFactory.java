/*
 * Builds LocationPermissions from a ContextProvider, a ResourceResolver and a DialogHelper, each
 * taken from its own provider when get() runs. The static create and newInstance mirror the
 * constructor and get(). Callers can therefore either wire providers or pass objects they have
 * already resolved.
 */
package app.data.sync;

import app.resource.access.ResourceResolver;

public final class ControllerFactory implements dagger.internal.Factory<LocationPermissions> {
  private final javax.inject.Provider<core.context.ContextProvider> environment;

  private final javax.inject.Provider<ResourceResolver> dataSource;

  private final javax.inject.Provider<DialogHelper> store;

  public ControllerFactory(javax.inject.Provider<core.context.ContextProvider> environment,
      javax.inject.Provider<ResourceResolver> dataSource, javax.inject.Provider<DialogHelper> store) {
    this.environment = environment;
    this.dataSource = dataSource;
    this.store = store;
  }

  public static ControllerFactory create(javax.inject.Provider<core.context.ContextProvider> environment,
      javax.inject.Provider<ResourceResolver> dataSource, javax.inject.Provider<DialogHelper> store) {
    return new ControllerFactory(environment, dataSource, store);
  }

  public static LocationPermissions newInstance(core.context.ContextProvider environment,
      ResourceResolver dataSource, DialogHelper store) {
    return new LocationPermissions(environment, dataSource, store);
  }

  @Override
  public LocationPermissions get() {
    // The constructor stores providers without checking them, so a null provider only fails here,
    // with a NullPointerException, when its get() is called.
    return newInstance(environment.get(), dataSource.get(), store.get());
  }
}
