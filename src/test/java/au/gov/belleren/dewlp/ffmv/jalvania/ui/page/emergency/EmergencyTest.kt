/*
 * Runs the Emergency screen with a simulated GPS fix. Find my location must show the coordinates,
 * saving must add another entry with them, and Call 000 must start a dial intent. Location
 * permission is granted and the fix injected before the More tab is opened.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.startOnTab
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.next

@RunWith(RobolectricTestRunner::class)
class EmergencyTest {

    @Test
    fun emergencyShowsSavesAndListsTheLocationAndCalls000() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The fix carries the current time. Later checks match only the prefixes 37.81 and 144.96,
        // so any display with at least two decimals, signed or not, passes.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = -37.8136; longitude = 144.9631; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)

        val main = startOnTab("More")
        tap(main, "Emergency")
        val screen = next<EmergencyActivity>(main).get()
        tap(screen, "Find my location")
        val texts = shown(screen)
        // On failure the message lists every shown text.
        assertTrue(texts.toString(), texts.any { it.contains("37.81") } && texts.any { it.contains("144.96") })

        assertTrue(screen.find("Save my location")!!.isEnabled)
        idle()
        // Counts texts holding 37.81 before saving. For example, if the found location shows once,
        // the count is 1 and the save must raise it above 1.
        val saved = shown(screen).count { it.contains("37.81") }
        tap(screen, "Save my location")
        // Polls up to 20 times, idling 200 ms each, while the count is unchanged.
        repeat(20) { if (shown(screen).count { it.contains("37.81") } == saved) idle(200) }
        assertTrue(shown(screen).count { it.contains("37.81") } > saved)

        tap(screen, "Call 000")
        idle()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL with tel:000 opens the dialer with the number filled in instead of placing
        // the call.
        assertEquals("tel:000", dial.dataString)
    }
}
