package app.ui.more.factory

import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.PortalStandIn
import testing.launch
import testing.open
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MapDataAndAnalyticsTest {
    @get:Rule
    val portal = PortalStandIn()

    @Test
    fun updateMapDataNowShowsTheLastUpdatedDateAndAnalyticsTurnsOff() {
        val main = open<MainActivity>(launch()).get()
        main.tap(R.string.main_tab_more)
        main.tap(R.string.more_tab_list_item_update_title)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        assertNotNull(main.find(main.getString(R.string.more_tab_list_item_update_subtitle_last_updated, today)))

        main.tap(R.string.more_tab_list_item_analytics_title)
        assertNotNull(main.find(main.getString(R.string.more_tab_list_item_analytics_subtitle_off)))
        assertFalse(main.getSharedPrefs().getBoolean("BUNDLE_KEY_FIREBASE_ANALYTICS_ENABLED", true))
    }
}
