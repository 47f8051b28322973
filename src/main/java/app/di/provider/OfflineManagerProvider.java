/*
 * Dagger factory for OfflineRegionRemover: it keeps a provider of the map library's
 * OfflineManager, and get asks that provider for a manager and hands it to createWithManager,
 * which wraps it in a new remover.
 */
package app.di.provider;

import com.mapbox.mapboxsdk.offline.OfflineManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineManagerProvider implements Factory<OfflineRegionRemover> {
    private final Provider<OfflineManager> managerProvider;

    public OfflineManagerProvider(Provider<OfflineManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public OfflineRegionRemover get() {
        // The manager is fetched on every call, so each remover gets whatever instance the
        // provider binding yields.
        return createWithManager(this.managerProvider.get());
    }

    public static OfflineManagerProvider create(Provider<OfflineManager> sessionHolderProvider) {
        return new OfflineManagerProvider(sessionHolderProvider);
    }

    public static OfflineRegionRemover createWithManager(OfflineManager managerProvider) {
        return new OfflineRegionRemover(managerProvider);
    }
}
