/*
 * Checks the main screen's tab host and its startup behaviour. The first test taps through the
 * bottom tabs, reads which fragment fills the tab container, then waits for startup work to leave
 * a non-empty style sheet in the app's files. The second launches with a link extra and checks
 * that the matching tab opened. It then fires the connectivity callbacks Robolectric holds to show
 * that the offline banner hides when a network appears and returns when it is lost.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main

import android.content.Intent
import android.net.ConnectivityManager
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.startOnTab
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.PortalStandIn
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
class MainTest {

    @get:Rule
    val portal = PortalStandIn()

    /**
     * Names the fragment now in the tab container by its simple class name; the !! fails the test
     * if the container is empty.
     */
    private fun MainActivity.tab() = supportFragmentManager.findFragmentById(R.id.tab_container)!!.javaClass.simpleName

    @Test
    fun theTabsSwitchTheContentAndStartUpRefreshesFromThePortal() {
        val main = startOnTab("News")
        assertEquals("NewsListFragment", main.tab())
        tap(main, "More")
        assertEquals("MoreFragment", main.tab())
        tap(main, "Explore")
        assertEquals("ExploreFragment", main.tab())
        // The style sheet is only checked after a 2000 ms idle; readText throws if the file was
        // never written, which fails the test.
        idle(2000)
        assertTrue(java.io.File(main.filesDir, "style.css").readText().isNotEmpty())
    }

    @Test
    fun aNotificationLinkOpensItsTabAndTheOfflineBannerFollowsConnectivity() {
        // The link-url extra alone decides the starting tab here; no tab is tapped before the
        // assertion.
        val main = open<MainActivity>(launch(Intent().putExtra("link-url", "https://prod.example/tips"))).get()
        assertEquals("TipsFragment", main.tab())
        val offline = main.getString(R.string.app_offline_indicator_text)
        val manager = main.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        // Every registered callback is told about the same active network, so whichever one drives
        // the banner is reached; the same network is reported lost further down.
        connectivity.networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        idle()
        assertNull(main.find(offline))
        connectivity.networkCallbacks.forEach { it.onLost(manager.activeNetwork!!) }
        idle()
        assertNotNull(main.find(offline))
    }
}
