package app.explore.injector

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ListViewTest {

    @Test
    fun listShowsTheSitesOfTheVisibleAreaWithTheirCountAndATapSelectsOne() {
        val main = open<MainActivity>(launch()).get()
        repeat(20) { idle(100) }
        main.tap("Show list")
        repeat(10) { idle(100) }
        val texts = shown(main)
        assertTrue(texts.toString(), "Showing 3 of 3 locations" in texts && "Fern Gully Picnic Ground" in texts)
        main.tap("Fern Gully Picnic Ground")
        repeat(10) { idle(100) }
        val explore = main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single().getViewModel() as app.explore.host.ExploreActivity
        assertEquals("1", explore.trackStartSiteListController.selectedSite.value?.properties?.id)
    }
}
