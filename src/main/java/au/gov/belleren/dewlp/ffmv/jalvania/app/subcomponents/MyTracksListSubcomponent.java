/*
 * Lets dagger.android inject a MyTracksListFragment: the Factory is given the fragment and returns
 * an injector whose inject call fills its members.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list.MyTracksListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for MyTracksListFragment. Builder is its AndroidInjector.Factory here.
 */
public interface MyTracksListSubcomponent extends AndroidInjector<MyTracksListFragment> {

  interface Builder extends AndroidInjector.Factory<MyTracksListFragment> {}
}
