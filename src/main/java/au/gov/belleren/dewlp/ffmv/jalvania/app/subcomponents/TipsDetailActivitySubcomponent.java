/*
 * AndroidInjector for TipsDetailActivity; its Builder is the factory that creates one per
 * activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.TipsDetailActivity;

import dagger.android.AndroidInjector;

public interface TipsDetailActivitySubcomponent extends AndroidInjector<TipsDetailActivity> {

  interface Builder extends AndroidInjector.Factory<TipsDetailActivity> {}
}
