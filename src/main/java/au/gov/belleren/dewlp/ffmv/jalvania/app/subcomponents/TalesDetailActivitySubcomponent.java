/*
 * AndroidInjector for TalesDetailActivity; its Builder is the factory that creates one per
 * activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.TalesDetailActivity;

import dagger.android.AndroidInjector;

public interface TalesDetailActivitySubcomponent extends AndroidInjector<TalesDetailActivity> {

  interface Builder extends AndroidInjector.Factory<TalesDetailActivity> {}
}
