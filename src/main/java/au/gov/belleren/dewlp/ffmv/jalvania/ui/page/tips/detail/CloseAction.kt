/*
 * Finishes the current screen on click, whatever item is passed, using R.anim.stay as enter and
 * R.anim.slide_down as exit animation.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail

import app.click.ClickAction
import app.nav.request.Navigator
import au.gov.belleren.ffm.mte.android.R

class CloseAction(private val navigator: Navigator) : ClickAction<Any>() {

    override fun onClick(dataItem: Any?) {
        navigator.finish(enterAnim = R.anim.stay, exitAnim = R.anim.slide_down)
    }
}
