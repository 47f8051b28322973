package app.di.news;

import app.resource.access.JsonHelper;

import core.context.ContextProvider;

import i.a.d_2;

/**
 * Makes a new NewsCssStore on each get(). The client and helper are taken from their providers at
 * call time, not at construction.
 */
public final class NewsRepositoryFactory implements d_2<NewsCssStore> {
  private final j.a.a<ContextProvider> clientProvider;

  private final j.a.a<JsonHelper> serviceProvider;

  public NewsRepositoryFactory(j.a.a<ContextProvider> clientProvider,
      j.a.a<JsonHelper> serviceProvider) {
    this.clientProvider = clientProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewsCssStore get() {
    return newInstance(clientProvider.get(), serviceProvider.get());
  }

  public static NewsRepositoryFactory create(j.a.a<ContextProvider> clientProvider,
      j.a.a<JsonHelper> serviceProvider) {
    return new NewsRepositoryFactory(clientProvider, serviceProvider);
  }

  public static NewsCssStore newInstance(ContextProvider client, JsonHelper service) {
    return new NewsCssStore(client, service);
  }
}
