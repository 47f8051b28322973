/*
 * Drives MainActivity under Robolectric through the Tales tab: the tale must be listed, the info
 * box must stay dismissed once its button is tapped, a return to the tab must leave exactly one
 * tale row in each map table, and tapping the tale must start TalesDetailActivity with that tale's
 * id.
 */
package app.di.repository

import android.database.sqlite.SQLiteDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.view.InfoBoxLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import au.gov.belleren.ffm.mte.android.R
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.TalesDetailActivity
import app.nav.NavArgs
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import testing.launch
import testing.open

/**
 * Runs with a screen 1600dp tall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TalesListTest {

    @Test
    fun talesTabListsTheBundledTaleAndTheInfoBoxStaysDismissed() {
        val main = open<MainActivity>(launch()).get()
        tap(main, "Tales")
        // Polls up to 20 idles and stops early once the tale's title is shown.
        repeat(20) { if (!shown(main).contains("Sawmill Tale Trail")) idle() }
        // On failure, the message lists the texts that were shown.
        assertTrue(shown(main).toString(), shown(main).contains("Sawmill Tale Trail"))
        // single fails unless exactly one info box is in the view tree.
        val box = main.window.decorView.all().filterIsInstance<InfoBoxLayout>().single()
        assertTrue(box.isShown)
        assertTrue(shown(main).containsAll(listOf(main.getString(R.string.tales_info_box_message), "Got it")))
        tap(main, "Got it")
        idle()
        assertFalse(box.isShown)
        // Dismissal must be stored as false; the default of true makes a missing key fail.
        assertFalse(main.getSharedPreferences("MteDefaultBundle", 0).getBoolean("BUNDLE_KEY_TFTT_INFO_BOX_VISIBLE", true))
        // Each visit to the tab imports the tale's map data again; its line and head point replace the stored ones.
        tap(main, "Explore")
        tap(main, "Tales")
        // Gives the re-import time to run before the database is read.
        repeat(20) { idle(100) }
        // Opens the app's map database file read-only, under the name held in the string resource.
        SQLiteDatabase.openDatabase(main.getDatabasePath(main.getString(R.string.map_database_context)).path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            for (table in listOf("line_table", "map_point_table")) {
                // The table name is the failure message, so a wrong count reports which table.
                db.rawQuery("SELECT feature_id FROM $table WHERE for_tftt = ?", arrayOf("true")).use { assertEquals(table, 1, it.count) }
            }
        }
        tap(main, "Sawmill Tale Trail")
        // Robolectric records the started activity rather than launching it, so the intent can be
        // checked.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(TalesDetailActivity::class.java.name, opened.component?.className)
        // The extras are read back through NavArgs, the same parser the detail screen would use.
        assertEquals("tale-1", NavArgs.toTalesDetailArgs(opened.extras!!).taleId)
    }
}
