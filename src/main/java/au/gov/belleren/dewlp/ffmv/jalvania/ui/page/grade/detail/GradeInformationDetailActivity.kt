package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail

import obdelio.activity.ActivityBuilder
import obdelio.activity.ActivityResource
import app.screen.BaseActivity
import au.gov.belleren.ffm.mte.android.R

class GradeInformationDetailActivity : BaseActivity<GradeInformationDetailViewModel>() {

    companion object {
    }

    override fun onDefaultBackPressed() {
        super.onDefaultBackPressed()
        // Runs after the default back handling, so this screen leaves with slide_right while the
        // screen beneath it stays still.
        overridePendingTransition(R.anim.stay, R.anim.slide_right)
    }

    override fun provideActivityResource(builder: ActivityBuilder<GradeInformationDetailViewModel>): ActivityResource<GradeInformationDetailViewModel> {
        builder.setViewModel(GradeInformationDetailViewModel::class.java, 42)
        builder.setLayoutResId(R.layout.grade_detail_main)
        builder.setToolbar(R.id.toolbar, toolbarBackEnabled = true)
        return builder.build()
    }

}
