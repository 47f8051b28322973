/*
 * Builds FeedbackRouter instances for Dagger: get pulls a Navigator and a ContextProvider from the
 * stored providers on each call and passes them to newInstance, so every get returns a new router.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback;

import core.context.ContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.nav.request.Navigator;

public final class FeedbackPresenterFactory implements Factory<FeedbackRouter> {
    private final Provider<Navigator> analyticsProvider;
    private final Provider<ContextProvider> sessionProvider;

    public FeedbackPresenterFactory(Provider<Navigator> analyticsProvider, Provider<ContextProvider> sessionProvider) {
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static FeedbackPresenterFactory create(Provider<Navigator> analyticsProvider, Provider<ContextProvider> sessionProvider) {
        return new FeedbackPresenterFactory(analyticsProvider, sessionProvider);
    }

    public static FeedbackRouter newInstance(Navigator analytics, ContextProvider session) {
        return new FeedbackRouter(analytics, session);
    }

    /**
     * Reads both providers anew on each call; the Navigator goes first to match FeedbackRouter's
     * constructor order.
     */
    @Override
    public FeedbackRouter get() {
        return newInstance(this.analyticsProvider.get(), this.sessionProvider.get());
    }
}
