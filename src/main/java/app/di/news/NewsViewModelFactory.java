/*
 * Dagger factory that produces a NewsRepository from six dependencies: an ApiInterceptorRegistrar,
 * a ContextProvider, a RequestBuilderFactory, an MteNewsDatabase, a NewsCssStore and a
 * NewsLastItemCursorRepository. Each is held as a Provider; get resolves all six and hands them to
 * newInstance, which calls the NewsRepository constructor. The last two types are the ones
 * NewsRepositoryFactory and NewsModuleFactory build.
 */
package app.di.news;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.MteNewsDatabase;

import app.data.interceptor.ApiInterceptorRegistrar;

import app.data.remote.RequestBuilderFactory;

import app.di.news.module.NewsLastItemCursorRepository;

import core.context.ContextProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsViewModelFactory implements Factory<NewsRepository> {
  private final Provider<ApiInterceptorRegistrar> analyticsProvider;

  private final Provider<ContextProvider> clientProvider;

  private final Provider<RequestBuilderFactory> requestBuilderFactoryProvider;

  private final Provider<MteNewsDatabase> databaseProvider;

  private final Provider<NewsCssStore> dataSourceProvider;

  private final Provider<NewsLastItemCursorRepository> presenterProvider;

  public NewsViewModelFactory(Provider<ApiInterceptorRegistrar> analyticsProvider,
      Provider<ContextProvider> clientProvider,
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<MteNewsDatabase> databaseProvider, Provider<NewsCssStore> dataSourceProvider,
      Provider<NewsLastItemCursorRepository> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientProvider = clientProvider;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    this.databaseProvider = databaseProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewsRepository get() {
    // analyticsProvider carries the ApiInterceptorRegistrar, dataSourceProvider the NewsCssStore
    // and presenterProvider the NewsLastItemCursorRepository; all six are read on every call, so
    // each get builds a new NewsRepository.
    return newInstance(analyticsProvider.get(), clientProvider.get(), requestBuilderFactoryProvider.get(), databaseProvider.get(), dataSourceProvider.get(), presenterProvider.get());
  }

  public static NewsViewModelFactory create(
      Provider<ApiInterceptorRegistrar> analyticsProvider,
      Provider<ContextProvider> clientProvider,
      Provider<RequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<MteNewsDatabase> databaseProvider, Provider<NewsCssStore> dataSourceProvider,
      Provider<NewsLastItemCursorRepository> presenterProvider) {
    return new NewsViewModelFactory(analyticsProvider, clientProvider, requestBuilderFactoryProvider, databaseProvider, dataSourceProvider, presenterProvider);
  }

  public static NewsRepository newInstance(ApiInterceptorRegistrar analytics, ContextProvider client,
      RequestBuilderFactory requestBuilderFactory, MteNewsDatabase database,
      NewsCssStore dataSource, NewsLastItemCursorRepository presenter) {
    // Argument order must match the NewsRepository constructor: registrar, context, request
    // builder factory, database, store, cursor repository.
    return new NewsRepository(analytics, client, requestBuilderFactory, database, dataSource, presenter);
  }
}
