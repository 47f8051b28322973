/*
 * AndroidInjector for OfflineManageActivity; its Builder is the AndroidInjector.Factory that
 * creates it per activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageActivity;

import dagger.android.AndroidInjector;

public interface OfflineManageActivitySubcomponent extends AndroidInjector<OfflineManageActivity> {

  interface Builder extends AndroidInjector.Factory<OfflineManageActivity> {}
}
