/*
 * Supplies a Clock by calling AppModule.provideSessionStore with no inputs. get() and the static
 * provide share one path, and that path's null check turns a null result into an immediate
 * failure.
 */
package app.di;

import app.resource.access.Clock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockFactory implements Factory<Clock> {
  private final AppModule module;

  public ClockFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provide(module);
  }

  public static ClockFactory create(AppModule module) {
    return new ClockFactory(module);
  }

  public static Clock provide(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
