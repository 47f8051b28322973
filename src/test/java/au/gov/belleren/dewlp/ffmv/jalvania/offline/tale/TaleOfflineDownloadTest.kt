package au.gov.belleren.dewlp.ffmv.jalvania.offline.tale

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.content.ComponentName
import android.content.Intent
import android.service.media.MediaBrowserService
import au.gov.belleren.dewlp.ffmv.jalvania.media.audio.service.AudioPlayerService
import android.app.NotificationManager
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.TalesDetailActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.startOnTab
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.PortalStandIn
import testing.next

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TaleOfflineDownloadTest {

    @get:Rule val portal = PortalStandIn()

    /** The tile store's stand-in keeps its regions across tests: the tale's region goes with the test. */

    @Test
    fun downloadStoresTheTaleAndCancelFromTheNotificationUndoesIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java),
            Robolectric.buildService(AudioPlayerService::class.java).create().get().onBind(Intent(MediaBrowserService.SERVICE_INTERFACE)))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        shadowOf(app.getSystemService(NotificationManager::class.java)).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
        val main = startOnTab("Tales")
        tap(main, "Sawmill Tale Trail")
        val detail = next<TalesDetailActivity>(main).get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // Cancel from the progress notification while the download waits for its map tiles.
        repeat(20) { if (!shown(detail).contains("The Saw Pit")) idle() }
        tap(detail, "Download tale")
        idle()
        val service = Robolectric.buildService(TaleOfflineDownloadService::class.java, started(TaleOfflineDownloadService::class.java))
            .create().startCommand(0, 1)
        repeat(20) { if (notifications.allNotifications.none { it.actions?.size == 1 && shadowOf(it.actions[0].actionIntent).savedIntent.hasExtra("OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY") && shadowOf(it.actions[0].actionIntent).savedIntent.getBundleExtra("OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY") != null }) Thread.sleep(100) }
        val cancel = notifications.allNotifications.single().actions.single()
        TaleOfflineDownloadCancelBroadcastReceiver().onReceive(app, shadowOf(cancel.actionIntent).savedIntent)
        service.destroy()
        repeat(10) { if (!shown(detail).contains("Download tale")) idle() }
        assertTrue(shown(detail).contains("Download tale"))

        // Downloaded in full: the POIs' audio is stored, the tale can start and the progress notification is gone.
        tap(detail, "Download tale")
        idle()
        Robolectric.buildService(TaleOfflineDownloadService::class.java, started(TaleOfflineDownloadService::class.java)).create().startCommand(0, 1)
        repeat(20) { if (!shown(detail).contains("Start tale")) idle() }
        assertTrue(shown(detail).contains("Start tale"))
        assertTrue(File(app.filesDir, "9101.wav").exists() && File(app.filesDir, "9102.wav").exists())
        assertEquals(emptyList<Any>(), notifications.allNotifications.filter { it.extras.getInt("android.progressMax") == 100 })
    }

    private fun started(service: Class<*>) =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.first { it.component?.className == service.name }
}
