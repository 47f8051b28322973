/*
 * Builds GradeInformationListViewModel instances for Dagger from four dependencies: AppExecutors,
 * a JsonHelper, a Navigator and a ResourceHelper. The constructor stores one provider for each;
 * get reads all four per call and passes them to newInstance, so no view model is reused between
 * calls.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list;

import app.config.AppExecutors;
import app.resource.access.JsonHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.nav.request.Navigator;

import app.resources.ResourceHelper;

public final class GradeListFactory implements Factory<GradeInformationListViewModel> {
    private final Provider<AppExecutors> appExecutors;
    private final Provider<JsonHelper> gradeSourceProvider;
    private final Provider<Navigator> analyticsProvider;
    private final Provider<ResourceHelper> resourcesProvider;

    public GradeListFactory(Provider<AppExecutors> appExecutors, Provider<JsonHelper> gradeSourceProvider, Provider<Navigator> analyticsProvider, Provider<ResourceHelper> resourcesProvider) {
        this.appExecutors = appExecutors;
        this.gradeSourceProvider = gradeSourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static GradeListFactory create(Provider<AppExecutors> appExecutors, Provider<JsonHelper> gradeSourceProvider, Provider<Navigator> analyticsProvider, Provider<ResourceHelper> resourcesProvider) {
        return new GradeListFactory(appExecutors, gradeSourceProvider, analyticsProvider, resourcesProvider);
    }

    /**
     * Parameter order must match the GradeInformationListViewModel constructor, which takes the
     * executors first and the ResourceHelper last.
     */
    public static GradeInformationListViewModel newInstance(AppExecutors appExecutors, JsonHelper gradeSource, Navigator analytics, ResourceHelper resources) {
        return new GradeInformationListViewModel(appExecutors, gradeSource, analytics, resources);
    }

    /**
     * Providers are read in argument order each time, so a new set of dependencies is requested
     * for every view model.
     */
    @Override
    public GradeInformationListViewModel get() {
        return newInstance(this.appExecutors.get(), this.gradeSourceProvider.get(), this.analyticsProvider.get(), this.resourcesProvider.get());
    }
}
