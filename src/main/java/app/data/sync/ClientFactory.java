/*
 * Supplies UrlLauncher instances to dagger. On every get() it resolves the Navigator held in the
 * field named clock and passes it to the UrlLauncher constructor, so no launcher is cached here.
 */
package app.data.sync;

public final class ClientFactory implements dagger.internal.Factory<UrlLauncher> {
  private final javax.inject.Provider<app.nav.request.Navigator> clock;

  public ClientFactory(javax.inject.Provider<app.nav.request.Navigator> clock) {
    this.clock = clock;
  }

  public static ClientFactory create(javax.inject.Provider<app.nav.request.Navigator> clock) {
    return new ClientFactory(clock);
  }

  public static UrlLauncher newInstance(app.nav.request.Navigator clock) {
    return new UrlLauncher(clock);
  }

  @Override
  public UrlLauncher get() {
    return newInstance(clock.get());
  }
}
