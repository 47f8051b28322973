package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash

import android.content.Intent
import android.net.Uri
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartOpensOnboardingAndLaterStartsOpenMainWithTheAppLink() {
        val first = launch(onboardingSeen = false)
        assertEquals(OnboardingActivity::class.java.name, first.component?.className)
        // What the first screen shows, for the README's start command.
        val texts = shown(open<OnboardingActivity>(first).get())
        java.io.File("target/first-screen.txt").writeText(texts.joinToString("\n"))
        assertTrue(texts.contains("Explore the state's forests"))

        val link = "myforest://feature/42"
        val next = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(link, next.getBundleExtra("MAIN_BUNDLE_KEY")?.getString("SHARE_DEEPLINKING_DATA_BUNDLE_KEY"))
    }
}
