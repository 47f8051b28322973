package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Navigator through AppModule.provideContextHolder from a ContextProvider. Every get() calls the module
 * again.
 */
public final class NavigatorFactory implements Factory<app.nav.request.Navigator> {
  private final AppModule module;

  private final Provider<core.context.ContextProvider> contextProvider;

  public NavigatorFactory(AppModule module, Provider<core.context.ContextProvider> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public app.nav.request.Navigator get() {
    return provide(module, contextProvider.get());
  }

  public static NavigatorFactory create(AppModule module,
      Provider<core.context.ContextProvider> contextProvider) {
    return new NavigatorFactory(module, contextProvider);
  }

  public static app.nav.request.Navigator provide(AppModule instance, core.context.ContextProvider contextProvider) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideContextHolder(contextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
