/*
 * Screen that hosts AttributionViewModel, binding it as viewModel in the attribution_main layout,
 * with a toolbar whose back button is enabled.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution

import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import app.screen.BaseActivity
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class AttributionActivity : BaseActivity<AttributionViewModel>() {

    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()
        // After the superclass handles back, the revealed screen uses the stay animation while
        // this one slides down.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun createLayer(builder: ScreenBuilder<AttributionViewModel>): ScreenLayer<AttributionViewModel> {
        builder.setViewModel(AttributionViewModel::class.java, BR.viewModel)
        builder.setToolbar(
                R.id.toolbar,
                toolbarBackEnabled = true
        )
        builder.setLayoutResId(R.layout.attribution_main)
        return builder.build()
    }
}
