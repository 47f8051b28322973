/*
 * Drives the Explore map in MainActivity under Robolectric: it picks bushwalking, narrows
 * difficulty to Grade 2 in the dialog, and clears the filter, each time reading the site ids held
 * in the map's track start site source and the result text shown.
 */
package app.explore.injector

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.press
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class AdvancedFiltersTest {

    @Test
    fun pickingGrade2BushwalkingShowsOnlyItsSitesAndClearingShowsAllAgain() {
        val main = open<MainActivity>(launch()).get()
        // Twenty short idles give the map and its data time to load.
        repeat(20) { idle(100) }
        main.tap("bushwalking")
        repeat(20) { idle(100) }
        // Bushwalking alone must leave sites 1 and 3.
        assertEquals(listOf("1", "3"), sites(main))
        main.tap("Difficulty")
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 3, 3L) // All, Ungraded, Grade 1, Grade 2
        // Confirming the choice applies the filter.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(20) { idle(100) }
        assertEquals(listOf("1"), sites(main))
        // The summary text must match the single remaining site.
        assertTrue(shown(main).toString(), "Showing 1 of 1 locations" in shown(main))

        Thread.sleep(600)
        // The container's first child is taken to be the clear control.
        main.findViewById<ViewGroup>(R.id.advanced_filters_container)!!.getChildAt(0).press() // clear
        repeat(20) { idle(100) }
        assertEquals(listOf("1", "3"), sites(main))
        // Clearing restores both sites, and the filter label shows Difficulty again.
        assertTrue(shown(main).toString(), "Difficulty" in shown(main) && "Showing 2 of 2 locations" in shown(main))
    }

    /**
     * Reads the ids through asynchronous map callbacks; sorting makes the result independent of
     * source order.
     */
    private fun sites(main: MainActivity): List<String?> {
        var sites: List<String?> = emptyList()
        main.findViewById<ExploreMapView>(R.id.mapView)!!.getMapAsync { map ->
            map.getStyle { style ->
                sites = (style.getSource("trackStartSiteMapDataSource") as GeoJsonSource).querySourceFeatures(null)
                    .map { it.getStringProperty("id") }.sortedBy { it }
            }
        }
        // Lets the queued callbacks run before returning; if they have not run, the list is still
        // empty.
        idle()
        return sites
    }
}
