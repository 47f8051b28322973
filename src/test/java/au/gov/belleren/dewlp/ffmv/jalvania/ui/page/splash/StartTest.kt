package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash

import android.content.Intent
import android.net.Uri
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.launch

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartOpensOnboardingAndLaterStartsOpenMainWithTheAppLink() {
        assertEquals(OnboardingActivity::class.java.name, launch(onboardingSeen = false).component?.className)

        val link = "myforest://feature/42"
        val next = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(link, next.getBundleExtra("MAIN_BUNDLE_KEY")?.getString("SHARE_DEEPLINKING_DATA_BUNDLE_KEY"))
    }
}
