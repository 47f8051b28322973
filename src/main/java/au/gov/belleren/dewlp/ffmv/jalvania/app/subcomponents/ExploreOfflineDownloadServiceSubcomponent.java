/*
 * AndroidInjector for ExploreOfflineDownloadService; its Builder is the factory that creates the
 * injector for each service instance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadService;

import dagger.android.AndroidInjector;

public interface ExploreOfflineDownloadServiceSubcomponent extends AndroidInjector<ExploreOfflineDownloadService> {

  interface Builder extends AndroidInjector.Factory<ExploreOfflineDownloadService> {}
}
