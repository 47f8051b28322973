/*
 * Builds AttributionViewModel objects for dependency injection from five providers, one per
 * constructor argument. The instance path stores the providers, and each get call asks every
 * provider for a value and forwards the results to newInstance. The static create mirrors the
 * constructor, and newInstance can be called directly with ready values. Each get returns a new
 * view model; whether its arguments are fresh or shared depends on the providers.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution;

import app.config.AppExecutors;
import app.data.sync.UrlLauncher;
import app.resource.access.JsonHelper;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list.LicenseDialogHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttributionPresenterFactory implements Factory<AttributionViewModel> {

    /**
     * Field names do not follow the types they supply, so read each by its Provider type. This one
     * yields the AppExecutors value, the first argument given to the view model.
     */
    private final Provider<AppExecutors> userProvider;

    private final Provider<JsonHelper> offlineProvider;

    private final Provider<ResourceResolver> settingsProvider;

    private final Provider<UrlLauncher> localeProvider;

    private final Provider<LicenseDialogHelper> contentProvider;

    /**
     * The providers are stored without being called, so no dependency is resolved until get runs.
     * None is checked for null.
     */
    public AttributionPresenterFactory(final Provider<AppExecutors> userProvider,
                                       final Provider<JsonHelper> offlineProvider,
                                       final Provider<ResourceResolver> settingsProvider,
                                       final Provider<UrlLauncher> localeProvider,
                                       final Provider<LicenseDialogHelper> contentProvider) {

        this.userProvider = userProvider;
        this.offlineProvider = offlineProvider;
        this.settingsProvider = settingsProvider;
        this.localeProvider = localeProvider;
        this.contentProvider = contentProvider;
    }

    @Override
    public AttributionViewModel get() {

        // The providers are queried once each per get call, in the view model's argument order. A
        // provider that builds new objects is therefore invoked every time a view model is
        // requested.
        final AppExecutors userService = this.userProvider.get();
        final JsonHelper offlineService = this.offlineProvider.get();
        final ResourceResolver settingsService = this.settingsProvider.get();
        final UrlLauncher localeService = this.localeProvider.get();
        final LicenseDialogHelper contentService = this.contentProvider.get();
        return newInstance(userService, offlineService, settingsService, localeService, contentService);
    }

    public static AttributionPresenterFactory create(final Provider<AppExecutors> userProvider,
                                                     final Provider<JsonHelper> offlineProvider,
                                                     final Provider<ResourceResolver> settingsProvider,
                                                     final Provider<UrlLauncher> localeProvider,
                                                     final Provider<LicenseDialogHelper> contentProvider) {

        // This is equivalent to calling the constructor and exists so generated wiring can build
        // the factory through a static method.
        return new AttributionPresenterFactory(userProvider, offlineProvider, settingsProvider, localeProvider, contentProvider);
    }

    public static AttributionViewModel newInstance(final AppExecutors userService,
                                                   final JsonHelper offlineService,
                                                   final ResourceResolver settingsService,
                                                   final UrlLauncher localeService,
                                                   final LicenseDialogHelper contentService) {

        // The arguments pass straight through, in the same order, to the AttributionViewModel
        // constructor, with no extra work and no null check.
        return new AttributionViewModel(userService, offlineService, settingsService, localeService, contentService);
    }
}
