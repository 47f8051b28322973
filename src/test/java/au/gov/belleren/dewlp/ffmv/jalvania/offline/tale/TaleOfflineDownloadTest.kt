/*
 * Drives a tale's offline download through its notification. One download is cancelled from the
 * notification's single action. A second fails on its map tiles and is retried from the Retry
 * action, and the retry must store both audio files and leave no progress notification behind.
 * ShadowOfflineRegion.failure is static state that makes the map-tile part fail: the test sets it
 * before the failing download and clears it before the retry. Because Robolectric only records
 * service starts, runService picks up the start intent the app issued and builds the service from
 * it.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.offline.tale

import android.app.Notification
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.app.NotificationManager
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.shadows.ShadowOfflineRegion
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.TalesDetailActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.startOnTab
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import testing.PortalStandIn
import testing.next

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TaleOfflineDownloadTest {

    @get:Rule val portal = PortalStandIn()

    @After
    fun downloadsSucceedAgain() {
        // Runs after every test, passed or failed, so a failure reason set mid-test never reaches
        // later tests.
        ShadowOfflineRegion.failure = null
    }

    @Test
    fun downloadIsCancelledAndRetriedFromTheNotificationAndStoresTheTale() {
        val app = RuntimeEnvironment.getApplication()
        val detail = openTale().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // Cancel from the progress notification while the download waits for its map tiles.
        val service = download(detail)
        // Polls up to 20 times, 100 ms apart, for a notification with exactly one action whose
        // intent carries the service bundle. It gives up after about two seconds without failing,
        // and the single() calls on the next line then fail instead.
        repeat(20) { if (notifications.allNotifications.none { it.actions?.size == 1 && shadowOf(it.actions[0].actionIntent).savedIntent.getBundleExtra("OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY") != null }) Thread.sleep(100) }
        // Both single() calls require exactly one notification holding exactly one action.
        val cancel = notifications.allNotifications.single().actions.single()
        // The receiver is called directly with the cancel intent instead of through a broadcast.
        // The test then destroys the service itself, since its controller owns the service
        // lifecycle.
        TaleOfflineDownloadCancelBroadcastReceiver().onReceive(app, shadowOf(cancel.actionIntent).savedIntent)
        service.destroy()
        // Up to ten idles until the detail page offers the download again.
        repeat(10) { if (!shown(detail).contains("Download tale")) idle() }
        assertTrue(shown(detail).contains("Download tale"))

        // The map tiles fail: the notification offers retry, which downloads the tale in full.
        ShadowOfflineRegion.failure = "REASON_SERVER"
        download(detail)
        var retry: Notification.Action? = null
        // Each pass idles only while no Retry action has been found, then scans every action of
        // every notification. Actions can be null, hence orEmpty.
        repeat(20) { if (retry == null) idle(); retry = notifications.allNotifications.flatMap { it.actions.orEmpty().toList() }.firstOrNull { it.title == "Retry" } }
        // Cleared before Retry is sent so that the second attempt's map tiles succeed.
        ShadowOfflineRegion.failure = null
        // send() fires the Retry PendingIntent, which must start the download service again;
        // runService then picks up that start.
        retry!!.actionIntent.send()
        runService()
        repeat(20) { if (!shown(detail).contains("Start tale")) idle() }
        assertTrue(shown(detail).contains("Start tale"))
        // Both audio files named here must exist in filesDir once the retried download finishes.
        assertTrue(File(app.filesDir, "9101.wav").exists() && File(app.filesDir, "9102.wav").exists())
        // No notification may remain with a progressMax extra of 100. Comparing with an empty list
        // prints any leftover notifications on failure.
        assertEquals(emptyList<Any>(), notifications.allNotifications.filter { it.extras.getInt("android.progressMax") == 100 })
    }

    /**
     * Taps Download tale, then returns the controller of the service that the tap started.
     */
    private fun download(detail: TalesDetailActivity) = tap(detail, "Download tale").let { runService() }

    /** Runs the download service once the app has started it. */
    private fun runService(): ServiceController<TaleOfflineDownloadService> {
        // Up to 20 rounds, each idling 100 ms and then draining Robolectric's queue of started
        // services. It keeps the first intent aimed at TaleOfflineDownloadService; other intents
        // drained in the same round are dropped.
        var started: Intent? = null
        repeat(20) { if (started == null) { idle(100); started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .firstOrNull { it.component?.className == TaleOfflineDownloadService::class.java.name } } }
        // startCommand runs with flags 0 and startId 1. If no start was seen in the 20 rounds,
        // started is null and the service is built with a null intent.
        return Robolectric.buildService(TaleOfflineDownloadService::class.java, started).create().startCommand(0, 1)
    }
}

/** Opens the bundled tale from the Tales tab on a device with Wi-Fi and notifications on, once its POIs are shown. */
internal fun openTale(): ActivityController<TalesDetailActivity> {
    val app = RuntimeEnvironment.getApplication()
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    // Adds Wi-Fi transport to whichever network is currently active, before any screen opens.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    // Sets the notification manager's importance to default before the app starts.
    shadowOf(app.getSystemService(NotificationManager::class.java)).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
    val main = startOnTab("Tales")
    tap(main, "Sawmill Tale Trail")
    val controller = next<TalesDetailActivity>(main)
    // Up to 20 idles until the POI name The Saw Pit is shown. It returns even if the name never
    // appears.
    repeat(20) { if (!shown(controller.get()).contains("The Saw Pit")) idle() }
    return controller
}
