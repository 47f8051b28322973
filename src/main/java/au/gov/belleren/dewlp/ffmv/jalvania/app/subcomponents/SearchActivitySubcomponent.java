/*
 * AndroidInjector for SearchActivity; its Builder is the factory that creates one per instance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchActivity;

import dagger.android.AndroidInjector;

public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

  interface Builder extends AndroidInjector.Factory<SearchActivity> {}
}
