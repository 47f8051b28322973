/*
 * Assembles a HuntingRepository from four injected dependencies: an ApiInterceptorRegistrar, a
 * RequestBuilderFactory, an MteMapDatabase and a ContextProvider. Building the factory only stores
 * the providers, and nothing is resolved until get() runs. Each get() resolves every provider once
 * and passes the four values by position to newInstance, which calls the HuntingRepository
 * constructor, so every call yields a new repository.
 */
package app.data.local;

import app.data.interceptor.ApiInterceptorRegistrar;

import app.data.remote.RequestBuilderFactory;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase;

import core.context.ContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseSourceFactory implements Factory<HuntingRepository> {
    private final Provider<ApiInterceptorRegistrar> localSourceProvider;
    private final Provider<RequestBuilderFactory> networkSourceProvider;
    private final Provider<MteMapDatabase> databaseProvider;
    private final Provider<ContextProvider> clientProvider;

    /**
     * The four providers must come in exactly this order, because create, newInstance and get all
     * rely on the same positional sequence.
     */
    public DatabaseSourceFactory(Provider<ApiInterceptorRegistrar> localSourceProvider,
                                 Provider<RequestBuilderFactory> networkSourceProvider,
                                 Provider<MteMapDatabase> databaseProvider,
                                 Provider<ContextProvider> clientProvider) {
        this.localSourceProvider = localSourceProvider;
        this.networkSourceProvider = networkSourceProvider;
        this.databaseProvider = databaseProvider;
        this.clientProvider = clientProvider;
    }

    public static DatabaseSourceFactory create(Provider<ApiInterceptorRegistrar> localSourceProvider,
                                               Provider<RequestBuilderFactory> networkSourceProvider,
                                               Provider<MteMapDatabase> databaseProvider,
                                               Provider<ContextProvider> clientProvider) {
        return new DatabaseSourceFactory(localSourceProvider, networkSourceProvider, databaseProvider, clientProvider);
    }

    public static HuntingRepository newInstance(ApiInterceptorRegistrar localSource,
                                                RequestBuilderFactory networkSource,
                                                MteMapDatabase database,
                                                ContextProvider client) {
        return new HuntingRepository(localSource, networkSource, database, client);
    }

    @Override
    public HuntingRepository get() {
        // Providers are resolved left to right; if any of their get() calls throws, no repository
        // is built and the exception propagates to the caller.
        return newInstance(localSourceProvider.get(),
                networkSourceProvider.get(),
                databaseProvider.get(),
                clientProvider.get());
    }
}
