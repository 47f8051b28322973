package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download

import android.app.NotificationManager
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.room.Room
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadService
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.records
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.PortalStandIn
import testing.launch
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OfflineDownloadTest {

    @get:Rule
    val portal = PortalStandIn()

    private val context = RuntimeEnvironment.getApplication()

    /** The download screen for one drawn region, named as the user would name it. */
    private fun openDownload(): OfflineDownloadActivity {
        launch()
        val region = """[{"regionId":"a","north":-37.0,"east":142.6,"south":-37.3,"west":142.3}]"""
        val screen = open<OfflineDownloadActivity>(Intent(context, OfflineDownloadActivity::class.java)
            .putExtra("OFFLINE_DOWNLOAD_REGION_BUNDLE_KEY", region)).get()
        idle()
        screen.window.decorView.all().filterIsInstance<EditText>().first().setText("Grampians")
        screen.tap(R.string.offline_download_button_text)
        return screen
    }

    @Test
    fun downloadIsRefusedWhenNotificationsAreOff() {
        shadowOf(context.getSystemService(NotificationManager::class.java)).setImportance(NotificationManager.IMPORTANCE_NONE)
        openDownload()
        assertNull(shadowOf(context).nextStartedService)
        val texts = ShadowDialog.getLatestDialog().window!!.decorView.all().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.offline_download_disabled_alert_missing_notifications_title)))
    }
}
