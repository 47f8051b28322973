/*
 * Supplies DialogHelper instances built from a ContextProvider and a ResourceResolver. Both are
 * resolved from their providers only inside get(); construction and create just store the two
 * providers.
 */
package app.data.sync;

import app.resource.access.ResourceResolver;

public final class ManagerFactory implements dagger.internal.Factory<DialogHelper> {
  private final javax.inject.Provider<core.context.ContextProvider> environment;

  private final javax.inject.Provider<ResourceResolver> dataSource;

  public ManagerFactory(javax.inject.Provider<core.context.ContextProvider> environment,
      javax.inject.Provider<ResourceResolver> dataSource) {
    this.environment = environment;
    this.dataSource = dataSource;
  }

  public static ManagerFactory create(javax.inject.Provider<core.context.ContextProvider> environment,
      javax.inject.Provider<ResourceResolver> dataSource) {
    return new ManagerFactory(environment, dataSource);
  }

  public static DialogHelper newInstance(core.context.ContextProvider environment, ResourceResolver dataSource) {
    return new DialogHelper(environment, dataSource);
  }

  @Override
  public DialogHelper get() {
    // ContextProvider is fetched before ResourceResolver, which matches the parameter order of the
    // DialogHelper constructor that newInstance calls.
    return newInstance(environment.get(), dataSource.get());
  }
}
