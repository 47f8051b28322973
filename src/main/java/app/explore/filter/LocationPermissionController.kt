/*
 * Drives a location toggle: a click either turns the location state on, after securing the
 * location permission and the device location setting, or turns it off again. When the permission
 * is already held, a click goes straight to the settings check; otherwise a permission request
 * goes out and onPermissionsResult resumes the same flow when the result arrives. Both paths write
 * the same locationEnabled state.
 */
package app.explore.filter

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import app.click.ClickAction
import app.data.sync.LocationPermissions
import app.data.sync.PermissionHelper
import app.viewmodel2.BaseViewModel
import core.context.ContextProvider

class LocationPermissionController(
    private val contextProvider: ContextProvider,
    private val locationHelper: LocationPermissions,
    private val permissionHelper: PermissionHelper
) : BaseViewModel() {
    val locationEnabled = MutableLiveData<Boolean>()
    val settingsPrompted = MutableLiveData<Boolean>()

    val requestTrigger = object : ClickAction<Any?>() {
        override fun onClick(key: Any?) {
            // A click while locationEnabled is false or still unset starts enabling; a click while
            // it is true resets both flags instead.
            if (locationEnabled.value != true) {
                // Without a context the click is dropped and no state changes.
                val context = contextProvider.getContext() ?: return
                if (locationHelper.hasLocationPermission()) {
                    checkLocationSettings(context)
                } else {
                    permissionHelper.requestLocationPermission(REQUEST_LOCATION_PERMISSION)
                }
            } else {
                resetState()
            }
        }
    }

    /**
     * When device location is off, locationEnabled becomes true only if the dialog callback runs,
     * just before the system location settings screen opens; when location is on it becomes true
     * at once.
     */
    private fun checkLocationSettings(context: Context) {
        if (!locationHelper.isLocationEnabled()) {
            locationHelper.showMissingLocationDialog {
                locationEnabled.setValue(true)
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            locationEnabled.setValue(true)
        }
    }

    override fun onPermissionsResult(requestCode: Int, permissions: Array<out String>,
            grantResults: IntArray): Boolean {
        // Returns true only for its own request code, so other results pass through; the result
        // counts as handled even when no context is available.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            contextProvider.getContext()?.let { context ->
                if (permissionHelper.isGranted(grantResults)) {
                    checkLocationSettings(context)
                } else {
                    // Denial clears both flags before the error dialog is shown.
                    resetState()
                    locationHelper.showPermissionErrorDialog()
                }
            }
            return true
        }
        return false
    }

    fun resetState() {
        locationEnabled.setValue(false)
        settingsPrompted.setValue(false)
    }

    companion object {
        // Request code used when asking for the location permission
        private const val REQUEST_LOCATION_PERMISSION = 1
    }
}
