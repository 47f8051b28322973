/*
 * Sets FeedbackActivity's navigator field from the given Navigator, so the caller chooses when
 * injection happens.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback;

import app.nav.request.Navigator;

public final class FeedbackActivityInjector {
    public static void injectFeedbackDependency(FeedbackActivity feedbackActivity, Navigator feedbackDependency) {
        feedbackActivity.navigator = feedbackDependency;
    }
}
