package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.PhotoFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for PhotoFragment. Builder is its AndroidInjector.Factory here.
 */
public interface PhotoSubcomponent extends AndroidInjector<PhotoFragment> {

  interface Builder extends AndroidInjector.Factory<PhotoFragment> {}
}
