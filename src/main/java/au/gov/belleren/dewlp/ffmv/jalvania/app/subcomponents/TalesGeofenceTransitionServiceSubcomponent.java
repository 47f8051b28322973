/*
 * Declares an AndroidInjector for TalesGeofenceTransitionService, with a Builder acting as the
 * factory that creates it per service.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceTransitionService;

import dagger.android.AndroidInjector;

public interface TalesGeofenceTransitionServiceSubcomponent extends AndroidInjector<TalesGeofenceTransitionService> {

  interface Builder extends AndroidInjector.Factory<TalesGeofenceTransitionService> {}
}
