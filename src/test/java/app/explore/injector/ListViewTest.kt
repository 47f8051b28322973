package app.explore.injector

import android.graphics.Rect
import android.widget.TextView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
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
@Config(qualifiers = "w360dp-h640dp")
class ListViewTest {

    @Test
    fun listShowsTheSitesOfTheVisibleAreaWithTheirCountAndATapSelectsOne() {
        val main = open<MainActivity>(launch()).get()
        repeat(20) { idle(100) }
        main.tap("Show list")
        repeat(10) { idle(100) }
        val texts = shown(main)
        // All three bundled sites fall within the starting view, so the header reads 3 of 3.
        assertTrue(texts.toString(), "Showing 3 of 3 locations" in texts && "Fern Gully Picnic Ground" in texts)
        // more than one site's row on the phone's screen
        val onScreen = main.window.decorView.all().filter { it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) }.map { (it as TextView).text.toString() }
        assertTrue(onScreen.toString(), listOf("Fern Gully Picnic Ground", "Stringybark Camp", "Ridge Walk").count { it in onScreen } > 1)
        main.tap("Fern Gully Picnic Ground")
        repeat(10) { idle(100) }
        // The fragment's view model is cast to the explore host type to reach its site list
        // controller. single() fails if no explore fragment or several of them are attached.
        val explore = main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single().getViewModel() as app.explore.host.ExploreActivity
        // The tapped row's site carries id 1 in the bundled data.
        assertEquals("1", explore.trackStartSiteListController.selectedSite.value?.properties?.id)
    }
}
