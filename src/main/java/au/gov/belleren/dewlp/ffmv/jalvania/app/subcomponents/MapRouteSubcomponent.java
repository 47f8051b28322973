package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import app.di.repository.TalesListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for TalesListFragment. Builder is its AndroidInjector.Factory here.
 */
public interface MapRouteSubcomponent extends AndroidInjector<TalesListFragment> {

  interface Builder extends AndroidInjector.Factory<TalesListFragment> {}
}
