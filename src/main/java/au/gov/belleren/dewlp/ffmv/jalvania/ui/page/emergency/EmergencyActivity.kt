/*
 * Shows the emergency screen and feeds device locations into EmergencyViewModel while the view
 * model's locationSettingsRequired is true. The layer's onCreate observes that value: true starts
 * updates and false stops them, and onDestroy stops them again. Starting pushes the last known GPS
 * fix at once and then registers locationCallback with the fused provider, which forwards each
 * later result to updateLocation. locationHelper must be assigned before locationSettingsRequired
 * first becomes true, because starting reads it.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Observer
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import app.data.sync.LocationPermissions
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import app.screen.BaseActivity
import app.screen.BaseLayer

class EmergencyActivity : BaseActivity<EmergencyViewModel>() {

    /**
     * One callback instance is kept so that removeLocationUpdates can match the exact object that
     * was registered.
     */
    private val locationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult?) {
            // A null result still calls updateLocation, passing null.
            getViewModel()?.updateLocation(locationResult?.lastLocation)
        }
    }

    lateinit var locationHelper: LocationPermissions

    @SuppressLint("MissingPermission") // Already checked, lint can't tell so adding the suppress
    private fun startReceivingLocationUpdates() {
        // Without permission nothing is registered, and nothing here retries later.
        if (locationHelper.hasLocationPermission()) {

            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // May be null when no GPS fix is cached. In that case the view model waits for the
            // first callback result.
            val locationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)

            locationGPS?.let {
                getViewModel()?.updateLocation(it)
            }

            val request = LocationRequest()
            request.setPriority(100)
            // Both intervals are in milliseconds, asking for an update about every second and no
            // faster.
            request.setInterval(1000)
            request.setFastestInterval(1000)

            // Looper.myLooper() is the looper of the calling thread. Since this is called from a
            // LiveData observer, which runs on the main thread, results are delivered on the main
            // thread.
            LocationServices.getFusedLocationProviderClient(this)
                .requestLocationUpdates(request, locationCallback, Looper.myLooper())
        }
    }

    private fun stopReceivingLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
    }

    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    override fun createLayer(builder: ScreenBuilder<EmergencyViewModel>): ScreenLayer<EmergencyViewModel> {
        with(builder) {
            setLayoutResId(R.layout.emergency_main)
            setViewModel(EmergencyViewModel::class.java, BR.viewModel)
            setToolbar(R.id.toolbar, null, true)
        }

        return builder.build(object : BaseLayer<EmergencyViewModel>() {
            override fun onCreate(viewModel: EmergencyViewModel?, savedState: Bundle?) {
                this@EmergencyActivity.getViewModel()?.locationSettingsRequired?.observe(
                    this@EmergencyActivity,
                    object : Observer<Boolean?> {
                        override fun onChanged(t: Boolean?) {
                            // A null value matches neither branch, so the current update state is
                            // left as it is.
                            if (t == true) {
                                startReceivingLocationUpdates()
                            } else if (t == false) {
                                stopReceivingLocationUpdates()
                            }
                        }
                    })
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called even if updates were never started, so teardown does not depend on the last
        // observed value.
        stopReceivingLocationUpdates()
    }

    companion object
}
