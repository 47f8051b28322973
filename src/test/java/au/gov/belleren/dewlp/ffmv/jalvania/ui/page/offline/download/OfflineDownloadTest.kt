/*
 * Tests the offline map download flow. openDownload names the region and presses download, either
 * on a screen opened with one region in its JSON extra or on a screen the app opened. The tests
 * check that the named region ends stored once the caught download service finishes, and that a
 * download is refused with a dialog when notifications are off. They also check that a region
 * drawn and edited on the Explore map reaches the download screen with the dragged corner, and
 * that a held download can be cancelled and a failed one retried from its notification. The hold
 * and failure flags are set on ShadowOfflineRegion itself, so the @After method resets them for
 * the next test.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.PointF
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.room.Room
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.shadows.ShadowOfflineRegion
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadService
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.press
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import au.gov.belleren.ffm.mte.android.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
import testing.next
import testing.open

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OfflineDownloadTest {

    @get:Rule
    val portal = PortalStandIn()

    private val context = RuntimeEnvironment.getApplication()

    /** The download screen for one drawn region, named as the user would name it. */
    private fun openDownload(screen: OfflineDownloadActivity = run {
        // This default runs only when no screen is passed; launch() is called before the download
        // activity is opened.
        launch()
        // One region box from -37.7 to -37.6 latitude and 145.8 to 146.0 longitude, in the JSON
        // form the extra expects.
        val region = """[{"regionId":"a","north":-37.6,"east":146.0,"south":-37.7,"west":145.8}]"""
        open<OfflineDownloadActivity>(Intent(context, OfflineDownloadActivity::class.java)
            .putExtra("OFFLINE_DOWNLOAD_REGION_BUNDLE_KEY", region)).get()
    }): OfflineDownloadActivity {
        idle()
        // The first EditText in the view tree is taken as the region name field.
        screen.window.decorView.all().filterIsInstance<EditText>().first().setText("Grampians")
        screen.tap(R.string.offline_download_button_text)
        return screen
    }

    @Test
    fun aNamedRegionIsDownloadedAndStored() {
        // The importance is set on the shadow before the download button is pressed, because the
        // refusal test shows that this setting decides whether the download may start.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
        openDownload()
        val started = shadowOf(context).nextStartedService
        assertEquals(ExploreOfflineDownloadService::class.java.name, started.component!!.className)
        // Robolectric records the start but runs nothing, so the service is built from the caught
        // intent and given a start command with flags 0 and start id 1.
        Robolectric.buildService(ExploreOfflineDownloadService::class.java, started).create().startCommand(0, 1)
        val regions = Room.databaseBuilder(context, MteOfflineDatabase::class.java, context.getString(R.string.offline_database_context))
            .allowMainThreadQueries().build()
        var stored = ""
        // Up to 50 polls of 100 ms, about 5 s. A row counts only once its downloading flag is 0,
        // so a region still in progress is never read.
        repeat(50) {
            if (stored.isEmpty()) idle(100)
            regions.query("select field_region_name from offline_regions_table where downloading = 0", null)
                .use { if (it.moveToFirst()) stored = it.getString(0) }
        }
        assertEquals("Grampians", stored)
    }

    @Test
    fun downloadIsRefusedWhenNotificationsAreOff() {
        shadowOf(context.getSystemService(NotificationManager::class.java)).setImportance(NotificationManager.IMPORTANCE_NONE)
        openDownload()
        // No service may start; nextStartedService gives null on an empty queue.
        assertNull(shadowOf(context).nextStartedService)
        // The latest dialog's texts are collected so the missing-notifications title can be found
        // among them.
        val texts = ShadowDialog.getLatestDialog().window!!.decorView.all().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.offline_download_disabled_alert_missing_notifications_title)))
    }

    /**
     * Property initialisers run in declaration order, and this one comes after context, which it
     * needs.
     */
    private val notifications = context.getSystemService(NotificationManager::class.java)

    /** From More -> Offline maps -> add, the Explore map: a square drawn, a box added and undone, a corner
     * long-pressed and dragged; once its download starts, the map leaves region creation. */
    @Test
    fun aRegionDrawnOnTheExploreMapIsDownloaded() {
        shadowOf(notifications).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
        val main = open<MainActivity>(launch()).get()
        // Twenty rounds of 100 ms let the main screen settle before the first tap.
        repeat(20) { idle(100) }
        main.tap(R.string.main_tab_more)
        main.tap(R.string.more_tab_list_item_offline_maps_title)
        val manage = next<OfflineManageActivity>(main).get()
        // The add button is the first floating action button in the view tree.
        manage.window.decorView.all().first { it is FloatingActionButton }.press()
        // Adding a region must return to the main activity already open, not to a new instance.
        assertEquals(main, next<MainActivity>(manage).get())
        repeat(10) { idle(100) }
        // Main switches to Explore and hands the intent on to it, again through the open main screen.
        assertEquals(main, next<MainActivity>(main).get())
        repeat(10) { idle(100) }
        val map = main.findViewById<ExploreMapView>(R.id.mapView)!!
        ShadowDialog.getLatestDialog()?.dismiss()
        // corners() gives the point features rendered across the whole map view in the edit-region
        // point layer; non-point geometries are dropped.
        fun corners() = map.mapboxMap.queryRenderedFeatures(RectF(0f, 0f, map.width.toFloat(), map.height.toFloat()), "edit-offline-region-point-layer")
            .filter { it.geometry() is Point }
        // Sends down, holds for 1 s so the touch acts as a long press, then moves to the target
        // and lifts; with no target it is a long press in place.
        fun press(x: Float, y: Float, toX: Float = x, toY: Float = y) {
            val down = SystemClock.uptimeMillis()
            map.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
            idle(1000)
            map.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, toX, toY, 0))
            map.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0))
            repeat(5) { idle(100) }
        }
        // The default square is centred on the camera, so its corner longitudes must average to
        // the camera's target longitude within 1e-6.
        assertEquals(map.mapboxMap.cameraPosition.target!!.longitude, corners().map { (it.geometry() as Point).longitude() }.average(), 1e-6)
        // A long press at (20, 20) adds a second box, giving eight corner points in all.
        press(20f, 20f)
        assertEquals(8, corners().size)
        // Undo removes the added box again before the corner is dragged.
        shadowOf(main).clickMenuItem(R.id.undo)
        repeat(5) { idle(100) }
        // Converts a corner feature to its pixel position on the map view.
        fun screen(p: com.mapbox.geojson.Feature) = map.mapboxMap.projection.toScreenLocation((p.geometry() as Point).let { LatLng(it.latitude(), it.longitude()) })
        // The fresh Explore map shows the whole state, so its default square is too big to save: the
        // south-east corner is dragged near the opposite one.
        val corner = screen(corners().first { it.getNumberProperty("point_type").toInt() == 2 })
        // The drop target is 15 px inside the top-left of the box the corners span on screen.
        val topLeft = corners().map { screen(it) }.let { PointF(it.minOf { p -> p.x } + 15, it.minOf { p -> p.y } + 15) }
        press(corner.x, corner.y, topLeft.x, topLeft.y)
        // The drop point is turned back into map coordinates so it can be compared with the region
        // handed on.
        val dragged = map.mapboxMap.projection.fromScreenLocation(topLeft)
        main.tap(R.string.offline_create_region_download_button)
        val screen = next<OfflineDownloadActivity>(main).get()
        // The download screen receives its regions as a JSON array in the extra, and the dragged
        // corner must set that box's south and east.
        val regions = JSONArray(screen.intent.getStringExtra("OFFLINE_DOWNLOAD_REGION_BUNDLE_KEY"))
        assertEquals(1, regions.length())
        assertEquals(dragged.latitude, regions.getJSONObject(0).getDouble("south"), 1e-6)
        assertEquals(dragged.longitude, regions.getJSONObject(0).getDouble("east"), 1e-6)
        // Earlier service starts are cleared so the next read sees only the one this download
        // starts.
        shadowOf(context).clearStartedServices()
        // The screen the app opened is passed in, so openDownload skips its default launch.
        openDownload(screen)
        assertEquals(ExploreOfflineDownloadService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
        // Main receives the download screen's result, after which no corner point may remain on
        // the map.
        shadowOf(main).receiveResult(screen.intent, 19, null)
        repeat(5) { idle(100) }
        assertEquals(0, corners().size)
    }

    @After
    fun downloadsFinishAgain() {
        // Resets the flags so a held or failing download cannot carry into the next test.
        ShadowOfflineRegion.hold = false
        ShadowOfflineRegion.failure = null
    }

    /** Starts the download of the named region as the app does; gives its service. */
    private fun download() = openDownload().let {
        // Creates and starts the service from the caught intent; the controller is returned so the
        // caller can destroy it.
        Robolectric.buildService(ExploreOfflineDownloadService::class.java, shadowOf(context).nextStartedService).create().startCommand(0, 1)
    }

    /** Taps [action] on the notification that offers it. */
    private fun tapNotification(action: String) {
        // Polls up to 50 times at 100 ms for any posted notification with an action of that title.
        var found: Notification.Action? = null
        repeat(50) {
            if (found == null) idle(100)
            found = shadowOf(notifications).allNotifications.flatMap { it.actions.orEmpty().toList() }.firstOrNull { it.title == action }
        }
        // !! fails the test if no such action appeared within about 5 s; sending its PendingIntent
        // acts as the tap.
        found!!.actionIntent.send()
        idle()
    }

    @Test
    fun aDownloadIsCancelledAndRetriedFromItsNotification() {
        shadowOf(notifications).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
        // hold keeps the download from finishing, so the cancel action is still offered.
        ShadowOfflineRegion.hold = true
        val service = download()
        tapNotification(context.getString(R.string.cancel))
        // Cancel must stop the download service; the controller is then destroyed by hand.
        assertEquals(ExploreOfflineDownloadService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
        service.destroy()
        val regions = Room.databaseBuilder(context, MteOfflineDatabase::class.java, context.getString(R.string.offline_database_context))
            .allowMainThreadQueries().build()
        // Starts at -1, so the first pass always idles; polls up to about 5 s until the region row
        // is gone.
        var count = -1
        repeat(50) {
            if (count != 0) idle(100)
            count = regions.query("select count(*) from offline_regions_table", null).use { it.moveToFirst(); it.getInt(0) }
        }
        assertEquals(0, count)

        // A server failure must make the notification offer the retry button.
        ShadowOfflineRegion.failure = "REASON_SERVER"
        download()
        // Tapping retry must start the download service again.
        tapNotification(context.getString(R.string.offline_download_tile_error_notification_button_text))
        assertEquals(ExploreOfflineDownloadService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
    }
}
