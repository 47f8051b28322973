/*
 * Fades a view in once the scroll position passes the reference view, measured below the action
 * bar, and fades it out otherwise. A null scroll value leaves the view unchanged. Each change runs
 * a Fade transition on the parent; INVISIBLE keeps the view's layout space.
 */
@file:JvmName("ScrollbarVisibility")

package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.view

import android.app.Activity
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import app.data.sync.ActionBarUtils
import au.gov.belleren.ffm.mte.android.R

/**
 * Fades this view in once the scroll position passes the reference view below the action bar, and out otherwise.
 */
fun View.updateReferenceVisibility(scrollYLIve: Int?) {
    scrollYLIve?.let { scrollY ->
        val topView = (context as Activity).findViewById<View>(R.id.scrollbar_reference_view)
        val toolbarHeight = ActionBarUtils.getActionBarHeight(context)
        // The threshold is the reference view's y minus the toolbar height, e.g. y 600 and toolbar
        // 56 give 544: scrollY 545 shows the view, while 544 or 0 hides it.
        if (scrollY != 0 && scrollY > (topView!!.y - toolbarHeight).toInt()) {
            // The visibility check avoids starting a transition when nothing would change.
            if (visibility != View.VISIBLE) {
                TransitionManager.beginDelayedTransition((parent) as ViewGroup, Fade())
                visibility = View.VISIBLE
            }
        } else {
            if (visibility != View.INVISIBLE) {
                TransitionManager.beginDelayedTransition((parent) as ViewGroup, Fade())
                visibility = View.INVISIBLE
            }
        }
    }
}
