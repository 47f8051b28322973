/*
 * AndroidInjector for NewsDetailActivity; its Builder is the factory that creates one per
 * activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailActivity;

import dagger.android.AndroidInjector;

public interface NewsDetailActivitySubcomponent extends AndroidInjector<NewsDetailActivity> {

  interface Builder extends AndroidInjector.Factory<NewsDetailActivity> {}
}
