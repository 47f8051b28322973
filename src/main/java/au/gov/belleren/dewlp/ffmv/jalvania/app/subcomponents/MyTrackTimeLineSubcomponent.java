/*
 * Lets dagger.android inject a MyTrackTimeLineFragment: the Factory is given the fragment and
 * returns an injector whose inject call fills that fragment's members.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.MyTrackTimeLineFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for MyTrackTimeLineFragment. Builder is its AndroidInjector.Factory here.
 */
public interface MyTrackTimeLineSubcomponent extends AndroidInjector<MyTrackTimeLineFragment> {

  interface Builder extends AndroidInjector.Factory<MyTrackTimeLineFragment> {}
}
