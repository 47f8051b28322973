/*
 * Fills the feedback form, attaches one photo from the gallery and one from the camera, removes
 * one, and sends. It then checks that the portal recorded the text with exactly one photo part and
 * that the success page shows. Photos are counted through their remove this photo accessibility
 * actions. attach answers each picker request by feeding a result intent back to the activity. The
 * camera is answered with an empty intent, so the test first writes a JPEG to temp.jpg in the
 * external Pictures directory.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary.SuccessPage
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.find
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.press
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.records
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.PortalStandIn
import testing.launch
import testing.next
import testing.open
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SubmitFeedbackTest {
    @get:Rule
    val portal = PortalStandIn()

    /** The shown views offering the accessibility action [label]. */
    private fun Activity.withAction(label: String): List<View> = window.decorView.all()
        .filter { v -> v.isShown && v.createAccessibilityNodeInfo().actionList.any { it.label == label } }

    private fun click(view: View) = view.press()

    /** Adds a photo through the sheet's [source] row; the camera or gallery stand-in answers with [result]. */
    private fun attach(feedback: Activity, source: Int, result: Intent) {
        // before holds the photo count now, so the loop at the end can wait for it to change.
        val before = feedback.withAction("remove this photo").size
        // single() requires exactly one shown add a photo action.
        click(feedback.withAction("add a photo").single())
        // source is the string resource of the sheet row to tap, gallery or camera.
        feedback.tap(source)
        idle(600)
        // Robolectric records the for-result start instead of running it. receiveResult then
        // delivers RESULT_OK with result against that request's intent.
        val request = shadowOf(feedback).nextStartedActivityForResult
        shadowOf(feedback).receiveResult(request.intent, Activity.RESULT_OK, result)
        // Polls up to 20 idles of 100 ms while the count equals before. It returns without failing
        // if the count never changes; the later size checks catch that.
        repeat(20) { if (feedback.withAction("remove this photo").size == before) idle(100) }
    }

    /**
     * Writes a 40 by 30 ARGB_8888 bitmap as JPEG at quality 90, creating parent directories first,
     * and returns the same file.
     */
    private fun picture(file: File) = file.apply {
        parentFile!!.mkdirs()
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun submitPostsTheFormAndPhotosToThePortalAndShowsTheSuccessPage() {
        val main = open<MainActivity>(launch()).get()
        // Camera and storage permissions are granted so that neither photo source stops at a
        // permission prompt.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        main.tap(R.string.main_tab_more)
        main.tap(R.string.more_tab_list_item_feedback_title)
        val feedback = next<FragmentActivity>(main).get()
        val form = feedback.window.decorView
        form.all().filterIsInstance<EditText>().forEach { it.setText("Fallen tree") }
        ShadowLooper.idleMainLooper()

        attach(feedback, R.string.feedback_form_image_selection_gallery_item_text,
            Intent().setData(Uri.fromFile(picture(File(feedback.cacheDir, "picked.jpg")))))
        picture(File(feedback.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp.jpg"))
        attach(feedback, R.string.feedback_form_image_selection_camera_item_text, Intent())
        // Gallery and camera each added one photo, giving two remove actions.
        assertEquals(2, feedback.withAction("remove this photo").size)
        // Removing the first leaves one photo, so the post below must carry only one photo part.
        click(feedback.withAction("remove this photo").first())
        assertEquals(1, feedback.withAction("remove this photo").size)

        form.all().filterIsInstance<FloatingActionButton>().single().press()
        val records = portal.records("/portal/feedback")
        // With one photo left, the post must name the part "photo1" in quotes and no "photo2".
        // records doubles as the failure message.
        assertTrue(records, records.contains("Fallen tree") && records.contains("\"photo1\""))
        assertFalse(records, records.contains("\"photo2\""))
        assertNotNull(feedback.find(feedback.getString(R.string.feedback_success_title)))
        // R.id.content_container holds the current feedback page, which must now be SuccessPage.
        val page = feedback.supportFragmentManager.findFragmentById(R.id.content_container)
        assertTrue(page.toString(), page is SuccessPage)
    }
}
