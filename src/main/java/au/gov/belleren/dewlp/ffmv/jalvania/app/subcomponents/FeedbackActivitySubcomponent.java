/*
 * AndroidInjector for FeedbackActivity; its Builder is the AndroidInjector.Factory that creates
 * one per instance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.FeedbackActivity;

import dagger.android.AndroidInjector;

public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {

  interface Builder extends AndroidInjector.Factory<FeedbackActivity> {}
}
