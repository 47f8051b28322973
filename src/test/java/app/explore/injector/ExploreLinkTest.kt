/*
 * Launches the main screen from an app link whose path carries no feature id and checks that the
 * explore map still comes up, judged by its "Show list" text being among the displayed texts.
 */
package app.explore.injector

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.launch
import testing.link
import testing.open

@RunWith(RobolectricTestRunner::class)
class ExploreLinkTest {

    @Test
    fun anAppLinkWithoutAFeatureIdStillShowsTheMap() {
        val main = open<MainActivity>(launch(link("https://web-dev.example/about"))).get()
        assertTrue(shown(main).toString(), "Show list" in shown(main))
    }
}
