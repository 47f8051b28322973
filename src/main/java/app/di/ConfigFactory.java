/*
 * Supplies an OkHttpClient from AppModule2.provideHttpClient. get() delegates to the static
 * provide, which can also be called with a module alone, without building this factory.
 */
package app.di;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies d0 through AppModule2.provideHttpClient with no inputs. Nothing is cached here.
 */
public final class ConfigFactory implements Factory<OkHttpClient> {
  private final AppModule2 module;

  public ConfigFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provide(module);
  }

  public static ConfigFactory create(AppModule2 module) {
    return new ConfigFactory(module);
  }

  public static OkHttpClient provide(AppModule2 instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so null is never handed on.
    return Preconditions.checkNotNull(instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
