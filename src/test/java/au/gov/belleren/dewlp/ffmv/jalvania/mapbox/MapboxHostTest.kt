package au.gov.belleren.dewlp.ffmv.jalvania.mapbox

import android.app.Activity
import android.os.Looper
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression.eq
import com.mapbox.mapboxsdk.style.expressions.Expression.get
import com.mapbox.mapboxsdk.style.expressions.Expression.literal
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The real MapView runs on the stand-in renderer: map, style, source, layer, camera and a feature at its point. */
@RunWith(RobolectricTestRunner::class)
class MapboxHostTest {

    @Test
    fun aFeatureOfTheAppsSourceIsFoundAtItsScreenPoint() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Mapbox.getInstance(activity, "token")
        val mapView = MapView(activity).also { activity.setContentView(it); it.onCreate(null); it.onStart() }
        var map: MapboxMap? = null
        var style: Style? = null
        mapView.getMapAsync { m -> map = m; m.setStyle(Style.OUTDOORS) { style = it } }
        shadowOf(Looper.getMainLooper()).idle()

        val site = Feature.fromGeometry(Point.fromLngLat(145.0, -37.5)).apply { addStringProperty("kind", "site") }
        style!!.addSource(GeoJsonSource("sites", FeatureCollection.fromFeature(site)))
        style!!.addLayer(SymbolLayer("sites-layer", "sites"))
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(-37.4, 145.1), 9.0))
        val point = map!!.projection.toScreenLocation(LatLng(-37.5, 145.0))

        assertEquals(listOf(site), map!!.queryRenderedFeatures(point, "sites-layer"))
        assertTrue(map!!.projection.visibleRegion.latLngBounds.contains(LatLng(-37.5, 145.0)))
        (style!!.getLayer("sites-layer") as SymbolLayer).setFilter(eq(get("kind"), literal("track")))
        assertEquals(emptyList<Feature>(), map!!.queryRenderedFeatures(point, "sites-layer"))
    }
}
