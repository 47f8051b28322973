package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main

import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.startOnTab
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.PortalStandIn

@RunWith(RobolectricTestRunner::class)
class MainTest {

    @get:Rule
    val portal = PortalStandIn()

    private fun MainActivity.tab() = supportFragmentManager.findFragmentById(R.id.tab_container)!!.javaClass.simpleName

    @Test
    fun theTabsSwitchTheContentAndStartUpRefreshesFromThePortal() {
        val main = startOnTab("News")
        assertEquals("NewsListFragment", main.tab())
        tap(main, "More")
        assertEquals("MoreFragment", main.tab())
        tap(main, "Explore")
        assertEquals("ExploreFragment", main.tab())
        idle(2000)
        assertTrue(java.io.File(main.filesDir, "style.css").readText().isNotEmpty())
    }
}
