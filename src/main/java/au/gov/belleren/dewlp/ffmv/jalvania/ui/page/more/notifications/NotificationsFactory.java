/*
 * Builds NotificationsPreferenceViewModel objects as a dagger Factory from four providers:
 * NotificationsRepository, UnsavedChangesDialog, DialogHelper and ContextProvider. Each call to
 * get() draws one value from every provider and hands them to newInstance, which calls the view
 * model constructor in that same order. The UnsavedChangesDialog it receives is the object
 * NotificationsEditorFactory knows how to build. create() and the constructor only store the
 * providers, so nothing is resolved until get() runs.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications;

import app.di.notifications.NotificationsRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.UnsavedChangesDialog;
import app.data.sync.DialogHelper;
import core.context.ContextProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsFactory implements Factory<NotificationsPreferenceViewModel> {

    private final Provider<NotificationsRepository> statusProvider;

    private final Provider<UnsavedChangesDialog> editorProvider;

    private final Provider<DialogHelper> preferencesProvider;

    private final Provider<ContextProvider> analyticsProvider;

    public NotificationsFactory(
            Provider<NotificationsRepository> statusProvider,
            Provider<UnsavedChangesDialog> editorProvider,
            Provider<DialogHelper> preferencesProvider,
            Provider<ContextProvider> analyticsProvider) {
        this.statusProvider = statusProvider;
        this.editorProvider = editorProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Every call asks all four providers again and returns a new view model, so whether the
     * dependencies are shared between view models depends only on how those providers are scoped.
     */
    @Override
    public NotificationsPreferenceViewModel get() {
        return newInstance(
                statusProvider.get(),
                editorProvider.get(),
                preferencesProvider.get(),
                analyticsProvider.get());
    }

    public static NotificationsFactory create(
            Provider<NotificationsRepository> statusProvider,
            Provider<UnsavedChangesDialog> editorProvider,
            Provider<DialogHelper> preferencesProvider,
            Provider<ContextProvider> analyticsProvider) {
        return new NotificationsFactory(statusProvider, editorProvider, preferencesProvider, analyticsProvider);
    }

    /**
     * Static so the view model can be built from values already in hand, with the providers
     * skipped.
     */
    public static NotificationsPreferenceViewModel newInstance(
            NotificationsRepository statusStore,
            UnsavedChangesDialog editor,
            DialogHelper preferences,
            ContextProvider analytics) {
        return new NotificationsPreferenceViewModel(statusStore, editor, preferences, analytics);
    }
}
