/*
 * Builds GradeInformationDetailViewModel instances for Dagger; get reads the JsonHelper provider
 * on each call and passes the result through newInstance, so each call yields a new view model.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail;

import app.resource.access.JsonHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradeDetailFactory implements Factory<GradeInformationDetailViewModel> {
    private final Provider<JsonHelper> jsonHelper;

    public GradeDetailFactory(Provider<JsonHelper> jsonHelper) {
        this.jsonHelper = jsonHelper;
    }

    public static GradeDetailFactory create(Provider<JsonHelper> jsonHelper) {
        return new GradeDetailFactory(jsonHelper);
    }

    /**
     * Builds the view model from an already obtained JsonHelper, bypassing the provider.
     */
    public static GradeInformationDetailViewModel newInstance(JsonHelper jsonHelper) {
        return new GradeInformationDetailViewModel(jsonHelper);
    }

    @Override
    public GradeInformationDetailViewModel get() {
        return newInstance(this.jsonHelper.get());
    }
}
