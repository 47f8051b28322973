/*
 * AndroidInjector for TalesGeofenceLocationService, with a Builder acting as the factory that
 * creates it per service.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceLocationService;

import dagger.android.AndroidInjector;

public interface TalesGeofenceLocationServiceSubcomponent extends AndroidInjector<TalesGeofenceLocationService> {

  interface Builder extends AndroidInjector.Factory<TalesGeofenceLocationService> {}
}
