package au.gov.belleren.dewlp.ffmv.jalvania.notification;

import app.di.notifications.NotificationsRepository;

/**
 * The injector for dependencies in the Firebase messaging service.
 */
public final class MteFirebaseMessagingServiceInjector {

    public static void injectHandler(final MteFirebaseMessagingService service, final NotificationsRepository notificationsRepository) {
        // Plain field assignment with no null check, so a null repository is stored unchanged.
        service.notificationsRepository = notificationsRepository;
    }
}
