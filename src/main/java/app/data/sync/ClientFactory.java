package app.data.sync;

/**
 * Each get() asks clock again and returns a new UrlLauncher.
 */
public final class ClientFactory implements i.a.d_2<UrlLauncher> {
  private final j.a.a<g.c.d_2> clock;

  public ClientFactory(j.a.a<g.c.d_2> clock) {
    this.clock = clock;
  }

  public static ClientFactory create(j.a.a<g.c.d_2> clock) {
    return new ClientFactory(clock);
  }

  public static UrlLauncher newInstance(g.c.d_2 clock) {
    return new UrlLauncher(clock);
  }

  @Override
  public UrlLauncher get() {
    return newInstance(clock.get());
  }
}
