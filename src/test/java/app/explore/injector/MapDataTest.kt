package app.explore.injector

import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class MapDataTest {

    @Test
    fun exploreTabShowsTheBundledMapDataOnTheMap() {
        val main = open<MainActivity>(launch()).get()
        // Each of the twenty rounds drains the main looper and then sleeps 100 ms, giving the map
        // about two seconds to load.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val map = main.findViewById<ExploreMapView>(R.id.mapView)!!
        // querySourceFeatures with a null filter returns every feature in the source. Sorting the
        // ids makes the comparison independent of the order the source returns them in.
        fun ids(source: String) = (map.mapboxMap.style!!.getSource(source) as GeoJsonSource).querySourceFeatures(null)
            .map { it.getStringProperty("id") }.sortedBy { it }
        assertEquals(listOf("1", "2", "3"), ids("trackStartSiteMapDataSource"))
        assertEquals(listOf("4", "5"), ids("smallFeatureMapDataSource"))
        assertEquals(listOf("6", "7"), ids("relicPoiMapDataSource"))
        // Each carries the names that LayerStyler and MapStyleFactory read.
        fun names(source: String) = (map.mapboxMap.style!!.getSource(source) as GeoJsonSource).querySourceFeatures(null)
            .flatMap { it.properties()!!.keySet() }
        assertTrue(names("trackStartSiteMapDataSource").toString(), names("trackStartSiteMapDataSource").containsAll(listOf("activity_type", "is_closed", "track_grade")))
        assertTrue(names("smallFeatureMapDataSource").containsAll(listOf("feature_type", "asset_type")))
        assertTrue(names("relicPoiMapDataSource").containsAll(listOf("feature_type", "has_audio")))

        // Small features and relics show from zoom 11 on: a tap on the sites' cluster zooms in.
        fun visibility(layer: String) = map.mapboxMap.style!!.getLayer(layer)!!.visibility.value
        assertTrue(map.mapboxMap.cameraPosition.zoom < 11)
        assertEquals(listOf("none", "none"), listOf(visibility("smallfeature-layer"), visibility("relic-layer")))
        // Up to five cluster taps. Each tap fires only while zoom is below 11, so the remaining
        // rounds do nothing once the threshold is reached.
        repeat(5) {
            if (map.mapboxMap.cameraPosition.zoom < 11) { map.onMapClick(LatLng(-37.6543, 145.9012)); repeat(10) { idle(100) } }
        }
        assertTrue(map.mapboxMap.cameraPosition.zoom >= 11)
        assertEquals(listOf("visible", "visible"), listOf(visibility("smallfeature-layer"), visibility("relic-layer")))
        // Converts the coordinate to screen pixels and asks the named layer which of its features
        // are drawn there.
        fun drawn(layer: String, at: LatLng) = map.mapboxMap.queryRenderedFeatures(map.mapboxMap.projection.toScreenLocation(at), layer)
            .map { it.getStringProperty("id") }
        // At zoom 11 or more, the points near the site render individually: feature 4 in the
        // small-feature layer and feature 6 in the relic layer.
        assertEquals(listOf("4"), drawn("smallfeature-layer", LatLng(-37.654, 145.9015)))
        assertEquals(listOf("6"), drawn("relic-layer", LatLng(-37.652, 145.905)))
    }
}
