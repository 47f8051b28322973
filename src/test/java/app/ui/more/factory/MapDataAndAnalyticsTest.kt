package app.ui.more.factory

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import app.map.model.MapSourceType
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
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
        // The first launch is expected to have saved the first version before any update is
        // tapped.
        assertEquals("2026.12.01", savedVersion("2026.12.01"))
        main.tap(R.string.main_tab_more)
        main.tap(R.string.more_tab_list_item_update_title)
        assertEquals("2026.12.15", savedVersion("2026.12.15"))
        // The subtitle is matched against today's date, formatted as yyyy-MM-dd in the default
        // locale.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        assertNotNull(main.find(main.getString(R.string.more_tab_list_item_update_subtitle_last_updated, today)))

        // After the update a tapped track start draws its route, head and tail once each.
        main.tap(R.string.main_tab_explore)
        repeat(20) { idle(100) }
        val map = main.findViewById<ExploreMapView>(R.id.mapView)!!
        val preview = main.findViewById<View>(R.id.preview_panel_full)!!
        // Up to five taps at the track start. Each tap fires only while the Ridge Walk preview is
        // not yet shown, since earlier taps may land on a cluster and only zoom in.
        repeat(5) {
            if (!(preview.isShown && preview.all().any { it is TextView && it.isShown && it.text.toString() == "Ridge Walk" })) {
                map.onMapClick(LatLng(-37.6487, 145.8951))
                repeat(10) { idle(100) }
            }
        }
        fun inSource(source: MapSourceType, key: String) = (map.mapboxMap.style!!.getSource(source.sourceName) as GeoJsonSource)
            .querySourceFeatures(null).map { it.getStringProperty(key) }
        assertEquals(listOf("3"), inSource(MapSourceType.LINE_SOURCE, "id"))
        // Sorting removes any dependence on source order, while a duplicated head or tail would
        // still show up as an extra entry.
        assertEquals(listOf("track_head", "track_tail"), inSource(MapSourceType.MAP_POINT_SOURCE, "trackheadtailpoint_type").sorted())

        main.tap(R.string.main_tab_more)

        main.tap(R.string.more_tab_list_item_analytics_title)
        assertNotNull(main.find(main.getString(R.string.more_tab_list_item_analytics_subtitle_off)))
        // The default of true means this passes only if false was actually written.
        assertFalse(main.getSharedPrefs().getBoolean("BUNDLE_KEY_FIREBASE_ANALYTICS_ENABLED", true))
    }
}
