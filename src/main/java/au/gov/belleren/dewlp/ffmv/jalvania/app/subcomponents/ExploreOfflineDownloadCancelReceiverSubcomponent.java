/*
 * Declares an AndroidInjector for ExploreOfflineDownloadCancelBroadcastReceiver, whose Builder is
 * the factory creating the injector for each receiver instance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadCancelBroadcastReceiver;

import dagger.android.AndroidInjector;

public interface ExploreOfflineDownloadCancelReceiverSubcomponent extends AndroidInjector<ExploreOfflineDownloadCancelBroadcastReceiver> {

  interface Builder extends AndroidInjector.Factory<ExploreOfflineDownloadCancelBroadcastReceiver> {}
}
