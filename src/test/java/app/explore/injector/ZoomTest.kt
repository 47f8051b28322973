package app.explore.injector

import android.view.ViewGroup
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.press
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class ZoomTest {

    @Test
    fun zoomButtonsZoomTheMapInAndOutByOneLevel() {
        val main = open<MainActivity>(launch()).get()
        repeat(20) { idle(100) }
        val map = main.findViewById<ExploreMapView>(R.id.mapView)!!.mapboxMap
        val buttons = main.findViewById<ViewGroup>(R.id.zoom_container)!!
        val start = map.cameraPosition.zoom
        // Child 0 is expected to zoom in and child 1 to zoom out, so reordering the container's
        // children would swap the expected results.
        buttons.getChildAt(0).press()
        repeat(10) { idle(100) }
        assertEquals(start + 1, map.cameraPosition.zoom, 0.01)
        buttons.getChildAt(1).press()
        repeat(10) { idle(100) }
        assertEquals(start, map.cameraPosition.zoom, 0.01)
    }
}
