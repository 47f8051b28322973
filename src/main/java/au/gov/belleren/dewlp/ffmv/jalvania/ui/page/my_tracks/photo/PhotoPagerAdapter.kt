package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.m_2
import androidx.fragment.app.q

/**
 * Pager adapter for showing photos
 */
class PhotoPagerAdapter(
    fm: m_2,
    private val imageList: List<String>
) : q(fm, 1) {

    /**
     * Each page gets only its own path, under the key MarkerPhotoViewModel reads.
     */
    private fun createFragmentArgs(position: Int): Bundle = Bundle().apply {
        putString("BUNDLE_MARKER_SELECTED_PHOTO_PATH", imageList[position])
    }

    override fun d(): Int = imageList.size

    /**
     * Position indexes imageList directly, so it must stay below d().
     */
    override fun p(position: Int): Fragment {
        val fragment = PhotoFragment()
        fragment.t1(createFragmentArgs(position))
        return fragment
    }
}
