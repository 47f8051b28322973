package app.data.sync;

import app.resource.access.ResourceResolver;

/**
 * Builds a new LocationPermissions on each get(), asking environment, dataSource, then store. A
 * throw from one skips the later sources.
 */
public final class ControllerFactory implements i.a.d_2<LocationPermissions> {
  private final j.a.a<d.b.c_2> environment;

  private final j.a.a<ResourceResolver> dataSource;

  private final j.a.a<DialogHelper> store;

  public ControllerFactory(j.a.a<d.b.c_2> environment,
      j.a.a<ResourceResolver> dataSource, j.a.a<DialogHelper> store) {
    this.environment = environment;
    this.dataSource = dataSource;
    this.store = store;
  }

  public static ControllerFactory create(j.a.a<d.b.c_2> environment,
      j.a.a<ResourceResolver> dataSource, j.a.a<DialogHelper> store) {
    return new ControllerFactory(environment, dataSource, store);
  }

  public static LocationPermissions newInstance(d.b.c_2 environment,
      ResourceResolver dataSource, DialogHelper store) {
    return new LocationPermissions(environment, dataSource, store);
  }

  @Override
  public LocationPermissions get() {
    return newInstance(environment.get(), dataSource.get(), store.get());
  }
}
