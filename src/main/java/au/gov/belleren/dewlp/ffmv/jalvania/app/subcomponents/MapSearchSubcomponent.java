package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import app.di.service.NewsListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for NewsListFragment. Builder is its AndroidInjector.Factory here.
 */
public interface MapSearchSubcomponent extends AndroidInjector<NewsListFragment> {

  interface Builder extends AndroidInjector.Factory<NewsListFragment> {}
}
