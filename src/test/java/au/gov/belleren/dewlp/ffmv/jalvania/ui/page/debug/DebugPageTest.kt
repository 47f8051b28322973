package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug

import android.view.View
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.launch
import testing.next
import testing.open

@RunWith(RobolectricTestRunner::class)
class DebugPageTest {

    @Test
    fun debugButtonOpensTheFeatureList() {
        val main = open<MainActivity>(launch()).get()
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val buttons = ArrayList<View>()
        main.window.decorView.findViewsWithText(buttons, main.getString(R.string.debug_option_debug_page_title), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        buttons.single().performClick()
        ShadowLooper.idleMainLooper()
        val debug = next<DebugActivity>(main).get()
        val shown = ArrayList<View>()
        debug.window.decorView.findViewsWithText(shown, "Kimbolton Picnic Area", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
    }
}
