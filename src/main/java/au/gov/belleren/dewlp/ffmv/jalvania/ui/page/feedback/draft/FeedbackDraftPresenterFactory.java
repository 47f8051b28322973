/*
 * Builds NetworkFeedbackViewModel instances for Dagger, taking a ContextProvider and a Navigator
 * from the stored providers each time get is called and passing them through newInstance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft;

import core.context.ContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.nav.request.Navigator;

public final class FeedbackDraftPresenterFactory implements Factory<NetworkFeedbackViewModel> {
    private final Provider<ContextProvider> contextProvider;
    private final Provider<Navigator> analyticsProvider;

    public FeedbackDraftPresenterFactory(Provider<ContextProvider> contextProvider, Provider<Navigator> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static FeedbackDraftPresenterFactory create(Provider<ContextProvider> contextProvider, Provider<Navigator> analyticsProvider) {
        return new FeedbackDraftPresenterFactory(contextProvider, analyticsProvider);
    }

    public static NetworkFeedbackViewModel newInstance(ContextProvider contextProvider, Navigator analytics) {
        return new NetworkFeedbackViewModel(contextProvider, analytics);
    }

    /**
     * Returns a new view model per call; the ContextProvider comes first here, the reverse of the
     * order FeedbackRouter takes its two arguments.
     */
    @Override
    public NetworkFeedbackViewModel get() {
        return newInstance(this.contextProvider.get(), this.analyticsProvider.get());
    }
}
