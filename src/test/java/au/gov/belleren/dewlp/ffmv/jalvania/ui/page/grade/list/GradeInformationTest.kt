/*
 * Drives the grade information flow from the More tab to the grade list, then to one grade's
 * detail. It checks that the list title and a grade entry are shown, and that the detail shows a
 * grade heading with its description.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.startOnTab
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.next

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class GradeInformationTest {

    @Test
    fun gradeInformationListsTheGradesAndOneOpensItsSections() {
        val main = startOnTab("More")
        tap(main, "Grade information")
        val list = next<GradeInformationListActivity>(main).get()
        // The list is read only after idling, so content that appears after the activity starts is
        // included.
        idle()
        // containsAll passes whatever the order and whatever other text is shown, so the check
        // only needs both strings to be present.
        assertTrue(shown(list).containsAll(listOf("Grade information", "Bushwalking")))
        tap(list, "Bushwalking")
        val detail = next<GradeInformationDetailActivity>(list).get()
        idle()
        assertTrue(shown(detail).containsAll(listOf("Grade 1", "Flat, even surface; no experience needed.")))
    }
}
