package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import app.explore.injector.ExploreFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for ExploreFragment. Builder is its AndroidInjector.Factory here.
 */
public interface MapFeatureSubcomponent extends AndroidInjector<ExploreFragment> {

  interface Builder extends AndroidInjector.Factory<ExploreFragment> {}
}
