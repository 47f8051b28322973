/*
 * Supplies PermissionHelper instances, each constructed from the ContextProvider that the single
 * stored provider returns at get() time.
 */
package app.data.sync;

public final class SettingsFactory implements dagger.internal.Factory<PermissionHelper> {
  private final javax.inject.Provider<core.context.ContextProvider> environment;

  public SettingsFactory(javax.inject.Provider<core.context.ContextProvider> environment) {
    this.environment = environment;
  }

  public static SettingsFactory create(javax.inject.Provider<core.context.ContextProvider> environment) {
    return new SettingsFactory(environment);
  }

  public static PermissionHelper newInstance(core.context.ContextProvider environment) {
    return new PermissionHelper(environment);
  }

  @Override
  public PermissionHelper get() {
    // No instance is cached here, so each call resolves the provider again and builds a new
    // PermissionHelper.
    return newInstance(environment.get());
  }
}
