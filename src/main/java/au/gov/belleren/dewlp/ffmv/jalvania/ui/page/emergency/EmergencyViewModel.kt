/*
 * Backs the emergency page: it keeps the current coordinates as text, lists saved locations read
 * from the repository, and offers commands to locate, save and dial. The locate command checks
 * permission and the device location setting. When a permission is needed, the request goes out
 * with this class's request code and the answer comes back through onPermissionsResult. Each fix
 * passed to updateLocation fills the coordinates and fires saveCommand, which writes a timestamped
 * row and shows a toast. onInit must run before locations gets any value.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.EmergencyLocationRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.emergency.EmergencyLocation
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.item.EmergencyLocationItem
import au.gov.belleren.ffm.mte.android.R
import core.context.ContextProvider
import app.resource.access.Clock
import app.data.sync.LocationPermissions
import app.data.sync.PermissionHelper
import app.data.sync.ToastHelper

class EmergencyViewModel(
        private val emergencyLocationRepository: EmergencyLocationRepository,
        private val contextProvider: ContextProvider,
        private val locationHelper: LocationPermissions,
        private val timeHelper: Clock,
        private val permissionHelper: PermissionHelper,
        toastHelper: ToastHelper) : BaseViewModel() {

    /**
     * Set from Location's Double.toString(). Both stay null until the first fix, and while either
     * is null saveCommand stays disabled.
     */
    val latitude = ObservableField<String?>()
    val longitude = ObservableField<String?>()
    val selectedIndex = MutableLiveData<Int?>()
    /**
     * Only updated through the repository source added in onInit. Null lists from that source are
     * skipped, so the previous value stays.
     */
    val locations = MediatorLiveData<List<EmergencyLocationItem?>?>()

    /**
     * Wraps each location in input order. An empty list gives an empty list.
     */
    private fun buildItems(it: List<EmergencyLocation>): List<EmergencyLocationItem> {
        return ArrayList<EmergencyLocationItem>().apply {
            it.forEach { add(EmergencyLocationItem(it)) }
        }
    }

    val locationSettingsRequired = MutableLiveData<Boolean?>()
    /**
     * Set to true when a fix arrives or when checkLocationEnabled finds location on. A second
     * press of locateCommand sets it back to false.
     */
    val locationEnabled = MutableLiveData<Boolean?>()

    /**
     * A null location is ignored. Each non-null fix marks location as on and is saved at once, so
     * every fix adds one row to the repository; the save button then re-reads whether it can save.
     */
    fun updateLocation(location: Location?) {
        location?.let {
            latitude.set(it.latitude.toString())
            longitude.set(it.longitude.toString())
            locationEnabled.value = true
            saveCommand.forceClick()
            saveCommand.notifyObservers()
        }
    }

    /**
     * Acts as a toggle. If location is marked on, the press clears both flags. Otherwise, with
     * permission it checks the device setting, and without permission it asks for it.
     */
    val locateCommand = object : ClickAction<Any?>() {
        override fun onClick(value: Any?) {
            if (locationEnabled.value == true) {
                locationSettingsRequired.value = false
                locationEnabled.value = false
            } else {
                // With no context available the press does nothing.
                contextProvider.context?.let { ctx ->
                    if (locationHelper.hasLocationPermission()) {
                        checkLocationEnabled(ctx)
                    } else {
                        permissionHelper.requestLocationPermission(PERMISSIONS_REQUEST_LOCATION)
                    }
                }
            }
        }
    }

    /**
     * If device location is off, the dialog's action sets the flag and opens system location
     * settings. locationEnabled then waits for a fix through updateLocation.
     */
    private fun checkLocationEnabled(ctx: Context) {
        if (!locationHelper.isLocationEnabled()) {
            locationHelper.showMissingLocationDialog {
                locationSettingsRequired.value = true
                ctx.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            locationSettingsRequired.value = true
            locationEnabled.value = true
        }
    }

    val saveCommand = object : ClickAction<Any?>() {
        // Same null checks as onClick, so the button's state matches whether a press can save.
        override fun isEnabled(value: Any?): Boolean =
                latitude.get() != null && longitude.get() != null

        override fun onClick(value: Any?) {
            val lat = latitude.get()
            val long = longitude.get()
            if (lat != null && long != null) {
                val location = EmergencyLocation().apply {
                    latitude = lat
                    longitude = long
                    savedTime = timeHelper.now()
                }
                // The insert runs here before the toast. Each press adds one row, even with
                // unchanged coordinates.
                emergencyLocationRepository.insertEmergencyLocation(location).execute()

                // toastHelper is the constructor parameter, captured by this object.
                contextProvider.context?.let {
                    toastHelper.showToast(R.string.emergency_location_function_saved_location_toast_message, Toast.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    val callCommand = object : ClickAction<Any?>() {
        override fun onClick(value: Any?) {
            contextProvider.context?.let { ctx ->
                ctx.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "000", null)))
            }
        }
    }

    /**
     * Claims only its own request code and returns false for any other. It returns true even when
     * no context is available and nothing else happens.
     */
    override fun onPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        when (requestCode) {
            PERMISSIONS_REQUEST_LOCATION -> {
                contextProvider.context?.let { ctx ->
                    if (permissionHelper.isGranted(grantResults)) {
                        checkLocationEnabled(ctx)
                    } else {
                        // On denial the flag is reset and an error dialog is shown instead of the
                        // settings check.
                        locationSettingsRequired.value = false
                        locationHelper.showPermissionErrorDialog()
                    }
                }
                return true
            }
        }

        return false
    }

    override fun onInit(savedState: Bundle?, arguments: Bundle?, extras: Bundle?) {
        super.onInit(savedState, arguments, extras)

        locations.addSource(emergencyLocationRepository.getAllEmergencyLocations()) {
            it?.let {
                locations.value = buildItems(it)
            }
        }
    }

    companion object {
        /**
         * Links the request made in locateCommand to the branch in onPermissionsResult.
         */
        private const val PERMISSIONS_REQUEST_LOCATION = 105
    }
}
