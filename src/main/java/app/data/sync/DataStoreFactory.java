/*
 * Supplies ToastHelper instances, each built from a ContextProvider and an AppExecutors that are
 * drawn from the two stored providers at get() time.
 */
package app.data.sync;

import app.config.AppExecutors;

public final class DataStoreFactory implements dagger.internal.Factory<ToastHelper> {
  private final javax.inject.Provider<core.context.ContextProvider> environment;

  private final javax.inject.Provider<AppExecutors> session;

  public DataStoreFactory(javax.inject.Provider<core.context.ContextProvider> environment,
      javax.inject.Provider<AppExecutors> session) {
    this.environment = environment;
    this.session = session;
  }

  public static DataStoreFactory create(javax.inject.Provider<core.context.ContextProvider> environment,
      javax.inject.Provider<AppExecutors> session) {
    return new DataStoreFactory(environment, session);
  }

  public static ToastHelper newInstance(core.context.ContextProvider environment, AppExecutors session) {
    return new ToastHelper(environment, session);
  }

  @Override
  public ToastHelper get() {
    // The provider named session supplies the AppExecutors. It is resolved after environment
    // because arguments are evaluated left to right, and each call builds a new ToastHelper.
    return newInstance(environment.get(), session.get());
  }
}
