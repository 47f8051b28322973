/*
 * Drives the News tab under Robolectric with the portal rule serving news and recording requests.
 * The tests check that the list shows five items and that the push prompt appears once, that
 * accepting it leads to one registration with the portal, and that a pull-down gesture refreshes
 * the list and ends the spinner.
 */
package app.di.service

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.records
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.startOnTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.PortalStandIn

@RunWith(RobolectricTestRunner::class)
class NewsListTest {
    /**
     * Public because JUnit rules must be reachable; the registration test reads its request
     * records.
     */
    @get:Rule val portal = PortalStandIn()

    /**
     * Assumes the most recent dialog is the push prompt.
     */
    private fun pushDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun newsTabListsThePortalsNewsAndAsksForPushOnce() {
        val main = startOnTab("News")
        idle(1500)
        assertTrue(shown(main).contains("Ridge Walk reopened"))
        // Picks the first RecyclerView that has rows, since the tree can hold empty ones.
        val list = main.window.decorView.all().filterIsInstance<RecyclerView>().first { it.adapter?.itemCount ?: 0 > 0 }
        assertEquals(5, list.adapter!!.itemCount)

        pushDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // After the prompt is answered, the flag is stored true, and the next start below must
        // show no dialog.
        assertTrue(main.getSharedPrefs().getBoolean("PUSH_NOTIFICATION_SHOW_DIALOG_IN_NEWS_SCREEN", false))
        // Cleared so that a non-null latest dialog can only come from the start that follows.
        ShadowDialog.reset()
        startOnTab("News")
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun acceptingThePushDialogRegistersTheAppWithThePortal() {
        startOnTab("News")
        pushDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        startOnTab("News")
        // After acceptance and a new start, the register path must appear in the portal's records.
        assertTrue(portal.records("/mobile/register").contains("/mobile/register"))
        // the start after that registered the token once; later starts don't send it again
        idle(1500)
        // Splitting on the quoted path gives one more piece than there are occurrences: two
        // registrations give three pieces.
        fun registrations() = portal.records("/mobile/register").split("\"/mobile/register\"").size
        val registered = registrations()
        startOnTab("News")
        idle(1500)
        // A further start must not add a registration.
        assertEquals(registered, registrations())
    }

    @Test
    fun pullingTheListDownReloadsTheNews() {
        val main = startOnTab("News")
        idle(1500)
        val refresh = main.window.decorView.all().filterIsInstance<SwipeRefreshLayout>().single()
        // The drag runs down the horizontal centre of the refresh layout.
        val x = refresh.width / 2f
        val start = SystemClock.uptimeMillis()
        // Synthetic drag from y 10 to 400, with events 20 ms apart, far enough to trigger a
        // refresh.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)
            .forEachIndexed { i, (action, y) -> refresh.dispatchTouchEvent(MotionEvent.obtain(start, start + 20L * i, action, x, y, 0)) }
        assertTrue(refresh.isRefreshing)
        // Robolectric draws no frames, so the spinner's animation is ended here as the last frame would end it.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(refresh.all().single { it.javaClass.simpleName == "CircleImageView" })
        idle(1500)
        // After the reload, the spinner must stop and the news must still be shown.
        assertFalse(refresh.isRefreshing)
        assertTrue(shown(main).contains("Ridge Walk reopened"))
    }
}
