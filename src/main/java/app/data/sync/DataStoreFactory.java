package app.data.sync;

import app.config.AppExecutors;

/**
 * Each get() asks environment and then session, which holds the AppExecutors source, and returns a
 * new ToastHelper.
 */
public final class DataStoreFactory implements i.a.d_2<ToastHelper> {
  private final j.a.a<d.b.c_2> environment;

  private final j.a.a<AppExecutors> session;

  public DataStoreFactory(j.a.a<d.b.c_2> environment,
      j.a.a<AppExecutors> session) {
    this.environment = environment;
    this.session = session;
  }

  public static DataStoreFactory create(j.a.a<d.b.c_2> environment,
      j.a.a<AppExecutors> session) {
    return new DataStoreFactory(environment, session);
  }

  public static ToastHelper newInstance(d.b.c_2 environment, AppExecutors session) {
    return new ToastHelper(environment, session);
  }

  @Override
  public ToastHelper get() {
    return newInstance(environment.get(), session.get());
  }
}
