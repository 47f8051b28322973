package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies d0 through RepositoryModule.provideHttpClient with no inputs. Nothing is cached here.
 */
public final class ConfigFactory implements Factory<k.d0> {
  private final RepositoryModule module;

  public ConfigFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public k.d0 get() {
    return provide(module);
  }

  public static ConfigFactory create(RepositoryModule module) {
    return new ConfigFactory(module);
  }

  public static k.d0 provide(RepositoryModule instance) {
    // A null return throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
