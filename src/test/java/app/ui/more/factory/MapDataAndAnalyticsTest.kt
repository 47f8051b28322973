package app.ui.more.factory

import android.database.sqlite.SQLiteDatabase
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.PortalStandIn
import testing.launch
import testing.open
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MapDataAndAnalyticsTest {
    @get:Rule
    val portal = PortalStandIn()

    @Test
    fun updateMapDataNowTakesThePortalsVersionShowsTheDateAndAnalyticsTurnsOff() {
        val main = open<MainActivity>(launch()).get()
        val database = main.getDatabasePath(main.getString(R.string.map_database_context)).path
        // The map data version saved in the app's map database, waiting up to five seconds for [expected].
        fun savedVersion(expected: String): String? {
            var version: String? = null
            repeat(50) {
                version = SQLiteDatabase.openDatabase(database, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery("SELECT version FROM map_version_table", null).use { if (it.moveToFirst()) it.getString(0) else null }
                }
                if (version == expected) return version
                idle(100)
            }
            return version
        }
        assertEquals("2026.12.01", savedVersion("2026.12.01"))
        main.tap(R.string.main_tab_more)
        main.tap(R.string.more_tab_list_item_update_title)
        assertEquals("2026.12.15", savedVersion("2026.12.15"))
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        assertNotNull(main.find(main.getString(R.string.more_tab_list_item_update_subtitle_last_updated, today)))

        main.tap(R.string.more_tab_list_item_analytics_title)
        assertNotNull(main.find(main.getString(R.string.more_tab_list_item_analytics_subtitle_off)))
        assertFalse(main.getSharedPrefs().getBoolean("BUNDLE_KEY_FIREBASE_ANALYTICS_ENABLED", true))
    }
}
