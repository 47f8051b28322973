/*
 * Creates a RequestBuilderFactory from an injected ConnectivityChecker provider, resolving that
 * provider again on each get() call and returning a new factory every time. The static create and
 * newInstance give the same construction without going through the provider.
 */
package app.data.remote;

import app.resource.access.ConnectivityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSourceFactory implements Factory<RequestBuilderFactory> {

    private final Provider<ConnectivityChecker> remoteApiProvider;

    public RemoteSourceFactory(Provider<ConnectivityChecker> remoteApiProvider) {
        this.remoteApiProvider = remoteApiProvider;
    }

    public static RemoteSourceFactory create(Provider<ConnectivityChecker> remoteApiProvider) {
        return new RemoteSourceFactory(remoteApiProvider);
    }

    public static RequestBuilderFactory newInstance(ConnectivityChecker remoteApi) {
        return new RequestBuilderFactory(remoteApi);
    }

    @Override
    public RequestBuilderFactory get() {
        return newInstance(remoteApiProvider.get());
    }

}
