/*
 * Writes the given Navigator straight into the activity's targetService field, with no checks.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications;

import app.nav.request.Navigator;

public final class NotificationsActivityInjector {

    public static void injectDependency(NotificationsPreferenceActivity target, Navigator targetService) {
        target.targetService = targetService;
    }
}
