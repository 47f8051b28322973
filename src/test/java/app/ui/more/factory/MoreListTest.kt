package app.ui.more.factory

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MoreListTest {

    @Test
    fun moreTabShowsItsRowsAndEmergencyOpens() {
        val main = open<MainActivity>(launch()).get()
        main.tap(R.string.main_tab_more)
        main.tap(R.string.more_tab_list_item_location_title)
        // nextStartedActivity takes the intent off Robolectric's queue, so the next check sees
        // only the emergency launch.
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).nextStartedActivity.action)
        main.tap(R.string.more_tab_list_item_emergency_title)
        assertEquals(EmergencyActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
