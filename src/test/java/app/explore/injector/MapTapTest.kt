package app.explore.injector

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import app.map.model.MapSourceType
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.FeatureDetailMapFeatureActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class MapTapTest {

    @Test
    fun tappingASiteOrATrackStartPreviewsItAndTheSiteOpensItsDetail() {
        val main = open<MainActivity>(launch()).get()
        repeat(20) { idle(100) }
        // The Tales tab imports the tale's map data; the map's own lines and points stay stored.
        main.tap("Tales")
        repeat(20) { idle(100) }
        main.tap("Explore")
        repeat(20) { idle(100) }
        val map = main.findViewById<ExploreMapView>(R.id.mapView)!!
        val site = LatLng(-37.6543, 145.9012)
        // The zoom is recorded before each tap, so the test can see the cluster taps zooming in.
        val zooms = ArrayList<Double>()
        val preview = main.findViewById<View>(R.id.preview_panel_full)!!
        fun previewed() = preview.isShown && preview.all().any { it is TextView && it.isShown && it.text.toString() == "Fern Gully Picnic Ground" }
        // At most five taps. The loop stops as soon as the preview names the site.
        while (!previewed() && zooms.size < 5) {
            zooms.add(map.mapboxMap.cameraPosition.zoom)
            map.onMapClick(site)
            repeat(10) { idle(100) }
        }
        // The preview must need more than one tap, and the last recorded zoom must be higher than
        // the first. For example, zooms of 9.0 then 11.0 pass, while a preview on the very first
        // tap records one entry and fails.
        assertTrue(zooms.toString(), zooms.size > 1 && zooms.last() > zooms.first())
        main.tap("Fern Gully Picnic Ground")
        repeat(10) { idle(100) }
        // nextStartedActivity is null if no activity was started, which assertNotNull reports
        // before the class name is checked.
        val started = shadowOf(main).nextStartedActivity
        assertNotNull(started)
        assertEquals(FeatureDetailMapFeatureActivity::class.java.name, started.component!!.className)

        // A tap on a track start previews the track and draws its route, head and tail.
        map.onMapClick(LatLng(-37.6487, 145.8951))
        repeat(10) { idle(100) }
        assertTrue(preview.isShown && preview.all().any { it is TextView && it.isShown && it.text.toString() == "Ridge Walk" })
        fun inSource(source: MapSourceType, key: String) = (map.mapboxMap.style!!.getSource(source.sourceName) as GeoJsonSource)
            .querySourceFeatures(null).map { it.getStringProperty(key) }
        // Only track 3's route is in the line source, and both points in the point source refer
        // back to it through parent_id.
        assertEquals(listOf("3"), inSource(MapSourceType.LINE_SOURCE, "id"))
        assertEquals(listOf("3", "3"), inSource(MapSourceType.MAP_POINT_SOURCE, "parent_id"))
        // Opens the app's map database read-only to count line rows whose for_tftt column matches
        // the string true; exactly one is expected.
        SQLiteDatabase.openDatabase(main.getDatabasePath(main.getString(R.string.map_database_context)).path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT feature_id FROM line_table WHERE for_tftt = ?", arrayOf("true")).use { assertEquals(1, it.count) }
        }
    }
}
