/*
 * AndroidInjector for SplashActivity; its Builder is the factory that creates one per instance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

  interface Builder extends AndroidInjector.Factory<SplashActivity> {}
}
