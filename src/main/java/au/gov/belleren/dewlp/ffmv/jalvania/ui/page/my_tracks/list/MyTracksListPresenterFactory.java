/*
 * Builds MyTracksListViewModel instances from five providers, following the
 * dagger.internal.Factory contract. The constructor, or the static create method, only stores the
 * providers. Each get call then pulls a value from every provider and hands the five values to
 * newInstance, which calls the view model constructor in the same positional order. Because the
 * providers are read inside get rather than when the factory is made, no dependency is resolved
 * until a view model is requested.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;

import app.data.sync.LocationPermissions;
import app.data.sync.PermissionHelper;
import app.di.location.MyTracksRepository;

import core.context.ContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTracksListPresenterFactory implements Factory<MyTracksListViewModel> {
    /**
     * Holds the provider for the MyTracksRepository under the name providerList; it becomes the
     * first constructor argument.
     */
    private final Provider<MyTracksRepository> providerList;
    private final Provider<ContextProvider> context;
    /**
     * The LocationPermissions provider is kept as trackSettings and the PermissionHelper provider
     * below it as trackRepository.
     */
    private final Provider<LocationPermissions> trackSettings;
    private final Provider<PermissionHelper> trackRepository;
    private final Provider<MteTrackLocationDatabase> database;

    public MyTracksListPresenterFactory(Provider<MyTracksRepository> providerList, Provider<ContextProvider> context, Provider<LocationPermissions> trackSettings, Provider<PermissionHelper> trackRepository, Provider<MteTrackLocationDatabase> database) {
        this.providerList = providerList;
        this.context = context;
        this.trackSettings = trackSettings;
        this.trackRepository = trackRepository;
        this.database = database;
    }

    @Override
    public MyTracksListViewModel get() {
        // Each call reads all five providers again and returns a new view model.
        return newInstance(providerList.get(), context.get(), trackSettings.get(), trackRepository.get(), database.get());
    }

    public static MyTracksListPresenterFactory create(Provider<MyTracksRepository> providerList, Provider<ContextProvider> context, Provider<LocationPermissions> trackSettings, Provider<PermissionHelper> trackRepository, Provider<MteTrackLocationDatabase> database) {
        return new MyTracksListPresenterFactory(providerList, context, trackSettings, trackRepository, database);
    }

    /**
     * Lets callers with already resolved dependencies build the view model without providers; the
     * arguments are forwarded unchanged and in order.
     */
    public static MyTracksListViewModel newInstance(MyTracksRepository providerList, ContextProvider context, LocationPermissions trackSettings, PermissionHelper trackRepository, MteTrackLocationDatabase database) {
        return new MyTracksListViewModel(providerList, context, trackSettings, trackRepository, database);
    }
}
