/*
 * Hosts the tip detail screen, built from TipsDetailViewModel bound to the layout's viewModel
 * variable and tip_detail_main.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail

import app.screen.BaseActivity
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class TipsDetailActivity : BaseActivity<TipsDetailViewModel>() {

    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()

        // Gives a back press the same animation pair that CloseAction passes to the navigator.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun createLayer(builder: ScreenBuilder<TipsDetailViewModel>): ScreenLayer<TipsDetailViewModel> {
        builder.setViewModel(TipsDetailViewModel::class.java, BR.viewModel)
        builder.setLayoutResId(R.layout.tip_detail_main)

        return builder.build()
    }

    companion object
}
