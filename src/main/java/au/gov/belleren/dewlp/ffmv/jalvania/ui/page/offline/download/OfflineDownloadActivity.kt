/*
 * Hosts the offline download screen: createLayer binds OfflineDownloadViewModel to the layout as
 * the viewModel binding variable and enables the toolbar back button, and leaving through back
 * plays a slide-down exit.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download

import app.screen.BaseActivity
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class OfflineDownloadActivity : BaseActivity<OfflineDownloadViewModel>() {

    companion object {}

    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()

        // This runs after the default back handling, so the animation applies to the screen that
        // is closing.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun createLayer(
        builder: ScreenBuilder<OfflineDownloadViewModel>
    ): ScreenLayer<OfflineDownloadViewModel> {
        return builder.setViewModel(OfflineDownloadViewModel::class.java, BR.viewModel)
            .setLayoutResId(R.layout.offline_download_main)
            .setToolbar(R.id.toolbar, toolbarBackEnabled = true)
            .build()
    }
}
