package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import app.di.provider2.TipsFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for TipsFragment. Builder is its AndroidInjector.Factory here.
 */
public interface MapTrackSubcomponent extends AndroidInjector<TipsFragment> {

  interface Builder extends AndroidInjector.Factory<TipsFragment> {}
}
