/*
 * Shows or hides a bar view as the content scrolls and switches the status bar style to match. The
 * scrollViewOffset adapter compares the scroll offset with a reference view's position minus the
 * action bar and status bar heights. It then fades the view in or out and calls the private style
 * helper, which rewrites the window's status bar colour and system UI flags.
 */
@file:JvmName("StatusBarVisibility")
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.binding

import android.app.Activity
import android.os.Build
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.data.sync.ActionBarUtils
import au.gov.belleren.ffm.mte.android.R

@BindingAdapter("scrollViewOffset")
fun toggleScrollbarVisibility(view: View, y: Int?) {
    y?.run {
        val referenceView = (view.context as Activity).findViewById<View>(R.id.scrollbar_reference_view)
        val actionBar = ActionBarUtils.getActionBarHeight(view.context)
        val statusbar = view.findViewById<View>(R.id.statusbar)

        var offset = actionBar + statusbar!!.height

        // The view is shown only when y is nonzero and past the threshold. With a reference y of
        // 600, an action bar of 168 and a status bar of 72, the offset is 240, so y 361 shows the
        // view and y 360 hides it.
        if (!(this == 0 || this <= (referenceView!!.y - offset).toInt())) {
            // This check lets repeated scroll events that bring no change skip the transition and
            // the style update.
            if (view.visibility != View.VISIBLE) {
                TransitionManager.beginDelayedTransition(view.parent as ViewGroup, Fade())
                view.visibility = View.VISIBLE
                setStatusBarStyle(view, true)
            }
        } else {
            if (view.visibility != View.INVISIBLE) {
                TransitionManager.beginDelayedTransition(view.parent as ViewGroup, Fade())
                view.visibility = View.INVISIBLE
                setStatusBarStyle(view, false)
            }
        }
    }
}

private fun setStatusBarStyle(view: View, isScrollbarVisible: Boolean) {
    val window = (view.context as Activity).window
    val decorView = window.decorView
    if (isScrollbarVisible) {
        window.statusBarColor = ContextCompat.getColor(view.context, R.color.grey_50)
        decorView.systemUiVisibility  = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    } else {
        window.statusBarColor = ContextCompat.getColor(view.context, R.color.transparent_statusbar_color)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Assigning systemUiVisibility above replaces every flag, so the light navigation bar flag
        // that the activity sets on API 26+ has to be added back here.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}
