/*
 * Requests runtime permissions through the current activity and does nothing when there is none.
 * isGranted checks the results delivered later to that activity.
 */
package app.data.sync

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import core.context.ContextProvider

class PermissionHelper(
        private val contextProvider: ContextProvider
) {

    fun isGranted(grantResults: IntArray): Boolean {
        // Only the first result counts, and an empty array means not granted.
        return grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
    }

    fun requestLocationPermission(requestCode: Int) =
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)

    fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        val parentActivity = contextProvider.getActivity()
        parentActivity?.let { activity ->
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }
}
