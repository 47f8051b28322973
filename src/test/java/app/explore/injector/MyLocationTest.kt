package app.explore.injector

import android.Manifest
import android.location.Location
import android.location.LocationManager
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.press
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class MyLocationTest {

    @Test
    fun myLocationCentresTheMapOnTheUser() {
        val main = open<MainActivity>(launch()).get()
        // Permissions, the enabled provider and the fix are all in place before any idle round, so
        // they exist by the time the app asks for location.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = main.getSystemService(LocationManager::class.java)
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -37.7; longitude = 145.1; time = System.currentTimeMillis()
        })
        repeat(20) { idle(100) }
        // The button is found by its content description; single() fails if no view or several
        // views carry it.
        main.window.decorView.all().single { it.contentDescription == main.getString(R.string.explore_main_location_button) }.press()
        repeat(20) { idle(100) }
        val target = main.findViewById<ExploreMapView>(R.id.mapView)!!.mapboxMap.cameraPosition.target!!
        // A tolerance of 0.001 degrees of latitude is roughly 111 metres.
        assertEquals(-37.7, target.latitude, 0.001)
        assertEquals(145.1, target.longitude, 0.001)
    }
}
