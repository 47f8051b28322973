/*
 * AndroidInjector for DebugActivity, with a Builder acting as the factory that creates it.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugActivity;

import dagger.android.AndroidInjector;

public interface DebugActivitySubcomponent extends AndroidInjector<DebugActivity> {

  interface Builder extends AndroidInjector.Factory<DebugActivity> {}
}
