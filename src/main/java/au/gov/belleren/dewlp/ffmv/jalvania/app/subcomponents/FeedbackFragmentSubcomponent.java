/*
 * Lets dagger.android inject a FeedbackFormFragment: the Factory is given the fragment and returns
 * an injector whose inject call fills that fragment's members.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.FeedbackFormFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for FeedbackFormFragment. Builder is its AndroidInjector.Factory here.
 */
public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFormFragment> {

  interface Builder extends AndroidInjector.Factory<FeedbackFormFragment> {}
}
