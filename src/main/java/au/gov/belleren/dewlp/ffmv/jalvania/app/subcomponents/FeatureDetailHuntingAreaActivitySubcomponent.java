/*
 * Declares an AndroidInjector for FeatureDetailHuntingAreaActivity, whose Builder is the factory
 * that creates the injector per activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaActivity;

import dagger.android.AndroidInjector;

public interface FeatureDetailHuntingAreaActivitySubcomponent extends AndroidInjector<FeatureDetailHuntingAreaActivity> {

  interface Builder extends AndroidInjector.Factory<FeatureDetailHuntingAreaActivity> {}
}
