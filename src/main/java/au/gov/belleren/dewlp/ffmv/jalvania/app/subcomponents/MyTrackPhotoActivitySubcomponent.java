/*
 * AndroidInjector for MyTrackPhotoActivity; its Builder is the AndroidInjector.Factory that
 * creates it per activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MyTrackPhotoActivity;

import dagger.android.AndroidInjector;

public interface MyTrackPhotoActivitySubcomponent extends AndroidInjector<MyTrackPhotoActivity> {

  interface Builder extends AndroidInjector.Factory<MyTrackPhotoActivity> {}
}
