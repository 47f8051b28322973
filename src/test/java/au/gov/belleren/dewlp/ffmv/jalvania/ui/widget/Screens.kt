package au.gov.belleren.dewlp.ffmv.jalvania.ui.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.PortalStandIn
import testing.launch
import testing.open

/** All views under [view], depth first. */
fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** The texts shown on [activity]'s screen. */
fun shown(activity: Activity): List<String> =
    activity.window.decorView.all().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

/** Taps the clickable view holding [text], as a user would, and lets the main looper run. */
fun tap(activity: Activity, text: String) { activity.tap(text) }

/** Lets the app's worker threads and the main looper run for [millis]. */
fun idle(millis: Long = 500) {
    Thread.sleep(millis)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Starts the app from its launcher and opens the main screen's tab [name]. */
fun startOnTab(name: String): MainActivity = open<MainActivity>(launch()).get().also { tap(it, name) }

/** The shown view whose text is [text], waiting up to two seconds for work off the main thread. */
fun Activity.find(text: String): View? {
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    repeat(20) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        find(window.decorView)?.let { return it }
        Thread.sleep(100)
    }
    return null
}

/** Taps the shown view whose text is [text] (or its nearest clickable parent) and lets the main looper run. */
fun Activity.tap(text: String): View {
    val view = find(text)
    fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString() + (if (v.isShown) "" else "(hidden)") + "@" + v.top)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
    assertNotNull(text + " among " + texts(window.decorView), view)
    var target: View = view!!
    while (!target.isClickable && target.parent is View) target = target.parent as View
    assertTrue("$text has no size on screen", view.width > 0 && view.height > 0)
    target.press()
    return view
}

/** Taps this control as a person would: it must be shown with a size on screen. Lets the main looper run. */
fun View.press() {
    assertTrue("$this is not shown with a size on screen", isShown && width > 0 && height > 0)
    Thread.sleep(600) // a click action drops clicks within 500 ms of its last one (wall clock)
    performClick()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
}

fun Activity.tap(res: Int) = tap(getString(res))

/** What the portal stand-in recorded, once a request to [path] is among it (else empty). */
fun PortalStandIn.records(path: String): String {
    repeat(50) {
        ShadowLooper.idleMainLooper()
        val all = URL("http://127.0.0.1:$port/records").readText()
        if (all.contains("\"$path\"")) return all
        Thread.sleep(100)
    }
    return ""
}
