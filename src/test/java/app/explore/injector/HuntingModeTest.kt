/*
 * Drives the hunting-area flow from start to finish. The hunting areas tab raises a disclaimer
 * dialog, and accepting it switches the explore map into hunting mode. A map tap and a list row
 * each then open the area's detail screen through the hunting preview panel. The steps must run in
 * this order, because each relies on the state the one before left behind: the dialog exists only
 * after the tab tap, and the hunting layer checks only make sense after the positive button.
 * Repeated idle(100) rounds let map and view work settle between steps.
 */
package app.explore.injector

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.geometry.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HuntingModeTest {

    @Test
    fun huntingAreasShowTheDisclaimerThenTurnTheMapToHuntingModeWhereTheMapAndTheListOpenTheAreaDetail() {
        val main = open<MainActivity>(launch()).get()
        // Twenty idle(100) rounds before the first tap give the map time to load its style and
        // data.
        repeat(20) { idle(100) }
        main.tap("Hunting areas")
        repeat(20) { idle(100) }
        // getLatestDialog returns the most recently shown dialog, so this is the one raised by the
        // tab tap; the cast fails if that dialog is not an AlertDialog.
        val disclaimer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.hunting_area_disclaimer_dialog_text), disclaimer.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Pressing the positive button is what the next assertion expects to have dismissed the
        // dialog and turned hunting mode on.
        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        repeat(10) { idle(100) }
        val map = main.findViewById<ExploreMapView>(R.id.mapView)!!
        assertTrue(!disclaimer.isShowing && map.huntingAreaMode)
        // The point lies inside hunting area 8. Converting it to screen pixels lets
        // queryRenderedFeatures hit the fill layer at that spot.
        val inArea = map.mapboxMap.projection.toScreenLocation(LatLng(-37.655, 145.91))
        assertEquals("visible", map.mapboxMap.style!!.getLayer("hunting-areas-outline")!!.visibility.value)
        // Exactly one rendered fill feature is expected at that pixel, carrying featureId 8.
        assertEquals(listOf("8"), map.mapboxMap.queryRenderedFeatures(inArea, "hunting-areas-fill").map { it.getStringProperty("featureId") })

        // A tap in the area previews it, and the preview opens the area's detail.
        val preview = main.findViewById<View>(R.id.preview_panel_hunting)!!
        // Shared by the map path and the list path. It asserts that the preview names the area,
        // taps that name, and expects the hunting-area detail activity to be the next one started.
        // nextStartedActivity takes the intent off Robolectric's queue, so each call checks a
        // fresh launch.
        fun opensDetailFromPreview() {
            assertTrue(shown(main).toString(), preview.isShown && preview.all().any { it is TextView && it.isShown && it.text.toString() == "Stringybark State Forest" })
            main.tap("Stringybark State Forest")
            repeat(10) { idle(100) }
            assertEquals(FeatureDetailHuntingAreaActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
        map.onMapClick(LatLng(-37.655, 145.91))
        repeat(10) { idle(100) }
        opensDetailFromPreview()
        map.onMapClick(LatLng(-37.70, 145.80))
        repeat(10) { idle(100) }

        // The list is opened while the map is still in hunting mode, and the area name, its
        // species and its category must all be among the displayed texts.
        main.tap("Show list")
        repeat(10) { idle(100) }
        val texts = shown(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Stringybark State Forest", "Sambar deer", "Pests")))
        // A row of the list previews its area on the map, and the preview opens the area's detail.
        main.tap("Stringybark State Forest")
        repeat(10) { idle(100) }
        // The same preview-to-detail check runs again, this time after selecting from the list
        // instead of the map.
        opensDetailFromPreview()
    }
}
