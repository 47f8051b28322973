package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.tnc.TncFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for TncFragment. Builder is its AndroidInjector.Factory here.
 */
public interface OnboardingPageSubcomponent extends AndroidInjector<TncFragment> {

  interface Builder extends AndroidInjector.Factory<TncFragment> {}
}
