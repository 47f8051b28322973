/*
 * Lets dagger.android inject a MyTrackDetailFragment: the Factory is given the fragment and
 * returns an injector whose inject call fills that fragment's members.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail.MyTrackDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for MyTrackDetailFragment. Builder is its AndroidInjector.Factory here.
 */
public interface MyTrackDetailSubcomponent extends AndroidInjector<MyTrackDetailFragment> {

  interface Builder extends AndroidInjector.Factory<MyTrackDetailFragment> {}
}
