/*
 * Builds UnsavedChangesDialog objects as a dagger Factory from providers of ContextProvider,
 * ResourceResolver and DialogHelper. get() takes a value from each provider on every call and
 * forwards them through newInstance to the constructor. create() and the constructor only store
 * the providers. The resulting dialog is one of the four inputs that NotificationsFactory passes
 * to the notifications preference view model.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items;

import app.data.sync.DialogHelper;
import app.resource.access.ResourceResolver;
import core.context.ContextProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsEditorFactory implements Factory<UnsavedChangesDialog> {

    private final Provider<ContextProvider> analyticsProvider;

    private final Provider<ResourceResolver> repositoryProvider;

    private final Provider<DialogHelper> preferencesProvider;

    public NotificationsEditorFactory(
            Provider<ContextProvider> analyticsProvider,
            Provider<ResourceResolver> repositoryProvider,
            Provider<DialogHelper> preferencesProvider) {
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public UnsavedChangesDialog get() {
        // The order must match UnsavedChangesDialog's constructor: ContextProvider, ResourceResolver,
        // DialogHelper.
        return newInstance(
                analyticsProvider.get(),
                repositoryProvider.get(),
                preferencesProvider.get());
    }

    /**
     * Adds no null checks, so a missing provider surfaces only later, when get() calls it.
     */
    public static NotificationsEditorFactory create(
            Provider<ContextProvider> analyticsProvider,
            Provider<ResourceResolver> repositoryProvider,
            Provider<DialogHelper> preferencesProvider) {
        return new NotificationsEditorFactory(analyticsProvider, repositoryProvider, preferencesProvider);
    }

    /**
     * Position, not parameter name, decides where each value goes; the three are passed to the
     * constructor in exactly the order received.
     */
    public static UnsavedChangesDialog newInstance(
            ContextProvider analytics,
            ResourceResolver repository,
            DialogHelper validation) {
        return new UnsavedChangesDialog(analytics, repository, validation);
    }
}
