/*
 * Covers two ways into feedback. From the More tab with no network, NetworkFeedbackPage shows and
 * switches to FeedbackFormFragment when retried after the network returns. From a map feature's
 * detail, the give-feedback button opens the feedback screen with a header naming the site. The
 * page shown is whichever fragment sits in R.id.content_container.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.nav.ScreenIntents
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.FeatureDetailMapFeatureActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.press
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.NetworkFeedbackPage
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.FeedbackFormFragment
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import testing.PortalStandIn
import testing.launch
import testing.next
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OpenFeedbackTest {
    @get:Rule
    val portal = PortalStandIn()

    @Test
    fun feedbackOpensFromMoreOnTheNoNetworkPageWhoseRetryOpensTheFormOnceOnline() {
        val main = open<MainActivity>(launch()).get()
        val connectivity = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        // A null active network info models having no connection. It is set after MainActivity
        // starts and before feedback opens.
        connectivity.setActiveNetworkInfo(null)
        main.tap(R.string.main_tab_more)
        main.tap(R.string.more_tab_list_item_feedback_title)
        val feedback = next<FragmentActivity>(main).get()
        // A lambda, so each call looks the fragment up again after the page changes.
        val page = { feedback.supportFragmentManager.findFragmentById(R.id.content_container) }
        // page().toString() is the failure message, naming the fragment actually shown.
        assertTrue(page().toString(), page() is NetworkFeedbackPage)

        // The arguments are detailed state, type Wi-Fi, subtype 0, available true, and state
        // connected.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Retry must now find the network and replace the page with the form.
        feedback.tap(R.string.state_retry_button)
        assertTrue(page().toString(), page() is FeedbackFormFragment)
    }

    @Test
    fun feedbackForAFeatureOpensFromItsDetailWithItsHeader() {
        val main = open<MainActivity>(launch()).get()
        val target = ScreenIntents.featureDetailMapFeatureScreen("1")
        val detail = open<FeatureDetailMapFeatureActivity>(Intent(main, target.targetClass).putExtras(target.extras)).get()
        assertNotNull(detail.find("Fern Gully Picnic Ground"))
        // The button is found by its accessibility action label give feedback, not by its text;
        // first() takes the first match if several buttons offer it.
        detail.window.decorView.all().filterIsInstance<Button>()
            .first { b -> b.createAccessibilityNodeInfo().actionList.any { it.label == "give feedback" } }.press()
        // Runs the work queued by the click on the main looper, so the feedback activity start is
        // recorded before next reads it.
        ShadowLooper.idleMainLooper()
        val feedback = next<FragmentActivity>(detail).get()
        // The header reads Site, then the feature id 1, then the name in double quotes.
        assertNotNull(feedback.find("Site 1 \"Fern Gully Picnic Ground\""))
    }
}
