package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution

import obdelio.activity.ActivityBuilder
import obdelio.activity.ActivityResource
import app.screen.BaseActivity
import au.gov.belleren.ffm.mte.android.R

class AttributionActivity : BaseActivity<AttributionViewModel>() {

    override fun onDefaultBackPressed() {
        super.onDefaultBackPressed()
        // Runs after the default back handling, so the closing screen slides down while the one
        // beneath stays in place.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun provideActivityResource(builder: ActivityBuilder<AttributionViewModel>): ActivityResource<AttributionViewModel> {
        builder.viewModel(AttributionViewModel::class.java, 42)
        builder.toolbar(
                R.id.toolbar,
                showUpButton = true
        )
        builder.layoutId(R.layout.attribution_main)
        return builder.build()
    }
}
