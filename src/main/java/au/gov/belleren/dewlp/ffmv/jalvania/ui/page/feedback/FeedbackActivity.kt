package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback

import app.nav.request.Navigator
import app.screen.BaseActivity
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import au.gov.belleren.ffm.mte.android.R

/**
 * Hosts the feedback pages in content_container; its view model opens the first page.
 */
internal class FeedbackActivity : BaseActivity<FeedbackRouter>() {

    lateinit var navigator: Navigator

    override fun callSuperOnBackPressed() {
        // Leaves the same way as the form's discard and the success page's close.
        navigator.finish(enterAnim = R.anim.stay, exitAnim = R.anim.slide_down)
    }

    override fun createLayer(builder: ScreenBuilder<FeedbackRouter>): ScreenLayer<FeedbackRouter> {
        builder.setLayoutResId(R.layout.feedback_main)
        builder.setViewModel(FeedbackRouter::class.java)

        return builder.build()
    }
}
