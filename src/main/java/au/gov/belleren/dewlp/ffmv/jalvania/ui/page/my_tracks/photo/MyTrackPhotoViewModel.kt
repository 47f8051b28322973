package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo

import android.os.Bundle
import androidx.lifecycle.f0
import androidx.lifecycle.MutableLiveData
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import kotlinx.coroutines.launch
import kotlinx.coroutines.u0

class MyTrackPhotoViewModel(private val mteTrackLocationDatabase: MteTrackLocationDatabase) : e.j.a() {

    val imagePaths = MutableLiveData<List<String>>()

    /**
     * Publishes nothing when the marker has no image path.
     */
    private fun fetchImagePath(trackId: String, markerId: Int) {
        f0.a(this).launch(u0.b()) {
            mteTrackLocationDatabase.trackLocationDao().getTimelineMarker(trackId, markerId).imagePath?.let {
                imagePaths.postValue(it)
            }
        }
    }

    override fun z(
        arguments: Bundle?,
        savedState: Bundle?,
        extras: Bundle?
    ) {
        super.z(arguments, savedState, extras)
        arguments?.let {
            val selectedTrackId = it.getString("BUNDLE_SELECTED_TRACK_ID")
            val selectedTimelineMarkerId = it.getInt("BUNDLE_TIMELINE_MARKER_SELECTED_ID", 0)
            // A missing track id or a marker id of zero or below skips the lookup; zero is also
            // the default when the key is absent.
            if (selectedTrackId != null && selectedTimelineMarkerId > 0) {
                fetchImagePath(selectedTrackId, selectedTimelineMarkerId)
            }
        }
    }
}
