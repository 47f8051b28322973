/*
 * Builds the offline manage screen from a layout, a toolbar with a menu and OfflineManageFragment
 * as its view model, and plays a stay and slide-down transition on back.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage

import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

import app.screen.BaseActivity
import app.screen.ScreenBuilder
import app.screen.ScreenLayer

class OfflineManageActivity : BaseActivity<OfflineManageFragment>() {

    override fun createLayer(builder: ScreenBuilder<OfflineManageFragment>): ScreenLayer<OfflineManageFragment> {
        // 42 is the binding variable id of the view model
        builder.setViewModel(OfflineManageFragment::class.java, BR.viewModel)
        builder.setLayoutResId(R.layout.offline_manage_main)
        builder.setToolbar(R.id.toolbar, getString(R.string.offline_manage_page_title), true, toolbarMenuId = R.menu.offline_manage_menu)

        return builder.build()
    }

    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()
        // The transition must follow the super call, as it applies to the finish or start just
        // before it.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }
}
