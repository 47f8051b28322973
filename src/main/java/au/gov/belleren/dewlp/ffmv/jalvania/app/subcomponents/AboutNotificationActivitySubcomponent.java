/*
 * Declares an AndroidInjector for AboutNotificationActivity, whose Builder is the factory that
 * creates that injector for one activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationActivity;

import dagger.android.AndroidInjector;

public interface AboutNotificationActivitySubcomponent extends AndroidInjector<AboutNotificationActivity> {

  interface Builder extends AndroidInjector.Factory<AboutNotificationActivity> {}
}
