package app.explore.injector

import android.graphics.drawable.GradientDrawable
import android.view.View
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
    fun pickingMyTracksHidesTheFeaturesAndCampingShowsOnlyTheCampingSites() {
        val main = open<MainActivity>(launch()).get()
        repeat(20) { idle(100) }
        val map = main.findViewById<ExploreMapView>(R.id.mapView)!!
        // Lists the ids of the features currently in a source, with no filter applied.
        fun shown(source: String) = (map.mapboxMap.style!!.getSource(source) as GeoJsonSource).querySourceFeatures(null)
            .map { it.getStringProperty("id") }
        // Before any chip is picked, both bundled small features are present.
        assertEquals(2, shown("smallFeatureMapDataSource").size)
        // The tapped view's parent carries the chip's background, which is read as a
        // GradientDrawable.
        val myTracks = main.tap(R.string.qfb_my_tracks)
        repeat(20) { idle(100) }
        // The picked chip takes its own colour.
        assertEquals(main.getColor(R.color.qfb_my_tracks_background_color),
            ((myTracks.parent as View).background as GradientDrawable).color!!.defaultColor)
        // With My tracks picked, none of the three sources keeps any feature.
        assertEquals(listOf(emptyList<String>(), emptyList(), emptyList()),
            listOf("trackStartSiteMapDataSource", "smallFeatureMapDataSource", "relicPoiMapDataSource").map { shown(it) })
        main.tap("camping")
        repeat(20) { idle(100) }
        assertEquals(listOf("2"), shown("trackStartSiteMapDataSource"))
    }
}
