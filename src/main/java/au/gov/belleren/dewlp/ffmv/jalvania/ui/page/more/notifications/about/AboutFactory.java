/*
 * Supplies AboutNotificationViewModel objects, which need no dependencies, through one shared
 * factory created lazily in a nested holder class; get() builds a new view model on each call.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about;

import dagger.internal.Factory;

public final class AboutFactory implements Factory<AboutNotificationViewModel> {

    @Override
    public AboutNotificationViewModel get() {
        return newInstance();
    }

    public static AboutFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static AboutNotificationViewModel newInstance() {
        return new AboutNotificationViewModel();
    }

    private static final class SingletonHolder {

        private static final AboutFactory instance = new AboutFactory();
    }
}
