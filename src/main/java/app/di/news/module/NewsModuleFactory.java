/*
 * Dagger factory that builds a NewsLastItemCursorRepository from a ContextProvider; create wraps
 * the provider, and each get resolves it and calls newInstance for a fresh instance.
 */
package app.di.news.module;

import core.context.ContextProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsModuleFactory implements Factory<NewsLastItemCursorRepository> {
  private final Provider<ContextProvider> contextProvider;

  public NewsModuleFactory(Provider<ContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsLastItemCursorRepository get() {
    return newInstance(contextProvider.get());
  }

  public static NewsModuleFactory create(
      Provider<ContextProvider> contextProvider) {
    return new NewsModuleFactory(contextProvider);
  }

  public static NewsLastItemCursorRepository newInstance(ContextProvider context) {
    // The ContextProvider is passed straight to the constructor with no extra setup.
    return new NewsLastItemCursorRepository(context);
  }
}
