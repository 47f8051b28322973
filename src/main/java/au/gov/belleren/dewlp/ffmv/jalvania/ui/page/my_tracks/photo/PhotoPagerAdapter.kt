/*
 * Gives a pager one PhotoFragment per image path, and each page's arguments carry that page's
 * path. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter for showing photos
 */
class PhotoPagerAdapter(
    fm: FragmentManager,
    private val imageList: List<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * This key must match the one MarkerPhotoViewModel reads, or the page gets no photo path.
     */
    private fun createFragmentArgs(position: Int): Bundle = Bundle().apply {
        putString("BUNDLE_MARKER_SELECTED_PHOTO_PATH", imageList[position])
    }

    override fun getCount(): Int = imageList.size

    /**
     * Position indexes imageList directly, so it must stay below getCount().
     */
    override fun getItem(position: Int): Fragment {
        // A new fragment is made on each call, and the state adapter saves and restores state for
        // pages that leave the screen.
        val fragment = PhotoFragment()
        fragment.arguments = createFragmentArgs(position)
        return fragment
    }
}
