/*
 * Opens the Attribution screen from the More tab and checks that Gson is listed. A row with one
 * licence must start a view intent for that licence's URL. A row naming several licences must
 * first show a picker dialog, whose chosen item opens the matching URL.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution

import android.content.Intent
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.next

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AttributionTest {

    @Test
    fun attributionListsTheBundledLicencesAndOneOpensItsUrlOrThePickOfSeveral() {
        val main = startOnTab("More")
        tap(main, "Attribution")
        val screen = next<AttributionActivity>(main).get()
        idle()
        assertTrue(shown(screen).contains("Gson"))
        tap(screen, "Apache License 2.0")
        // nextStartedActivity pops the oldest unread started intent, so this read and the later
        // one each see their own tap's intent.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.apache.org/licenses/LICENSE-2.0", opened.dataString)

        tap(screen, "BSD 2-Clause; MIT; Apache License 2.0")
        // getLatestDialog returns the dialog shown most recently; the cast fails if the tap opened
        // anything other than an AlertDialog.
        val pick = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 is the second licence in the row's text BSD 2-Clause; MIT; Apache License
        // 2.0, so MIT's URL is expected.
        pick.listView.performItemClick(null, 1, 1)
        assertEquals("https://opensource.org/licenses/MIT", shadowOf(screen).nextStartedActivity.dataString)
    }
}
