package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import app.ui.more.factory.MoreFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for MoreFragment. Builder is its AndroidInjector.Factory here.
 */
public interface MapLayerSubcomponent extends AndroidInjector<MoreFragment> {

  interface Builder extends AndroidInjector.Factory<MoreFragment> {}
}
