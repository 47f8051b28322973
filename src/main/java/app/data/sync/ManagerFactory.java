package app.data.sync;

import app.resource.access.ResourceResolver;

/**
 * Each get() asks both sources again and returns a new DialogHelper. environment is asked first,
 * so if it throws, dataSource is not asked.
 */
public final class ManagerFactory implements i.a.d_2<DialogHelper> {
  private final j.a.a<d.b.c_2> environment;

  private final j.a.a<ResourceResolver> dataSource;

  public ManagerFactory(j.a.a<d.b.c_2> environment,
      j.a.a<ResourceResolver> dataSource) {
    this.environment = environment;
    this.dataSource = dataSource;
  }

  public static ManagerFactory create(j.a.a<d.b.c_2> environment,
      j.a.a<ResourceResolver> dataSource) {
    return new ManagerFactory(environment, dataSource);
  }

  public static DialogHelper newInstance(d.b.c_2 environment, ResourceResolver dataSource) {
    return new DialogHelper(environment, dataSource);
  }

  @Override
  public DialogHelper get() {
    return newInstance(environment.get(), dataSource.get());
  }
}
