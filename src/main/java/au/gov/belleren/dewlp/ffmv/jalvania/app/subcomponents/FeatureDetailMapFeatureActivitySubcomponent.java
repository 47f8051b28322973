/*
 * Declares an AndroidInjector for FeatureDetailMapFeatureActivity, whose Builder is the factory
 * that creates the injector per activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.FeatureDetailMapFeatureActivity;

import dagger.android.AndroidInjector;

public interface FeatureDetailMapFeatureActivitySubcomponent extends AndroidInjector<FeatureDetailMapFeatureActivity> {

  interface Builder extends AndroidInjector.Factory<FeatureDetailMapFeatureActivity> {}
}
