/*
 * AndroidInjector for GradeInformationListActivity, with a Builder serving as the factory that
 * creates the injector per activity.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListActivity;

import dagger.android.AndroidInjector;

public interface GradeInformationListActivitySubcomponent extends AndroidInjector<GradeInformationListActivity> {

  interface Builder extends AndroidInjector.Factory<GradeInformationListActivity> {}
}
