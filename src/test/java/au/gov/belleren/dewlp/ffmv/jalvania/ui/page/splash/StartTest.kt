/*
 * Checks where a start lands. A first start, with onboarding unseen, hands on to onboarding, whose
 * shown texts are also written to target/first-screen.txt. Later starts through each link form
 * reach MainActivity with the link carried in its bundle.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.OnboardingActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.launch
import testing.link
import testing.open

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartOpensOnboardingAndLaterStartsOpenMainWithTheAppLink() {
        val first = launch(onboardingSeen = false)
        assertEquals(OnboardingActivity::class.java.name, first.component?.className)
        // What the first screen shows, for the README's start command.
        val texts = shown(open<OnboardingActivity>(first).get())
        // Overwritten on every run, one text per line.
        java.io.File("target/first-screen.txt").writeText(texts.joinToString("\n"))
        assertTrue(texts.contains("Explore the state's forests"))

        // Each link form the app handles reaches it through Android's resolution of the manifest.
        for (url in listOf("myforest://feature/42", "https://prod.example/mobile/feature?id=42", "https://web-dev.example/feature?id=42")) {
            // link() asserts that the package manager resolves only SplashActivity for the link;
            // launch then runs the splash with onboarding marked as seen.
            val next = launch(link(url))
            assertEquals(MainActivity::class.java.name, next.component?.className)
            assertEquals(url, next.getBundleExtra("MAIN_BUNDLE_KEY")?.getString("SHARE_DEEPLINKING_DATA_BUNDLE_KEY"))
        }
    }
}
