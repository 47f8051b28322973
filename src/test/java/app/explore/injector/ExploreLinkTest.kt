package app.explore.injector

import android.content.Intent
import android.net.Uri
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class ExploreLinkTest {

    @Test
    fun anAppLinkWithoutAFeatureIdStillShowsTheMap() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://web-dev.example/about"))
        val main = open<MainActivity>(launch(link)).get()
        assertTrue(shown(main).toString(), "Show list" in shown(main))
    }
}
