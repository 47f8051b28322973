/*
 * Activity for the grade information detail screen. It binds GradeInformationDetailViewModel,
 * inflates the grade detail layout and sets a toolbar with back enabled. On back it runs the base
 * back handling first, then replaces the transition so the screen beneath stays still while this
 * one slides out to the right.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail

import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import app.screen.BaseActivity
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class GradeInformationDetailActivity : BaseActivity<GradeInformationDetailViewModel>() {

    companion object {
    }

    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.slide_right)
    }

    override fun createLayer(builder: ScreenBuilder<GradeInformationDetailViewModel>): ScreenLayer<GradeInformationDetailViewModel> {
        builder.setViewModel(GradeInformationDetailViewModel::class.java, BR.viewModel)
        builder.setLayoutResId(R.layout.grade_detail_main)
        builder.setToolbar(R.id.toolbar, toolbarBackEnabled = true)
        return builder.build()
    }

}
