package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download

import obdelio.activity.ActivityBuilder
import obdelio.activity.ActivityResource
import au.gov.belleren.ffm.mte.android.R

class OfflineDownloadActivity : e.f.d<OfflineDownloadViewModel>() {

    companion object

    override fun onDefaultBackPressed() {
        super.onDefaultBackPressed()

        // Runs after the default back handling, so this closing screen leaves with the slide_down
        // animation while the screen beneath plays stay.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun provideActivityResource(
        builder: ActivityBuilder<OfflineDownloadViewModel>
    ): ActivityResource<OfflineDownloadViewModel> {
        return builder.z(OfflineDownloadViewModel::class.java, 42)
            .t(R.layout.offline_download_main)
            .x(R.id.toolbar, homeAsUpEnabled = true)
            .B()
    }
}
