/*
 * Supplies NetworkMonitor instances to dagger, each built from the ContextProvider that the stored
 * provider returns when get() is called.
 */
package app.data.sync;

public final class HelperFactory implements dagger.internal.Factory<NetworkMonitor> {
  private final javax.inject.Provider<core.context.ContextProvider> environment;

  public HelperFactory(javax.inject.Provider<core.context.ContextProvider> environment) {
    this.environment = environment;
  }

  public static HelperFactory create(javax.inject.Provider<core.context.ContextProvider> environment) {
    return new HelperFactory(environment);
  }

  public static NetworkMonitor newInstance(core.context.ContextProvider environment) {
    return new NetworkMonitor(environment);
  }

  @Override
  public NetworkMonitor get() {
    // Nothing is cached, so two calls to get() give two separate NetworkMonitor objects, each with
    // its own provider lookup.
    return newInstance(environment.get());
  }
}
