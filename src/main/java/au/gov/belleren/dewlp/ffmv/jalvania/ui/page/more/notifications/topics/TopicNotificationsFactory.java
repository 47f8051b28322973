/*
 * Builds TopicNotificationViewModel objects in the same two-step way as the location factory. The
 * object is created with no arguments, then the repository and ContextProvider are assigned
 * through NotificationsMembersInjector. Nothing is fetched from the providers until get() is
 * called.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.topics;

import app.di.notifications.NotificationsRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationsMembersInjector;
import core.context.ContextProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopicNotificationsFactory implements Factory<TopicNotificationViewModel> {

    private final Provider<NotificationsRepository> statusProvider;

    private final Provider<ContextProvider> analyticsProvider;

    public TopicNotificationsFactory(
            Provider<NotificationsRepository> statusProvider,
            Provider<ContextProvider> analyticsProvider) {
        this.statusProvider = statusProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public TopicNotificationViewModel get() {
        // Construction comes first, and the dependencies arrive only afterwards, so they stay null
        // until both setter calls below have run.
        TopicNotificationViewModel instance = newInstance();
        NotificationsMembersInjector.setPreferenceStore(instance, statusProvider.get());
        NotificationsMembersInjector.setAnalytics(instance, analyticsProvider.get());
        return instance;
    }

    public static TopicNotificationsFactory create(
            Provider<NotificationsRepository> statusProvider,
            Provider<ContextProvider> analyticsProvider) {
        return new TopicNotificationsFactory(statusProvider, analyticsProvider);
    }

    /**
     * Gives an instance with both injected fields still empty.
     */
    public static TopicNotificationViewModel newInstance() {
        return new TopicNotificationViewModel();
    }
}
