/*
 * Declares an AndroidInjector for TaleOfflineDownloadRetryBroadcastReceiver; its Builder is the
 * factory creating one per receiver instance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadRetryBroadcastReceiver;

import dagger.android.AndroidInjector;

public interface TaleOfflineDownloadRetryReceiverSubcomponent extends AndroidInjector<TaleOfflineDownloadRetryBroadcastReceiver> {

  interface Builder extends AndroidInjector.Factory<TaleOfflineDownloadRetryBroadcastReceiver> {}
}
