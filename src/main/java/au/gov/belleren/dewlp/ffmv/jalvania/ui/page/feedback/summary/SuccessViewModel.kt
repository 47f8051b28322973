/*
 * View model for the feedback success screen. Its close action finishes the screen, keeping the
 * screen beneath in place while this one slides down.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary

import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import au.gov.belleren.ffm.mte.android.R
import app.nav.request.Navigator

class SuccessViewModel(targetService: Navigator) : BaseViewModel() {

    val closeEvent = object : ClickAction<Any>() {
        override fun onClick(data: Any?) {
            targetService.finish(enterAnim = R.anim.stay, exitAnim = R.anim.slide_down)
        }
    }

}
