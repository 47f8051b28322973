/*
 * Builds the hunting area detail screen by binding FeatureDetailHuntingAreaViewModel to the layout
 * under BR.viewModel and showing a toolbar with back enabled.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea

import app.screen.BaseActivity
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class FeatureDetailHuntingAreaActivity : BaseActivity<FeatureDetailHuntingAreaViewModel>() {
    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()
        // Called after the default back handling so the closing animation uses stay/slide_down,
        // the same pair the view model's close action passes to finish.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun createLayer(builder: ScreenBuilder<FeatureDetailHuntingAreaViewModel>): ScreenLayer<FeatureDetailHuntingAreaViewModel> {
        builder.setViewModel(FeatureDetailHuntingAreaViewModel::class.java, BR.viewModel)
        builder.setLayoutResId(R.layout.feature_detail_huntingarea_main)
        builder.setToolbar(R.id.toolbar, toolbarBackEnabled = true)
        return builder.build()
    }

    companion object {
    }
}
