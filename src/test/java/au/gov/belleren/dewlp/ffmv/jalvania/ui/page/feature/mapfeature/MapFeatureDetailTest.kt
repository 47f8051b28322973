/*
 * Tests the map feature detail screen against portal data for features 1, 2, 3 and an unknown id
 * 999. It checks the texts and image count shown, the closure and error states, the toolbar and
 * body buttons with the intents they start, and that a favourite set on one visit is still set on
 * the next. Every test goes through openDetail, which starts a fresh MainActivity and then the
 * detail, and drains intents started during loading. After that, started() returns only what a tap
 * produced. The toolbar actions are pressed only after scrollDown.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature

import android.content.Intent
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import app.nav.ScreenIntents
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.FeedbackActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.press
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.PortalStandIn
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MapFeatureDetailTest {
    @get:Rule val portal = PortalStandIn()

    /**
     * Each call launches a new MainActivity as well as the detail, so reopening a feature starts
     * from a fresh screen stack.
     */
    private fun openDetail(id: String): FeatureDetailMapFeatureActivity {
        val main = open<MainActivity>(launch()).get()
        val target = ScreenIntents.featureDetailMapFeatureScreen(id)
        val detail = open<FeatureDetailMapFeatureActivity>(Intent(main, target.targetClass).putExtras(target.extras)).get()
        idle(2000)
        // Empties the started-activity queue so each test's started() calls pair with its own
        // taps.
        while (shadowOf(detail).nextStartedActivity != null) Unit
        return detail
    }

    /**
     * single() fails if the page holds no Toolbar or more than one.
     */
    private fun FeatureDetailMapFeatureActivity.toolbar() = window.decorView.all().filterIsInstance<Toolbar>().single()
    private fun FeatureDetailMapFeatureActivity.menu() = toolbar().menu

    /** Taps the shown toolbar's action with the content description [label]. */
    private fun FeatureDetailMapFeatureActivity.action(label: String) =
        window.decorView.all().filterIsInstance<ActionMenuItemView>().single { it.contentDescription == label }.press()

    /** Scrolls the page a screen down, past the hero image: the toolbar shows. */
    private fun FeatureDetailMapFeatureActivity.scrollDown() {
        // scrollBy with the scroll view's own height moves exactly one viewport; single { isShown
        // } picks the one visible NestedScrollView.
        window.decorView.all().filterIsInstance<NestedScrollView>().single { it.isShown }.run { scrollBy(0, height) }
        idle()
        assertTrue(toolbar().isShown)
    }

    /**
     * The return type is non-null, so a tap that started nothing fails here rather than later.
     */
    private fun FeatureDetailMapFeatureActivity.started(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun mapFeatureDetailShowsThePortalFeatureAndAClosure() {
        val detail = openDetail("1")
        val texts = shown(detail)
        listOf("Fern Gully Picnic Ground", "A shaded picnic ground beside the creek, with tables and a wood barbecue.",
            "Picnicking", "Toilets", "Welcome to Fern Gully.", "Ridge Walk").forEach { assertTrue(it, it in texts) }
        // Feature 1 must yield exactly one image item in the view model.
        assertEquals(1, (detail.getViewModel() as MapFeatureDetailViewModel).imageItems.value!!.size)
        // the feature data holds no elevation, so no chart is drawn
        assertTrue(detail.window.decorView.all().none { it is LineChart && it.isShown })
        // Feature 2 opens through openDetail on its own fresh MainActivity and must show its
        // closure text.
        assertTrue("Closed for track works" in shown(openDetail("2")))
        // a feature the portal doesn't know (404) shows the error text and a retry
        val unknown = openDetail("999")
        // The message prints every shown text if the error text is not there.
        assertTrue(shown(unknown).toString(), "The details could not be loaded" in shown(unknown))
        assertNotNull(unknown.find("Try again"))
    }

    @Test
    fun mapFeatureDetailButtonsShareDirectExploreOfflineFeedbackRelatedAndKeepTheFavourite() {
        val detail = openDetail("1")
        detail.scrollDown()
        detail.action("Share")
        // Share and Directions wrap the real intent in EXTRA_INTENT, as Intent.createChooser does,
        // so the inner intent is the one checked.
        val share = detail.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Fern Gully Picnic Ground"))

        detail.tap("Directions")
        val directions = detail.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Latitude and longitude are written with six decimals, so -37.6543 becomes -37.654300,
        // and the name in parentheses is the label.
        assertEquals("geo:0,0?q=-37.654300,145.901200(Fern Gully Picnic Ground)", directions.dataString)

        detail.tap("Explore on map")
        // Explore on map and Make an offline map each start an intent whose MAIN_BUNDLE_KEY bundle
        // carries either the feature id or the offline-creation flag.
        assertEquals("1", detail.started().getBundleExtra("MAIN_BUNDLE_KEY")!!.getString("FEATURE_DETAIL_ID_BUNDLE_KEY"))
        detail.tap("Make an offline map")
        assertTrue(detail.started().getBundleExtra("MAIN_BUNDLE_KEY")!!.getBoolean("FEATURE_DETAIL_SHOW_CREATE_OFFLINE_MODE_BUNDLE_KEY"))
        detail.tap("Give feedback")
        val feedback = detail.started()
        assertEquals(FeedbackActivity::class.java.name, feedback.component!!.className)
        assertEquals("Fern Gully Picnic Ground", feedback.getStringExtra("FEEDBACK_FEATURE_NAME_BUNDLE_KEY"))

        detail.tap("Ridge Walk")
        // The related entry Ridge Walk starts another map feature detail; launching that intent
        // must show Grade 3.
        assertNotNull(open<FeatureDetailMapFeatureActivity>(detail.started()).get().find("Grade 3"))

        detail.action("Favourite")
        // 1.5 s of idling lets the favourite be stored before the screen is reopened.
        idle(1500)
        val again = openDetail("1")
        // createdFromResId names the drawable the icon was loaded from. The on icon after a fresh
        // MainActivity and detail shows the favourite was kept.
        assertEquals(R.drawable.feature_detail_mapfeature_toolbar_fav_on_icon, shadowOf(again.menu().findItem(R.id.favourite).icon).createdFromResId)
    }

    @Test
    fun trackDetailShowsItsGradeAndOpensGradeInformation() {
        val track = openDetail("3")
        // Feature 3 must show its grade text; the message lists every shown text on failure.
        assertTrue(shown(track).toString(), "Grade 3" in shown(track))
        track.tap("Grade information")
        assertEquals(GradeInformationListActivity::class.java.name, track.started().component!!.className)
    }
}
