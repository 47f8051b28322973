/*
 * Builds the action from track detail to the timeline screen. It packs only the track id, under
 * the key that MyTrackDetailFragmentArgs reads. The action class is private, so callers get it
 * only as a plain NavDirections from actionToTimeLine.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import au.gov.belleren.ffm.mte.android.R

class MyTrackDetailFragmentDirections private constructor() {
    private class ActionMyTrackDetailFragmentToMyTrackTimeLineFragment(private val selectedTrackId: String) : NavDirections {
        override fun getActionId() = R.id.action_myTrackDetailFragment_to_myTrackTimeLineFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // No save-record flag is written, so this bundle carries only the track id.
            result.putString("BUNDLE_SELECTED_TRACK_ID", this.selectedTrackId)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionMyTrackDetailFragmentToMyTrackTimeLineFragment

            // Equality and the hash below depend only on the track id, because that is the only
            // argument.
            if (selectedTrackId != other.selectedTrackId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = selectedTrackId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionMyTrackDetailFragmentToMyTrackTimeLineFragment(" +
                    "BUNDLESELECTEDTRACKID=$selectedTrackId" +
                    ")"
        }
    }

    companion object {
        /**
         * Each call returns a new action. Two actions with the same id are equal.
         */
        fun actionToTimeLine(selectedTrackId: String): NavDirections =
                ActionMyTrackDetailFragmentToMyTrackTimeLineFragment(selectedTrackId)
    }
}
