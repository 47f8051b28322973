@file:JvmName("EmergencyBindings")

package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.binding

import android.view.View
import android.widget.TextView
import au.gov.belleren.ffm.mte.android.R
import java.text.SimpleDateFormat
import java.util.Locale

/** Shows the saved time formatted for the Australian locale; leaves the text unchanged when there is none. */
fun bindSavedTime(view: TextView, savedTime: Long?) {
    savedTime?.let {
        // SimpleDateFormat uses the device's default time zone. The pattern uses a 12-hour clock
        // with an AM/PM marker and the zone name.
        view.text = SimpleDateFormat("yyyy-MM-dd h:mma z", Locale.forLanguageTag("en-AU")).format(it)
    }
}

/** Sets the accessibility description for the current latitude and longitude. */
fun bindLatLongDescription(view: View, latitude: String?, longitude: String?) {
    // Empty strings are treated like null, so a half-known position reads as not given.
    val f = if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) {
        view.resources.getString(R.string.accessibility_emergency_current_latlong_not_given)
    } else {
        view.resources.getString(R.string.accessibility_emergency_current_latlong_description, latitude, longitude)
    }
    view.contentDescription = f

}
