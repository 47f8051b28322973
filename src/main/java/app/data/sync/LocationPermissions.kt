/*
 * Checks whether fine location permission is granted and whether a GPS or network location
 * provider is on, and shows two alert dialogs about location problems. Every method reads the
 * context from the context provider at call time, and does nothing or returns false when that
 * context is null. Dialog texts come from the resource resolver, and the dialog helper applies
 * typefaces to each dialog only after it has been shown. The missing-location dialog passes its
 * positive button to a caller-supplied callback, while the remaining buttons just dismiss.
 */
package app.data.sync

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.resource.access.ResourceResolver
import au.gov.belleren.ffm.mte.android.R
import core.context.ContextProvider

class LocationPermissions (
        private val contextProvider: ContextProvider,
        private val resourceAccessor: ResourceResolver,
        private val alertHelper: DialogHelper
) {

    fun hasLocationPermission(): Boolean {
        val context = contextProvider.context
        // A null context counts as not granted, and only fine location is checked, so an app that
        // holds only coarse location gets false.
        return (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    }

    fun isLocationEnabled(): Boolean {
        if (contextProvider.context != null) {
            val locationManager = contextProvider.context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            // Either provider being enabled is enough; if the location manager is missing, both
            // comparisons are false and the method falls through to false.
            if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
                    locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
                return true
            }
        }
        return false
    }

    fun showPermissionErrorDialog() {
        contextProvider.context?.let {
            val dialog = AlertDialog.Builder(it).create()
            dialog.setTitle(resourceAccessor.getString(R.string.location_permission_error_dialog_title))
            dialog.setMessage(resourceAccessor.getString(R.string.location_permission_error_dialog_text))
            dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    resourceAccessor.getString(R.string.location_permission_error_dialog_neutral_button_text),
                    NeutralDismissListener
            )
            dialog.show()
            // Called after show(), when the dialog's buttons and text views have been created.
            alertHelper.applyTypefaces(dialog)
        }
    }

    fun showMissingLocationDialog(callback: () -> Unit) {
        contextProvider.context?.let {
            val dialog = AlertDialog.Builder(it).create()
            dialog.setTitle(resourceAccessor.getString(R.string.missing_location_dialog_title))
            dialog.setMessage(resourceAccessor.getString(R.string.missing_location_dialog_text))
            dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    resourceAccessor.getString(R.string.missing_location_dialog_positive_button_text),
                    DialogInterface.OnClickListener { _, _ -> callback() }
            )

            dialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    resourceAccessor.getString(R.string.missing_location_dialog_negative_button_text),
                    NegativeDismissListener
            )

            dialog.show()
            alertHelper.applyTypefaces(dialog)
        }
    }



    /**
     * A stateless listener shared by every permission error dialog, used for its single button.
     */
    private companion object NeutralDismissListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    private object NegativeDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

}
