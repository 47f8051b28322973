/*
 * Builds LicenseDialogHelper objects for dependency injection from a ContextProvider and a
 * DialogHelper. The get method reads one value from each stored provider and hands both to
 * newInstance, which calls the helper's constructor. The static create method is another way to
 * build the factory itself.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.list;

import app.data.sync.DialogHelper;
import core.context.ContextProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttributionHelperFactory implements Factory<LicenseDialogHelper> {

    private final Provider<ContextProvider> attributionProvider;

    private final Provider<DialogHelper> dependencyProvider;

    /**
     * Both providers are kept unresolved until get is called, and neither is checked for null.
     */
    public AttributionHelperFactory(final Provider<ContextProvider> attributionProvider,
                                    final Provider<DialogHelper> dependencyProvider) {

        this.attributionProvider = attributionProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public LicenseDialogHelper get() {

        // Each provider is asked once per get call, so every call yields a new
        // LicenseDialogHelper, even when the providers return shared objects.
        final ContextProvider attributionService = this.attributionProvider.get();
        final DialogHelper dependencyService = this.dependencyProvider.get();
        return newInstance(attributionService, dependencyService);
    }

    public static AttributionHelperFactory create(final Provider<ContextProvider> attributionProvider,
                                                  final Provider<DialogHelper> dependencyProvider) {

        // This has the same effect as calling the constructor with the same two providers.
        return new AttributionHelperFactory(attributionProvider, dependencyProvider);
    }

    /**
     * Argument order mirrors the LicenseDialogHelper constructor: the ContextProvider value comes first, then
     * the DialogHelper.
     */
    public static LicenseDialogHelper newInstance(final ContextProvider attributionService,
                                                  final DialogHelper dependencyService) {

        return new LicenseDialogHelper(attributionService, dependencyService);
    }
}
