/*
 * Lets dagger.android inject a NetworkFeedbackPage: the Factory is given the page and returns an
 * injector whose inject call fills that page's members.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.NetworkFeedbackPage;

import dagger.android.AndroidInjector;

/**
 * Injector for NetworkFeedbackPage. Builder is its AndroidInjector.Factory here.
 */
public interface FeedbackDialogSubcomponent extends AndroidInjector<NetworkFeedbackPage> {

  interface Builder extends AndroidInjector.Factory<NetworkFeedbackPage> {}
}
