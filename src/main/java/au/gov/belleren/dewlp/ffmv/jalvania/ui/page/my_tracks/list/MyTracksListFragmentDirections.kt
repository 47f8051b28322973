/*
 * Builds the action from the tracks list to track detail. It writes the track id and save-record
 * flag under the keys that MyTrackDetailFragmentArgs.fromBundle reads back. The action class is
 * private and is reached only through actionToMyTrackDetail.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.list

import android.os.Bundle
import androidx.navigation.NavDirections
import au.gov.belleren.ffm.mte.android.R

class MyTracksListFragmentDirections private constructor() {
    /**
     * actionToMyTrackDetail always passes the flag, so the false default applies only to direct
     * construction inside this class.
     */
    private class ActionMyTracksListFragmentToMyTrackDetailFragment(private val selectedTrackId: String, private val isSaveRecordTrack: Boolean = false) : NavDirections {
        override fun getActionId() = R.id.action_myTracksListFragment_to_myTrackDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("BUNDLE_SELECTED_TRACK_ID", this.selectedTrackId)
            // The flag is always written, so on the receiving side fromBundle reads this value
            // rather than its false fallback.
            result.putBoolean("BUNDLE_IS_SAVE_RECORD_TRACK", this.isSaveRecordTrack)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionMyTracksListFragmentToMyTrackDetailFragment

            if (selectedTrackId != other.selectedTrackId) return false
            if (isSaveRecordTrack != other.isSaveRecordTrack) return false

            return true
        }

        override fun hashCode(): Int {
            var result = selectedTrackId.hashCode()
            // Same scheme as the args class: 31 * idHash + 1 when the flag is true, + 0 when it is
            // false.
            result = 31 * result + (if (isSaveRecordTrack) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionMyTracksListFragmentToMyTrackDetailFragment(" +
                    "BUNDLESELECTEDTRACKID=$selectedTrackId" +
                    ", BUNDLEISSAVERECORDTRACK=$isSaveRecordTrack" +
                    ")"
        }
    }

    companion object {
        /**
         * The caller must supply both values. The flag is not optional here.
         */
        fun actionToMyTrackDetail(selectedTrackId: String, isSaveRecordTrack: Boolean): NavDirections =
                ActionMyTracksListFragmentToMyTrackDetailFragment(selectedTrackId, isSaveRecordTrack)
    }
}
