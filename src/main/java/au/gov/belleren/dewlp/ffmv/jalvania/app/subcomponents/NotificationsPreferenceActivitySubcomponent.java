/*
 * Declares an AndroidInjector for NotificationsPreferenceActivity, whose Builder is the factory
 * that creates the injector per activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceActivity;

import dagger.android.AndroidInjector;

public interface NotificationsPreferenceActivitySubcomponent extends AndroidInjector<NotificationsPreferenceActivity> {

  interface Builder extends AndroidInjector.Factory<NotificationsPreferenceActivity> {}
}
