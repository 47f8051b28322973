/*
 * Builds LocationNotificationViewModel objects in two steps: the no-argument constructor runs
 * first, then NotificationsMembersInjector fills in the repository and ContextProvider fields.
 * Each of those fields gets one fresh value from its provider per get() call. create() and the
 * constructor only store the two providers.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.locations;

import app.di.notifications.NotificationsRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationsMembersInjector;
import core.context.ContextProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationNotificationsFactory
        implements Factory<LocationNotificationViewModel> {

    private final Provider<NotificationsRepository> statusProvider;

    private final Provider<ContextProvider> analyticsProvider;

    public LocationNotificationsFactory(
            Provider<NotificationsRepository> statusProvider, Provider<ContextProvider> analyticsProvider) {
        this.statusProvider = statusProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public LocationNotificationViewModel get() {
        // The fields are set after construction, so the constructor and anything it runs cannot
        // see the repository or ContextProvider; both are present only once get() returns.
        LocationNotificationViewModel instance = newInstance();
        NotificationsMembersInjector.setPreferenceStore(instance, statusProvider.get());
        NotificationsMembersInjector.setAnalytics(instance, analyticsProvider.get());
        return instance;
    }

    public static LocationNotificationsFactory create(
            Provider<NotificationsRepository> statusProvider, Provider<ContextProvider> analyticsProvider) {
        return new LocationNotificationsFactory(statusProvider, analyticsProvider);
    }

    /**
     * Returns the view model without either field set, so direct callers must run both setters
     * themselves.
     */
    public static LocationNotificationViewModel newInstance() {
        return new LocationNotificationViewModel();
    }
}
