/*
 * Sets the repository and ContextProvider fields of a NotificationBaseViewModel after
 * construction; the location and topic factories call both setters before returning an instance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base;

import app.di.notifications.NotificationsRepository;
import core.context.ContextProvider;

public final class NotificationsMembersInjector {

    public static void setPreferenceStore(NotificationBaseViewModel target, NotificationsRepository repository) {
        target.repository = repository;
    }

    public static void setAnalytics(NotificationBaseViewModel target,
                                    ContextProvider contextProvider) {
        target.contextProvider = contextProvider;
    }
}
