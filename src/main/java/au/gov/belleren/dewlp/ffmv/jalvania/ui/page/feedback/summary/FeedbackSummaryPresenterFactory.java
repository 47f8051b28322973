/*
 * Builds SuccessViewModel instances for Dagger from a single Navigator provider; get reads the
 * provider on each call, so each call returns a new view model.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.nav.request.Navigator;

public final class FeedbackSummaryPresenterFactory implements Factory<SuccessViewModel> {
    private final Provider<Navigator> analyticsProvider;

    public FeedbackSummaryPresenterFactory(Provider<Navigator> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static FeedbackSummaryPresenterFactory create(Provider<Navigator> analyticsProvider) {
        return new FeedbackSummaryPresenterFactory(analyticsProvider);
    }

    /**
     * Static path for building the view model without a provider, with a Navigator supplied
     * directly.
     */
    public static SuccessViewModel newInstance(Navigator analytics) {
        return new SuccessViewModel(analytics);
    }

    @Override
    public SuccessViewModel get() {
        return newInstance(this.analyticsProvider.get());
    }
}
