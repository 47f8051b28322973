package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary.SuccessPage;

import dagger.android.AndroidInjector;

/**
 * Injector for SuccessPage. Builder is its AndroidInjector.Factory here.
 */
public interface FeedbackFormSubcomponent extends AndroidInjector<SuccessPage> {

  interface Builder extends AndroidInjector.Factory<SuccessPage> {}
}
