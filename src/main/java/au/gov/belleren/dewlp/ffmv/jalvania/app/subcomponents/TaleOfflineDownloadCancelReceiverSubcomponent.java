/*
 * Declares an AndroidInjector for TaleOfflineDownloadCancelBroadcastReceiver; its Builder is the
 * factory creating one per receiver instance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadCancelBroadcastReceiver;

import dagger.android.AndroidInjector;

public interface TaleOfflineDownloadCancelReceiverSubcomponent extends AndroidInjector<TaleOfflineDownloadCancelBroadcastReceiver> {

  interface Builder extends AndroidInjector.Factory<TaleOfflineDownloadCancelBroadcastReceiver> {}
}
