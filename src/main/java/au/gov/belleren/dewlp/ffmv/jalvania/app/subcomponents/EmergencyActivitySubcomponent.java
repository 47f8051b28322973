/*
 * AndroidInjector for EmergencyActivity; its Builder is the AndroidInjector.Factory that creates
 * one per instance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyActivity;

import dagger.android.AndroidInjector;

public interface EmergencyActivitySubcomponent extends AndroidInjector<EmergencyActivity> {

  interface Builder extends AndroidInjector.Factory<EmergencyActivity> {}
}
