package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage

import au.gov.belleren.ffm.mte.android.R

import obdelio.activity.ActivityBuilder
import obdelio.activity.ActivityResource
import app.screen.BaseActivity

class OfflineManageActivity : BaseActivity<OfflineManageViewModel>() {

    override fun provideActivityResource(builder: ActivityBuilder<OfflineManageViewModel>): ActivityResource<OfflineManageViewModel> {
        // 42 is the binding variable id of the view model
        builder.setViewModel(OfflineManageViewModel::class.java, 42)
        builder.setLayoutResId(R.layout.offline_manage_main)
        builder.setMenuResId(R.menu.offline_manage_menu)
        builder.setToolbar(R.id.toolbar, getString(R.string.offline_manage_page_title), true)

        return builder.build()
    }

    /**
     * The transition is applied after super so this screen slides down while the one beneath stays
     * in place.
     */
    override fun onDefaultBackPressed() {
        super.onDefaultBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }
}
