/*
 * Holds the two navigation arguments for the track detail screen and rebuilds them from a Bundle.
 * fromBundle uses the same keys that MyTracksListFragmentDirections writes: the track id is
 * required and the save-record flag falls back to false. equals and hashCode both use the two
 * values, so two instances with the same id and flag are equal.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail

import android.os.Bundle
import androidx.navigation.NavArgs

class MyTrackDetailFragmentArgs(
        val selectedTrackId: String,
        val isSaveRecordTrack: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyTrackDetailFragmentArgs {
            // The class loader is set before any value is read, so values are read with this
            // class's loader.
            bundle.classLoader = MyTrackDetailFragmentArgs::class.java.classLoader
            val __selectedTrackId: String?
            if (bundle.containsKey("BUNDLE_SELECTED_TRACK_ID")) {
                __selectedTrackId = bundle.getString("BUNDLE_SELECTED_TRACK_ID")
                if (__selectedTrackId == null) {
                    throw IllegalArgumentException("Argument \"BUNDLE_SELECTED_TRACK_ID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"BUNDLE_SELECTED_TRACK_ID\" is missing and does not have an android:defaultValue")
            }
            // A missing flag key gives false, so a bundle holding only the track id yields (id,
            // false).
            return MyTrackDetailFragmentArgs(__selectedTrackId, if (bundle.containsKey("BUNDLE_IS_SAVE_RECORD_TRACK")) bundle.getBoolean("BUNDLE_IS_SAVE_RECORD_TRACK") else false)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as MyTrackDetailFragmentArgs

        if (selectedTrackId != other.selectedTrackId) return false
        if (isSaveRecordTrack != other.isSaveRecordTrack) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedTrackId.hashCode()
        // The flag adds 1 for true and 0 for false, giving 31 * idHash + 1 or 31 * idHash.
        result = 31 * result + (if (isSaveRecordTrack) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "MyTrackDetailFragmentArgs(" +
                "BUNDLESELECTEDTRACKID=$selectedTrackId" +
                ", BUNDLEISSAVERECORDTRACK=$isSaveRecordTrack" +
                ")"
    }
}
