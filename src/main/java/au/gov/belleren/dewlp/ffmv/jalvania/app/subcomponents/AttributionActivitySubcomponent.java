/*
 * Declares an AndroidInjector for AttributionActivity; its Builder is the factory that creates the
 * injector per instance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionActivity;

import dagger.android.AndroidInjector;

public interface AttributionActivitySubcomponent extends AndroidInjector<AttributionActivity> {

  interface Builder extends AndroidInjector.Factory<AttributionActivity> {}
}
