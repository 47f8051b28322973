package app.di.news.module;

import core.context.ContextProvider;

import i.a.d_2;

/**
 * Creates a NewsLastItemCursorRepository from one provider, as a new instance on every get().
 */
public final class NewsModuleFactory implements d_2<NewsLastItemCursorRepository> {
  private final j.a.a<ContextProvider> contextProvider;

  public NewsModuleFactory(j.a.a<ContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsLastItemCursorRepository get() {
    return newInstance(contextProvider.get());
  }

  public static NewsModuleFactory create(
      j.a.a<ContextProvider> contextProvider) {
    return new NewsModuleFactory(contextProvider);
  }

  public static NewsLastItemCursorRepository newInstance(ContextProvider context) {
    return new NewsLastItemCursorRepository(context);
  }
}
