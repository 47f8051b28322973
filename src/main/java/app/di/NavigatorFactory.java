package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies d_2 through AppModule.provideContextHolder from a c_2. Every get() calls the module
 * again.
 */
public final class NavigatorFactory implements Factory<g.c.d_2> {
  private final AppModule module;

  private final Provider<d.b.c_2> contextProvider;

  public NavigatorFactory(AppModule module, Provider<d.b.c_2> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public g.c.d_2 get() {
    return provide(module, contextProvider.get());
  }

  public static NavigatorFactory create(AppModule module,
      Provider<d.b.c_2> contextProvider) {
    return new NavigatorFactory(module, contextProvider);
  }

  public static g.c.d_2 provide(AppModule instance, d.b.c_2 contextProvider) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideContextHolder(contextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
