package au.gov.belleren.dewlp.ffmv.jalvania.ui.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import testing.launch
import testing.open

/** All views under [view], depth first. */
fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** The texts shown on [activity]'s screen. */
fun shown(activity: Activity): List<String> =
    activity.window.decorView.all().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

/** Taps the clickable view holding [text], as a user would, and lets the main looper run. */
fun tap(activity: Activity, text: String) {
    var view: View? = activity.window.decorView.all().first { it is TextView && it.text.toString() == text }
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
    idle()
}

/** Lets the app's worker threads and the main looper run for [millis]. */
fun idle(millis: Long = 500) {
    Thread.sleep(millis)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Starts the app from its launcher and opens the main screen's tab [name]. */
fun startOnTab(name: String): MainActivity = open<MainActivity>(launch()).get().also { tap(it, name) }
