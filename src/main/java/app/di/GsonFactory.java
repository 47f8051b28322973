/*
 * Supplies Gson from AppModule2.provideGson. get() and the static provide share one path, and
 * create does the same as the constructor.
 */
package app.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson from AppModule2 with no inputs. Every get() calls provideGson again.
 */
public final class GsonFactory implements Factory<Gson> {
  private final AppModule2 module;

  public GsonFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provide(module);
  }

  public static GsonFactory create(AppModule2 module) {
    return new GsonFactory(module);
  }

  public static Gson provide(AppModule2 instance) {
    // Throws a NullPointerException with this message if provideGson returns null.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
