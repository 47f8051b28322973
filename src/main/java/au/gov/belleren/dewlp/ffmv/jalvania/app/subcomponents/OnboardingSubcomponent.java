/*
 * Lets dagger.android inject an OnboardingSlideFragment: the Factory is given the fragment and
 * returns an injector whose inject call fills that fragment's members.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.slide.OnboardingSlideFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for OnboardingSlideFragment. Builder is its AndroidInjector.Factory here.
 */
public interface OnboardingSubcomponent extends AndroidInjector<OnboardingSlideFragment> {

  interface Builder extends AndroidInjector.Factory<OnboardingSlideFragment> {}
}
