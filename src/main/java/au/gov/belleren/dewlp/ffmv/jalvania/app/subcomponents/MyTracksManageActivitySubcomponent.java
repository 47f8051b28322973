/*
 * AndroidInjector for MyTracksManageActivity; its Builder is the AndroidInjector.Factory that
 * creates it per activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.MyTracksManageActivity;

import dagger.android.AndroidInjector;

public interface MyTracksManageActivitySubcomponent extends AndroidInjector<MyTracksManageActivity> {

  interface Builder extends AndroidInjector.Factory<MyTracksManageActivity> {}
}
