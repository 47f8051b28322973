/*
 * Builds FeedbackFormViewModel instances for Dagger from nine injected dependencies. The
 * constructor and create store one Provider per dependency; get then reads every provider once and
 * hands the values to newInstance, which calls the view model constructor directly. Since nothing
 * is cached here, each get yields a new view model with freshly requested dependencies, whatever
 * scope the providers themselves apply.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source;

import app.config.AppExecutors;
import app.context.factory.AppRequestHandler;
import app.resource.access.Clock;
import app.resource.access.ResourceResolver;
import app.data.sync.DialogHelper;
import app.data.sync.PermissionHelper;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeedbackRepository;

import core.context.ContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.nav.request.Navigator;

public final class FeedbackSubmitPresenterFactory implements Factory<FeedbackFormViewModel> {
    private final Provider<Navigator> analyticsProvider;
    private final Provider<ContextProvider> sessionProvider;
    private final Provider<FeedbackRepository> repositoryProvider;
    private final Provider<ResourceResolver> feedbackServiceProvider;
    private final Provider<DialogHelper> reportProvider;
    private final Provider<PermissionHelper> resourcesProvider;
    private final Provider<AppRequestHandler> attachmentStoreProvider;
    private final Provider<AppExecutors> connectivityProvider;
    private final Provider<Clock> tracksProvider;

    /**
     * Parameters arrive in a different order than the fields are declared; each is matched to its
     * field by name, so reordering either list does not change what get passes.
     */
    public FeedbackSubmitPresenterFactory(Provider<Navigator> analyticsProvider, Provider<ContextProvider> sessionProvider, Provider<ResourceResolver> feedbackServiceProvider, Provider<AppRequestHandler> attachmentStoreProvider, Provider<FeedbackRepository> repositoryProvider, Provider<DialogHelper> reportProvider, Provider<PermissionHelper> resourcesProvider, Provider<AppExecutors> connectivityProvider, Provider<Clock> tracksProvider) {
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.feedbackServiceProvider = feedbackServiceProvider;
        this.attachmentStoreProvider = attachmentStoreProvider;
        this.repositoryProvider = repositoryProvider;
        this.reportProvider = reportProvider;
        this.resourcesProvider = resourcesProvider;
        this.connectivityProvider = connectivityProvider;
        this.tracksProvider = tracksProvider;
    }

    /**
     * Static entry point that forwards to the constructor, keeping the same parameter order.
     */
    public static FeedbackSubmitPresenterFactory create(Provider<Navigator> analyticsProvider, Provider<ContextProvider> sessionProvider, Provider<ResourceResolver> feedbackServiceProvider, Provider<AppRequestHandler> attachmentStoreProvider, Provider<FeedbackRepository> repositoryProvider, Provider<DialogHelper> reportProvider, Provider<PermissionHelper> resourcesProvider, Provider<AppExecutors> connectivityProvider, Provider<Clock> tracksProvider) {
        return new FeedbackSubmitPresenterFactory(analyticsProvider, sessionProvider, feedbackServiceProvider, attachmentStoreProvider, repositoryProvider, reportProvider, resourcesProvider, connectivityProvider, tracksProvider);
    }

    /**
     * Argument order here must follow FeedbackFormViewModel's constructor: the ResourceResolver
     * and AppRequestHandler come before the FeedbackRepository, unlike the field order above.
     */
    public static FeedbackFormViewModel newInstance(Navigator analytics, ContextProvider session, ResourceResolver feedbackService, AppRequestHandler attachmentStore, FeedbackRepository repository, DialogHelper report, PermissionHelper resources, AppExecutors connectivity, Clock tracks) {
        return new FeedbackFormViewModel(analytics, session, feedbackService, attachmentStore, repository, report, resources, connectivity, tracks);
    }

    /**
     * Calls each provider's get once per invocation, in argument order, so providers with side
     * effects run in that sequence.
     */
    @Override
    public FeedbackFormViewModel get() {
        return newInstance(this.analyticsProvider.get(), this.sessionProvider.get(), this.feedbackServiceProvider.get(), this.attachmentStoreProvider.get(), this.repositoryProvider.get(), this.reportProvider.get(), this.resourcesProvider.get(), this.connectivityProvider.get(), this.tracksProvider.get());
    }
}
