/*
 * AndroidInjector for OnboardingActivity; its Builder is the factory that creates one per
 * activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingActivity;

import dagger.android.AndroidInjector;

public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {

  interface Builder extends AndroidInjector.Factory<OnboardingActivity> {}
}
