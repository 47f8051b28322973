/*
 * AndroidInjector for MyTracksLocationService; its Builder is the AndroidInjector.Factory that
 * creates it per service.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location.MyTracksLocationService;

import dagger.android.AndroidInjector;

public interface MyTracksLocationServiceSubcomponent extends AndroidInjector<MyTracksLocationService> {

  interface Builder extends AndroidInjector.Factory<MyTracksLocationService> {}
}
