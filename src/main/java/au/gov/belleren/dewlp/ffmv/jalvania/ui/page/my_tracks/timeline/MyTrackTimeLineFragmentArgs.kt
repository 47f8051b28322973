/*
 * Parses the timeline screen's required track id from a navigation bundle into an immutable
 * argument object. fromBundle fails with IllegalArgumentException when the key is absent, and also
 * when it is present but holds null.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyTrackTimeLineFragmentArgs(val BUNDLESELECTEDTRACKID: String) : NavArgs {

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyTrackTimeLineFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(MyTrackTimeLineFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("BUNDLE_SELECTED_TRACK_ID")) {
                val selectedTrackId = bundle.getString("BUNDLE_SELECTED_TRACK_ID")
                // For example, a bundle holding the key with a null value reaches this point and
                // throws the null-value error, not the missing-key error.
                if (selectedTrackId != null) {
                    return MyTrackTimeLineFragmentArgs(selectedTrackId)
                } else {
                    throw IllegalArgumentException("Argument \"BUNDLE_SELECTED_TRACK_ID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"BUNDLE_SELECTED_TRACK_ID\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
