/*
 * AndroidInjector for TaleOfflineDownloadService; its Builder is the AndroidInjector.Factory that
 * creates it per service.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadService;

import dagger.android.AndroidInjector;

public interface TaleOfflineDownloadServiceSubcomponent extends AndroidInjector<TaleOfflineDownloadService> {

  interface Builder extends AndroidInjector.Factory<TaleOfflineDownloadService> {}
}
