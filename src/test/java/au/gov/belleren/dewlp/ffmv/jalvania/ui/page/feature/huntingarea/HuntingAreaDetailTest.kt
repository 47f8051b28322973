/*
 * Opens the hunting area detail for feature 8 straight from its screen intent. It checks the
 * species and status texts shown from the portal data. The website button must start a view intent
 * for the authority's URL, and Give feedback must open FeedbackActivity carrying the feature id.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea

import android.content.Intent
import app.nav.ScreenIntents
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.FeedbackActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import org.junit.Assert.assertEquals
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
@Config(qualifiers = "h2000dp")
class HuntingAreaDetailTest {
    @get:Rule val portal = PortalStandIn()

    @Test
    fun huntingAreaDetailShowsSpeciesAndStatusAndOpensWebsiteAndFeedback() {
        val main = open<MainActivity>(launch()).get()
        // ScreenIntents supplies the target class and extras; the test builds its own Intent from
        // them so Robolectric can launch the activity directly.
        val target = ScreenIntents.featureDetailHuntingAreaScreen("8")
        val detail = open<FeatureDetailHuntingAreaActivity>(Intent(main, target.targetClass).putExtras(target.extras)).get()
        // Two seconds of idling let loading finish before the texts are read.
        idle(2000)
        // Drains every activity started while loading, so the later nextStartedActivity reads see
        // only the intents from the taps below.
        while (shadowOf(detail).nextStartedActivity != null) Unit
        val texts = shown(detail)
        listOf("Stringybark State Forest", "Sambar deer", "Pest animals", "Duck", "Hunting not permitted", "Stalking allowed", "Bag limit")
            .forEach { assertTrue(it, it in texts) }

        detail.tap("Visit the authority's website")
        val website = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, website.action)
        assertEquals("https://game-management.example/", website.dataString)

        detail.tap("Give feedback")
        val feedback = shadowOf(detail).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, feedback.component!!.className)
        // The feature id travels as a string extra, the same "8" passed to the screen intent.
        assertEquals("8", feedback.getStringExtra("FEEDBACK_FEATURE_ID_BUNDLE_KEY"))
    }
}
