package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search

import android.widget.EditText
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.PortalStandIn
import testing.launch
import testing.next
import testing.open

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val portal = PortalStandIn()

    @Test
    fun threeLettersAskThePortalAndListItsResults() {
        val main = open<MainActivity>(launch()).get()
        repeat(10) { idle(100) }
        main.window.decorView.all().single { it.contentDescription == main.getString(R.string.explore_main_search_button) }.performClick()
        idle()
        val search = next<SearchActivity>(main).get()
        search.window.decorView.all().filterIsInstance<EditText>().single().setText("Stringy")
        repeat(30) { idle(100) }
        assertNotNull(search.find("Stringybark"))
        assertNotNull(search.find("Stringybark Camp"))
    }
}
