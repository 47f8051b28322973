package app.explore.injector

import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class QuickFilterTest {

    @Test
    fun pickingCampingShowsOnlyTheCampingSites() {
        val main = open<MainActivity>(launch()).get()
        repeat(20) { idle(100) }
        main.tap("camping")
        repeat(20) { idle(100) }
        var sites: List<String?> = emptyList()
        main.findViewById<ExploreMapView>(R.id.mapView)!!.getMapAsync { map ->
            map.getStyle { style ->
                sites = (style.getSource("trackStartSiteMapDataSource") as GeoJsonSource).querySourceFeatures(null)
                    .map { it.getStringProperty("featureId") }
            }
        }
        idle()
        assertEquals(listOf("site-2"), sites)
    }
}
