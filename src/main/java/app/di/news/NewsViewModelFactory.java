package app.di.news;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.MteNewsDatabase;

import app.data.interceptor.ApiInterceptorRegistrar;

import app.data.remote.RequestBuilderFactory;

import app.di.news.module.NewsLastItemCursorRepository;

import core.context.ContextProvider;

import i.a.d_2;

/**
 * Produces a NewsRepository from six providers. All six are read on every get(), and no instance
 * is kept.
 */
public final class NewsViewModelFactory implements d_2<NewsRepository> {
  private final j.a.a<ApiInterceptorRegistrar> analyticsProvider;

  private final j.a.a<ContextProvider> clientProvider;

  private final j.a.a<RequestBuilderFactory> requestBuilderFactoryProvider;

  private final j.a.a<MteNewsDatabase> databaseProvider;

  private final j.a.a<NewsCssStore> dataSourceProvider;

  private final j.a.a<NewsLastItemCursorRepository> presenterProvider;

  public NewsViewModelFactory(j.a.a<ApiInterceptorRegistrar> analyticsProvider,
      j.a.a<ContextProvider> clientProvider,
      j.a.a<RequestBuilderFactory> requestBuilderFactoryProvider,
      j.a.a<MteNewsDatabase> databaseProvider, j.a.a<NewsCssStore> dataSourceProvider,
      j.a.a<NewsLastItemCursorRepository> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientProvider = clientProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    this.databaseProvider = databaseProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewsRepository get() {
    // Arguments are positional, so this order must follow newInstance, which must in turn follow
    // the NewsRepository constructor.
    return newInstance(analyticsProvider.get(), clientProvider.get(), requestBuilderFactoryProvider.get(), databaseProvider.get(), dataSourceProvider.get(), presenterProvider.get());
  }

  public static NewsViewModelFactory create(
      j.a.a<ApiInterceptorRegistrar> analyticsProvider,
      j.a.a<ContextProvider> clientProvider,
      j.a.a<RequestBuilderFactory> requestBuilderFactoryProvider,
      j.a.a<MteNewsDatabase> databaseProvider, j.a.a<NewsCssStore> dataSourceProvider,
      j.a.a<NewsLastItemCursorRepository> presenterProvider) {
    return new NewsViewModelFactory(analyticsProvider, clientProvider, requestBuilderFactoryProvider, databaseProvider, dataSourceProvider, presenterProvider);
  }

  /**
   * Static path for callers holding all six dependencies, bypassing the providers.
   */
  public static NewsRepository newInstance(ApiInterceptorRegistrar analytics, ContextProvider client,
      RequestBuilderFactory requestBuilderFactory, MteNewsDatabase database,
      NewsCssStore dataSource, NewsLastItemCursorRepository presenter) {
    return new NewsRepository(analytics, client, requestBuilderFactory, database, dataSource, presenter);
  }
}
