/*
 * AndroidInjector for OfflineDownloadActivity; its Builder is the AndroidInjector.Factory that
 * creates it per activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadActivity;

import dagger.android.AndroidInjector;

public interface OfflineDownloadActivitySubcomponent extends AndroidInjector<OfflineDownloadActivity> {

  interface Builder extends AndroidInjector.Factory<OfflineDownloadActivity> {}
}
