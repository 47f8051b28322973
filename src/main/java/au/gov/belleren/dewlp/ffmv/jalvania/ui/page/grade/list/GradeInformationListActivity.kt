/*
 * Hosts the grade information list screen. It binds the list view model to the layout's viewModel
 * variable, shows a toolbar with a back button, and slides the screen down on the way back.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list

import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import app.screen.BaseActivity
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class GradeInformationListActivity : BaseActivity<GradeInformationListViewModel>() {
  override fun createLayer(builder: ScreenBuilder<GradeInformationListViewModel>):
      ScreenLayer<GradeInformationListViewModel> {
    builder.setViewModel(GradeInformationListViewModel::class.java, BR.viewModel)

    builder.setToolbar(R.id.toolbar, toolbarBackEnabled = true)

    builder.setLayoutResId(R.layout.grade_list_main)
    return builder.build()
  }

  override fun callSuperOnBackPressed() {
    super.callSuperOnBackPressed()
    // This runs after the default back handling, so that this slide-down animation is used in
    // place of the default transition.
    overridePendingTransition(
        R.anim.stay, R.anim.slide_down
    )
  }
}
