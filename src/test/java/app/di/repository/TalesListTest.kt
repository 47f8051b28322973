package app.di.repository

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.view.InfoBoxLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TalesListTest {

    @Test
    fun talesTabListsTheBundledTaleAndTheInfoBoxStaysDismissed() {
        val main = open<MainActivity>(launch()).get()
        tap(main, "Tales")
        repeat(20) { if (!shown(main).contains("Sawmill Tale Trail")) idle() }
        assertTrue(shown(main).toString(), shown(main).contains("Sawmill Tale Trail"))
        val box = main.window.decorView.all().filterIsInstance<InfoBoxLayout>().single()
        assertTrue(box.isShown)
        box.all().filterIsInstance<Button>().single().performClick()
        idle()
        assertFalse(box.isShown)
        assertFalse(main.getSharedPreferences("MteDefaultBundle", 0).getBoolean("BUNDLE_KEY_TFTT_INFO_BOX_VISIBLE", true))
    }
}

fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

fun shown(activity: Activity): List<String> =
    activity.window.decorView.all().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

fun tap(activity: Activity, text: String) {
    var view: View? = activity.window.decorView.all().first { it is TextView && it.text.toString() == text }
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
    idle()
}

fun idle(millis: Long = 500) {
    Thread.sleep(millis)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
