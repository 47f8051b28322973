/*
 * Holds the photo path for one pager page, read once from the init arguments into live data.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.viewmodel2.BaseViewModel

class MarkerPhotoViewModel : BaseViewModel() {

    val selectedPhotoPath = MutableLiveData<String>()

    override fun onInit(
        arguments: Bundle?,
        savedState: Bundle?,
        extras: Bundle?
    ) {
        super.onInit(arguments, savedState, extras)
        arguments?.let {
            val path = it.getString("BUNDLE_MARKER_SELECTED_PHOTO_PATH")
            // If the key is missing, selectedPhotoPath stays unset and never holds null.
            path?.let { its ->
                selectedPhotoPath.setValue(its)
            }
        }
    }
}
