package app.data.sync;

/**
 * Each get() asks environment again and builds a new PermissionHelper.
 */
public final class SettingsFactory implements i.a.d_2<PermissionHelper> {
  private final j.a.a<d.b.c_2> environment;

  public SettingsFactory(j.a.a<d.b.c_2> environment) {
    this.environment = environment;
  }

  public static SettingsFactory create(j.a.a<d.b.c_2> environment) {
    return new SettingsFactory(environment);
  }

  public static PermissionHelper newInstance(d.b.c_2 environment) {
    return new PermissionHelper(environment);
  }

  @Override
  public PermissionHelper get() {
    return newInstance(environment.get());
  }
}
