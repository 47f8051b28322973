/*
 * Declares an AndroidInjector for ExploreOfflineDownloadRetryBroadcastReceiver; its Builder is the
 * factory creating one per receiver instance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadRetryBroadcastReceiver;

import dagger.android.AndroidInjector;

public interface ExploreOfflineDownloadRetryReceiverSubcomponent extends AndroidInjector<ExploreOfflineDownloadRetryBroadcastReceiver> {

  interface Builder extends AndroidInjector.Factory<ExploreOfflineDownloadRetryBroadcastReceiver> {}
}
