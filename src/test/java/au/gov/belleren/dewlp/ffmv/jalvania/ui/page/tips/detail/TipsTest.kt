/*
 * Opens App help from the Tips tab and checks that the detail screen's only WebView was loaded
 * with exactly the text of the bundled html/appHelp.html, then that Close finishes the screen.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail

import android.webkit.WebView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.startOnTab
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.next

@RunWith(RobolectricTestRunner::class)
class TipsTest {

    @Test
    fun aTipOpensItsBundledPageAndCloseReturns() {
        val main = startOnTab("Tips")
        assertTrue(shown(main).contains("App help"))
        tap(main, "App help")
        val tip = next<TipsDetailActivity>(main).get()
        idle()
        // lastLoadDataWithBaseURL records the data handed to the WebView, so the page is compared
        // without being rendered.
        val page = shadowOf(tip.window.decorView.all().filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL
        val bundled = tip.assets.open("html/appHelp.html").bufferedReader().readText()
        assertEquals(bundled, page.data)

        tap(tip, "Close")
        idle()
        assertTrue(tip.isFinishing)
    }
}
