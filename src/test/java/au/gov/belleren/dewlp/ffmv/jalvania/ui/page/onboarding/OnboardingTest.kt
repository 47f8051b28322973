/*
 * Walks the onboarding pager forward, back and to its end, then follows the terms link and accepts
 * the terms. Accepting must set the shared-preference flag that marks onboarding as seen, start
 * MainActivity and finish onboarding; launch(onboardingSeen = false) clears that flag first so
 * that the splash hands on to onboarding.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun slidesGoNextBackAndSkipThenAcceptingTheTermsOpensMain() {
        val onboarding = open<OnboardingActivity>(launch(onboardingSeen = false)).get()
        val pager: ViewPager = onboarding.findViewById(R.id.viewPager)!!

        onboarding.tap("Next")
        assertEquals(1, pager.currentItem)
        // Back steps the pager back one slide instead of leaving, once the main looper has run.
        onboarding.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(0, pager.currentItem)
        onboarding.tap("Skip")
        // Skip jumps straight to index 5, the slide with the terms.
        assertEquals(5, pager.currentItem)
        assertTrue(shown(onboarding).contains("Terms and conditions"))

        onboarding.tap("Read the terms and conditions")
        val terms = shadowOf(onboarding).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(onboarding.getString(R.string.tnc_read_tnc_url), terms.dataString)

        // Still false before Accept, so the true that follows can only come from that tap.
        assertFalse(onboarding.getSharedPrefs().getBoolean("BUNDLE_HAS_SEEN_ONBOARDING_BUNDLE_KEY", false))
        onboarding.tap("Accept")
        assertTrue(onboarding.getSharedPrefs().getBoolean("BUNDLE_HAS_SEEN_ONBOARDING_BUNDLE_KEY", false))
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component?.className)
        assertTrue(onboarding.isFinishing)
    }
}
