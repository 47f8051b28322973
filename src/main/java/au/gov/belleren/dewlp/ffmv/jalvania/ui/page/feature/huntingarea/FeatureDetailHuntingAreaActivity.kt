package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea

import obdelio.activity.ActivityBuilder
import obdelio.activity.ActivityResource
import app.screen.BaseActivity
import obdelio.toolbar
import obdelio.viewModel
import au.gov.belleren.ffm.mte.android.R

class FeatureDetailHuntingAreaActivity : BaseActivity<FeatureDetailHuntingAreaViewModel>() {
    override fun onDefaultBackPressed() {
        super.onDefaultBackPressed()
        // Uses the same exit animation as CloseScreenAction, so the back button and the close
        // action dismiss the screen the same way.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun provideActivityResource(builder: ActivityBuilder<FeatureDetailHuntingAreaViewModel>): ActivityResource<FeatureDetailHuntingAreaViewModel> {
        builder.viewModel(FeatureDetailHuntingAreaViewModel::class.java, 42)
        builder.layout(R.layout.feature_detail_huntingarea_main)
        builder.toolbar(R.id.toolbar, homeAsUp = true)
        return builder.build()
    }

    companion object {
    }
}
