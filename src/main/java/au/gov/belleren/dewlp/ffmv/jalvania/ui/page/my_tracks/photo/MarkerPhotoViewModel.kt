package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo

import android.os.Bundle
import androidx.lifecycle.MutableLiveData

class MarkerPhotoViewModel : e.j.a() {

    val selectedPhotoPath = MutableLiveData<String>()

    override fun z(
        arguments: Bundle?,
        savedState: Bundle?,
        extras: Bundle?
    ) {
        super.z(arguments, savedState, extras)
        // An absent bundle or key leaves selectedPhotoPath unset.
        arguments?.let {
            val path = it.getString("BUNDLE_MARKER_SELECTED_PHOTO_PATH")
            path?.let { its ->
                selectedPhotoPath.setValue(its)
            }
        }
    }
}
