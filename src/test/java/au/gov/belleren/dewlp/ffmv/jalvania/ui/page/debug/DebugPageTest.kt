/*
 * Checks the debug button on the main map screen. A tap opens DebugActivity, which must list
 * features with every row laid out at once. After a map click previews a site, a long press opens
 * DebugActivity again, showing that feature's JSON. The button is found by its content
 * description, and the map click is repeated until the preview panel shows the site's name.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.press
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.geometry.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.launch
import testing.next
import testing.open

@RunWith(RobolectricTestRunner::class)
class DebugPageTest {

    @Test
    fun debugButtonOpensTheFeatureListAndItsLongPressInspectsThePreviewedFeature() {
        val main = open<MainActivity>(launch()).get()
        // Ten rounds of draining the main looper, each with a real 100 ms sleep, give background
        // loading time to post its results before the button is looked up.
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val buttons = ArrayList<View>()
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches on the debug page title as content
        // description, not visible text. single() then fails on zero or several matches.
        main.window.decorView.findViewsWithText(buttons, main.getString(R.string.debug_option_debug_page_title), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        val debugButton = buttons.single()
        debugButton.press()
        val debug = next<DebugActivity>(main).get()
        val shown = ArrayList<View>()
        debug.window.decorView.findViewsWithText(shown, "Kimbolton Picnic Area", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
        // Every row of the list shows at once.
        val rows = debug.window.decorView.all().filterIsInstance<RecyclerView>().single()
        // An adapter count equal to the child count means the RecyclerView laid out every item.
        // The next check stops an empty or one-row list from passing trivially.
        assertEquals(rows.adapter!!.itemCount, rows.childCount)
        assertTrue(rows.childCount > 1)

        // A tap on a site previews it; a long press on Debug then shows its JSON on the Inspect page.
        val map = main.findViewById<ExploreMapView>(R.id.mapView)!!
        val preview = main.findViewById<View>(R.id.preview_panel_full)!!
        // Up to five map clicks at the site's coordinates, each followed by ten 100 ms idles. It
        // stops once a shown TextView in the full preview panel reads exactly Fern Gully Picnic
        // Ground. Nothing asserts right after the loop; the JSON check at the end fails if the
        // preview never came.
        repeat(5) {
            if (!preview.all().any { it is TextView && it.isShown && it.text.toString() == "Fern Gully Picnic Ground" }) {
                map.onMapClick(LatLng(-37.6543, 145.9012)); repeat(10) { idle(100) }
            }
        }
        // performLongClick does not check visibility itself, so the test first asserts the button
        // is shown with a non-zero size.
        assertTrue("Debug is not shown with a size on screen", debugButton.isShown && debugButton.width > 0 && debugButton.height > 0)
        debugButton.performLongClick()
        idle()
        val inspect = next<DebugActivity>(main).get()
        // The name must appear inside double quotes, as a JSON string value.
        assertTrue(inspect.window.decorView.all().any { it is TextView && it.isShown && it.text.contains("\"Fern Gully Picnic Ground\"") })
    }
}
