/*
 * Types a query into the search screen, which asks the portal at the address set by the
 * PortalStandIn rule, then hands a picked result back to the main screen and checks that the map
 * camera moved there. The rule starts a local server on a free port and points the app's portal
 * base URL at it, so the two results and the expected coordinates come from that server's answers.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.press
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.PortalStandIn
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val portal = PortalStandIn()

    @Test
    fun threeLettersAskThePortalListItsResultsAndAPickShowsItOnTheMap() {
        val main = open<MainActivity>(launch()).get()
        repeat(10) { idle(100) }
        // Found by content description; single fails if no view, or more than one, carries it.
        main.window.decorView.all().single { it.contentDescription == main.getString(R.string.explore_main_search_button) }.press()
        idle()
        // Search is started for a result, so its intent is opened by hand and its result is later
        // passed back with receiveResult.
        val request = shadowOf(main).nextStartedActivityForResult
        val search = open<SearchActivity>(request.intent).get()
        search.window.decorView.all().filterIsInstance<EditText>().single().setText("Stringy")
        // About three seconds for the request to the local server to come back and fill the result
        // list.
        repeat(30) { idle(100) }
        assertNotNull(search.find("Stringybark"))
        assertNotNull(search.find("Stringybark Camp"))
        // A place result shows the place layout, the second of its row's two.
        val place = search.find("Stringybark")!!.parent.parent as View
        assertEquals(1, (place.parent as ViewGroup).indexOfChild(place))

        search.tap("Stringybark")
        shadowOf(main).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        repeat(20) { idle(100) }
        val target = main.findViewById<ExploreMapView>(R.id.mapView)!!.mapboxMap.cameraPosition.target!!
        assertEquals(-37.655, target.latitude, 0.001)
        assertEquals(145.905, target.longitude, 0.001)
    }
}
