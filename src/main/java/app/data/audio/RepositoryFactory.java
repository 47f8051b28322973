/*
 * Supplies AudioFileLoader instances through the Dagger Factory interface, holding one provider
 * per constructor argument. Each get() call asks both providers in turn and hands their results to
 * newInstance, so every call makes a fresh loader and nothing is cached here.
 */
package app.data.audio;

import app.data.remote.RequestBuilderFactory;

import core.context.ContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<AudioFileLoader> {

    private final Provider<RequestBuilderFactory> networkSourceProvider;

    private final Provider<ContextProvider> clientProvider;

    public RepositoryFactory(Provider<RequestBuilderFactory> networkSourceProvider, Provider<ContextProvider> clientProvider) {
        this.networkSourceProvider = networkSourceProvider;
        this.clientProvider = clientProvider;
    }

    public static RepositoryFactory create(Provider<RequestBuilderFactory> networkSourceProvider, Provider<ContextProvider> clientProvider) {
        return new RepositoryFactory(networkSourceProvider, clientProvider);
    }

    public static AudioFileLoader newInstance(RequestBuilderFactory networkSource, ContextProvider client) {
        return new AudioFileLoader(networkSource, client);
    }

    @Override
    public AudioFileLoader get() {
        // Arguments are fetched in constructor order, the network source first and then the
        // client.
        return newInstance(networkSourceProvider.get(), clientProvider.get());
    }
}
