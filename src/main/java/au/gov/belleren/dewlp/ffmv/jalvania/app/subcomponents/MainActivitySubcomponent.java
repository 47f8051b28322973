/*
 * AndroidInjector for MainActivity; its Builder is the factory that creates one per instance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

  interface Builder extends AndroidInjector.Factory<MainActivity> {}
}
