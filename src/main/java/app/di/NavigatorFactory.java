/*
 * Supplies a Navigator by passing the ContextProvider from its provider to
 * AppModule.provideContextHolder. No result is kept, so each get() asks the provider and the
 * module again.
 */
package app.di;

import app.nav.request.Navigator;
import core.context.ContextProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  /**
   * Yields a core ContextProvider, not an android Context as the sibling factories do.
   */
  private final Provider<ContextProvider> contextProvider;

  public NavigatorFactory(AppModule module, Provider<ContextProvider> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Navigator get() {
    return provide(module, contextProvider.get());
  }

  public static NavigatorFactory create(AppModule module,
      Provider<ContextProvider> contextProvider) {
    return new NavigatorFactory(module, contextProvider);
  }

  public static Navigator provide(AppModule instance, ContextProvider contextProvider) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideContextHolder(contextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
