/*
 * Dagger factory that builds a DownloadDisabledDialog from four injected dependencies. create
 * wraps the providers, get pulls one value from each, and newInstance passes those values to the
 * dialog constructor.
 */
package app.di.provider;

import app.data.sync.DialogHelper;
import app.resource.access.ResourceResolver;

import core.context.ContextProvider;

import app.nav.request.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreDataProvider implements Factory<DownloadDisabledDialog> {

    /**
     * Each provider is matched to a dialog constructor argument by position, in this order:
     * context, resource resolver, navigator, then dialog helper.
     */
    private final Provider<ContextProvider> contextProvider;
    private final Provider<ResourceResolver> dataSourceProvider;
    private final Provider<Navigator> clientProvider;
    private final Provider<DialogHelper> databaseProvider;

    public ExploreDataProvider(Provider<ContextProvider> contextProvider,
                               Provider<ResourceResolver> dataSourceProvider,
                               Provider<Navigator> clientProvider,
                               Provider<DialogHelper> databaseProvider) {
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.clientProvider = clientProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DownloadDisabledDialog get() {
        // Each provider is asked once per get call, left to right, so whether two dialogs share a
        // dependency depends on how that provider was bound.
        return newInstance(this.contextProvider.get(), this.dataSourceProvider.get(), this.clientProvider.get(),
                this.databaseProvider.get());
    }

    /**
     * Returns a new factory on every call; the providers are only stored here and are not read
     * until get.
     */
    public static ExploreDataProvider create(Provider<ContextProvider> contextProvider,
                                             Provider<ResourceResolver> dataSourceProvider,
                                             Provider<Navigator> clientProvider,
                                             Provider<DialogHelper> databaseProvider) {
        return new ExploreDataProvider(contextProvider, dataSourceProvider, clientProvider, databaseProvider);
    }

    /**
     * Lets callers that already hold the four values build the dialog directly, passing them
     * through unchanged and in the same order.
     */
    public static DownloadDisabledDialog newInstance(ContextProvider instance,
                                                     ResourceResolver dataSourceProvider, Navigator clientProvider,
                                                     DialogHelper databaseProvider) {
        return new DownloadDisabledDialog(instance, dataSourceProvider, clientProvider,
                databaseProvider);
    }
}
