package app.di.service

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.startOnTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.PortalStandIn

@RunWith(RobolectricTestRunner::class)
class NewsListTest {
    @get:Rule val portal = PortalStandIn()

    @Test
    fun newsTabListsThePortalsNewsAndAsksForPushOnce() {
        val main = startOnTab("News")
        idle(1500)
        assertTrue(shown(main).contains("Ridge Walk reopened"))
        val list = main.window.decorView.all().filterIsInstance<RecyclerView>().first { it.adapter?.itemCount ?: 0 > 0 }
        assertEquals(5, list.adapter!!.itemCount)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(main.getSharedPrefs().getBoolean("PUSH_NOTIFICATION_SHOW_DIALOG_IN_NEWS_SCREEN", false))
        ShadowDialog.reset()
        startOnTab("News")
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
