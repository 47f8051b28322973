/*
 * Sets up the about-notification screen by giving the screen builder its view model class, layout
 * and a toolbar with a back button, and plays a custom pair of animations when back closes the
 * screen.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about

import app.screen.BaseActivity
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

/** Shows about information. */
class AboutNotificationActivity : BaseActivity<AboutNotificationViewModel>() {

    override fun createLayer(builder: ScreenBuilder<AboutNotificationViewModel>): ScreenLayer<AboutNotificationViewModel> {
        builder.setViewModel(AboutNotificationViewModel::class.java, BR.viewModel)
        builder.setLayoutResId(R.layout.activity_about_notification)
        builder.setToolbar(R.id.notification_page_toolbar, toolbarBackEnabled = true)

        builder.setLifecycleVariableId(16)

        return builder.build()
    }

    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()
        // Called right after the default back handling, so this pair of animations applies to the
        // closing transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }
}
