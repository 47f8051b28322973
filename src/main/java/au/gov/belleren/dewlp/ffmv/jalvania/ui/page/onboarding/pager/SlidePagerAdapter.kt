/*
 * Builds the six onboarding pages for the slide pager: five slides that each take a title and an
 * image, followed by a final onboarding screen, which is the only page that gets the args bundle.
 * Pages are created on demand by position, and the count of 6 must match the totals fixed in the
 * binding adapters.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.nav.FragmentScreens
import au.gov.belleren.ffm.mte.android.R

// Behavior 1: only the current fragment is resumed
class SlidePagerAdapter(fm: FragmentManager, private val args: Bundle?) : FragmentStatePagerAdapter(fm, 1) {

    override fun getItem(position: Int): Fragment {
        // Any position outside 1 to 5, including 0, falls back to the first slide.
        return when (position) {
            1 -> FragmentScreens.onboardingPageScreen(R.string.onboarding_slide_02_title, R.drawable.bg_onboarding_page_02).fragment
            2 -> FragmentScreens.onboardingPageScreen(R.string.onboarding_slide_03_title, R.drawable.bg_onboarding_page_03).fragment
            3 -> FragmentScreens.onboardingPageScreen(R.string.onboarding_slide_04_title, R.drawable.bg_onboarding_page_04).fragment
            4 -> FragmentScreens.onboardingPageScreen(R.string.onboarding_slide_05_title, R.drawable.bg_onboarding_page_05).fragment
            5 -> FragmentScreens.onboardingScreen(args).fragment
            else -> FragmentScreens.onboardingPageScreen(R.string.onboarding_slide_01_title, R.drawable.bg_onboarding_page_01).fragment
        }
    }

    override fun getCount(): Int {
        return 6
    }
}
