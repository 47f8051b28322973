package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.records
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary.SuccessPage
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.ffm.mte.android.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.PortalStandIn
import testing.launch
import testing.next
import testing.open
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SubmitFeedbackTest {
    @get:Rule
    val portal = PortalStandIn()

    private fun <T : View> View.all(type: Class<T>): List<T> = if (type.isInstance(this)) listOf(type.cast(this)!!)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } }.orEmpty()

    @Test
    fun submitPostsTheFormToThePortalAndShowsTheSuccessPage() {
        val main = open<MainActivity>(launch()).get()
        main.tap(R.string.main_tab_more)
        main.tap(R.string.more_tab_list_item_feedback_title)
        val feedback = next<FragmentActivity>(main).get()
        val form = feedback.window.decorView
        form.all(EditText::class.java).forEach { it.setText("Fallen tree") }
        ShadowLooper.idleMainLooper()
        form.all(FloatingActionButton::class.java).single().performClick()

        assertTrue(portal.records("/portal/feedback").contains("Fallen tree"))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val page = feedback.supportFragmentManager.findFragmentById(R.id.content_container)
        assertTrue(page.toString(), page is SuccessPage)
    }
}
