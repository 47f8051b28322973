package app.data.sync;

/**
 * Each get() asks environment again and returns a new NetworkMonitor. No instance is kept.
 */
public final class HelperFactory implements i.a.d_2<NetworkMonitor> {
  private final j.a.a<d.b.c_2> environment;

  public HelperFactory(j.a.a<d.b.c_2> environment) {
    this.environment = environment;
  }

  public static HelperFactory create(j.a.a<d.b.c_2> environment) {
    return new HelperFactory(environment);
  }

  public static NetworkMonitor newInstance(d.b.c_2 environment) {
    return new NetworkMonitor(environment);
  }

  @Override
  public NetworkMonitor get() {
    return newInstance(environment.get());
  }
}
