/*
 * Sends feedback while the portal is not answering, checks the error page, then brings the portal
 * up and retries on the same page. The retry must be recorded by the portal and must show the
 * success page. The PortalStandIn is created by hand instead of as a @Rule. Its port is written to
 * the portal base URL preference and AppUrls is reloaded before the app starts. The retry then
 * runs inside portal.apply(...).evaluate(), the same wrapping JUnit gives a rule.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.config.AppUrls
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary.SuccessPage
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.press
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.records
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.PortalStandIn
import testing.launch
import testing.next
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class FeedbackErrorPageTest {

    @Test
    fun aFailedPostShowsTheErrorPageWhoseRetrySendsAgain() {
        // The portal is down for the first post and up for the retry, on the same address.
        val portal = PortalStandIn()
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the address is stored before AppUrls.load reads the
        // preferences, and both happen before MainActivity launches.
        app.getSharedPrefs().edit().putString("BUNDLE_PORTAL_BASE_URL", "http://127.0.0.1:${portal.port}").commit()
        AppUrls.load(app)
        val main = open<MainActivity>(launch()).get()
        main.tap(R.string.main_tab_more)
        main.tap(R.string.more_tab_list_item_feedback_title)
        val feedback = next<FragmentActivity>(main).get()
        // Every EditText on the form gets the same text, so whichever field is required is filled.
        feedback.window.decorView.all().filterIsInstance<EditText>().forEach { it.setText("Fallen tree") }
        // Lets the text changes reach the form before the button is pressed.
        ShadowLooper.idleMainLooper()
        // single() requires exactly one floating action button on the form.
        feedback.window.decorView.all().filterIsInstance<FloatingActionButton>().single().press()
        assertNotNull(feedback.find(feedback.getString(R.string.feedback_error_text)))

        // apply wraps the Statement as a rule would, and evaluate() runs it with the portal
        // answering. An empty Description is passed because the block needs none.
        portal.apply(object : Statement() {
            override fun evaluate() {
                feedback.tap(R.string.state_retry_button)
                // The records for /portal/feedback must hold the retried post's text.
                assertTrue(portal.records("/portal/feedback").contains("Fallen tree"))
                assertNotNull(feedback.find(feedback.getString(R.string.feedback_success_title)))
                val page = feedback.supportFragmentManager.findFragmentById(R.id.content_container)
                assertTrue(page.toString(), page is SuccessPage)
            }
        }, Description.EMPTY).evaluate()
    }
}
