package app.explore.injector

import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import org.junit.Assert.assertEquals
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
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        var shown: List<String?> = emptyList()
        main.findViewById<ExploreMapView>(R.id.mapView)!!.getMapAsync { map ->
            map.getStyle { style ->
                shown = (style.getSource("trackStartSiteMapDataSource") as GeoJsonSource).querySourceFeatures(null)
                    .map { it.getStringProperty("featureId") }
            }
        }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("site-1", "site-2", "track-1"), shown.sortedBy { it })
    }
}
