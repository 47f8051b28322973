/*
 * AndroidInjector for GradeInformationDetailActivity, with a Builder serving as the factory that
 * creates the injector per activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailActivity;

import dagger.android.AndroidInjector;

public interface GradeInformationDetailActivitySubcomponent extends AndroidInjector<GradeInformationDetailActivity> {

  interface Builder extends AndroidInjector.Factory<GradeInformationDetailActivity> {}
}
