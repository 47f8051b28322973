/*
 * Dagger factory for NewsCssStore: it holds providers for a ContextProvider and a JsonHelper, and
 * each get resolves both and passes them to newInstance, which constructs a new store.
 */
package app.di.news;

import app.resource.access.JsonHelper;

import core.context.ContextProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsRepositoryFactory implements Factory<NewsCssStore> {
  private final Provider<ContextProvider> clientProvider;

  private final Provider<JsonHelper> serviceProvider;

  public NewsRepositoryFactory(Provider<ContextProvider> clientProvider,
      Provider<JsonHelper> serviceProvider) {
    this.clientProvider = clientProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewsCssStore get() {
    // clientProvider supplies the ContextProvider and serviceProvider the JsonHelper; both are
    // fetched again on every call.
    return newInstance(clientProvider.get(), serviceProvider.get());
  }

  public static NewsRepositoryFactory create(Provider<ContextProvider> clientProvider,
      Provider<JsonHelper> serviceProvider) {
    return new NewsRepositoryFactory(clientProvider, serviceProvider);
  }

  public static NewsCssStore newInstance(ContextProvider client, JsonHelper service) {
    return new NewsCssStore(client, service);
  }
}
