package app.di.news.module;

import d.b.c_2;

import i.a.d_2;

/**
 * Creates a NewsLastItemCursorRepository from one provider, as a new instance on every get().
 */
public final class NewsModuleFactory implements d_2<NewsLastItemCursorRepository> {
  private final j.a.a<c_2> contextProvider;

  public NewsModuleFactory(j.a.a<c_2> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsLastItemCursorRepository get() {
    return newInstance(contextProvider.get());
  }

  public static NewsModuleFactory create(
      j.a.a<c_2> contextProvider) {
    return new NewsModuleFactory(contextProvider);
  }

  public static NewsLastItemCursorRepository newInstance(c_2 context) {
    return new NewsLastItemCursorRepository(context);
  }
}
