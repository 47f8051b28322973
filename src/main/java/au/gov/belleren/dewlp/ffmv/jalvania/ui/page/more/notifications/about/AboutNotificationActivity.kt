package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about

import obdelio.activity.ActivityBuilder
import obdelio.activity.ActivityResource
import au.gov.belleren.ffm.mte.android.R

/** Shows about information. */
class AboutNotificationActivity : e.f.d<AboutNotificationViewModel>() {

    /**
     * Binds AboutNotificationViewModel to this screen's layout and toolbar, with the navigation
     * icon shown.
     */
    override fun provideActivityResource(builder: ActivityBuilder<AboutNotificationViewModel>): ActivityResource<AboutNotificationViewModel> {
        builder.z(AboutNotificationViewModel::class.java, 42)
        builder.t(R.layout.activity_about_notification)
        builder.x(R.id.notification_page_toolbar, showNav = true)

        builder.u(16)

        return builder.B()
    }

    override fun onDefaultBackPressed() {
        super.onDefaultBackPressed()
        // Called after the default back handling, so these enter and exit animations apply to the
        // transition that handling starts.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }
}
