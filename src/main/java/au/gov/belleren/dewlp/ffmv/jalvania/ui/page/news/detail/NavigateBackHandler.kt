/*
 * Click action that closes the current screen through the navigator: the screen underneath stays
 * still while this one slides out to the right.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail

import app.click.ClickAction
import au.gov.belleren.ffm.mte.android.R
import app.nav.request.Navigator

class NavigateBackHandler(
    private val navigator: Navigator
) : ClickAction<Any>(){
    override fun onClick(value: Any?) {
        navigator.finish(enterAnim = R.anim.stay,
            exitAnim = R.anim.slide_right)
    }

}
