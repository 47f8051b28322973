/*
 * Looks up the image paths stored for one marker of one track and publishes them as live data.
 * onInit reads both ids from its arguments and starts the lookup only when both are usable. The
 * database read runs on the IO dispatcher in viewModelScope, so it ends when the view model is
 * cleared.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import app.viewmodel2.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyTrackPhotoViewModel(private val mteTrackLocationDatabase: MteTrackLocationDatabase) : BaseViewModel() {

    val imagePaths = MutableLiveData<List<String>>()

    private fun fetchImagePath(trackId: String, markerId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            mteTrackLocationDatabase.imageCaptureLocationDao().getLocation(trackId, markerId)?.imagePath?.let {
                // postValue is used because this runs off the main thread; a missing row or null
                // path posts nothing.
                imagePaths.postValue(it)
            }
        }
    }

    override fun onInit(
        arguments: Bundle?,
        savedState: Bundle?,
        extras: Bundle?
    ) {
        super.onInit(arguments, savedState, extras)
        arguments?.let {
            val selectedTrackId = it.getString("BUNDLE_SELECTED_TRACK_ID")
            // A missing marker id falls back to 0, which the check below treats as no marker
            // selected.
            val selectedTimelineMarkerId = it.getInt("BUNDLE_TIMELINE_MARKER_SELECTED_ID", 0)
            if (selectedTrackId != null && selectedTimelineMarkerId > 0) {
                fetchImagePath(selectedTrackId, selectedTimelineMarkerId)
            }
        }
    }
}
