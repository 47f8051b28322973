/*
 * Exercises the tale detail screen after the bundled tale is opened from the Tales tab and
 * downloaded. The tests check which POIs reach the map, how the pager, start button, location and
 * nearby-POI notification move the selected POI, how the audio controls change playback, and that
 * a pager choice made before downloading survives it. openDownloadedTale grants and enables
 * location, runs the download service with the intent the app started for it and waits for the
 * start button; each test then reads TalesDetailViewModel state.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.location.Location
import android.location.LocationManager
import android.media.session.PlaybackState
import androidx.viewpager.widget.ViewPager
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.TalesMapView
import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadService
import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.openTale
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceTransitionService
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import app.ui.tale.items.PanelMode
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.FeatureDetailMapFeatureActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testing.PortalStandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TalesDetailTest {

    @get:Rule val portal = PortalStandIn()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun taleDetailShowsItsPoisStartsAndNotifiesNearAPoi() {
        val controller = openDownloadedTale()
        val detail = controller.get()
        val model = detail.getViewModel() as TalesDetailViewModel
        val map = detail.window.decorView.all().filterIsInstance<TalesMapView>().single()
        var onMap: List<String?> = emptyList()
        // Collects the id, or failing that the parent_id, of every feature in each GeoJSON source
        // except hunting-areas; the callback runs only once the main looper is idled.
        map.getMapAsync { it.getStyle { style -> onMap = style.sources.filterIsInstance<GeoJsonSource>().filter { it.id != "hunting-areas" }.flatMap { it.querySourceFeatures(null) }.map { it.getStringProperty("id") ?: it.getStringProperty("parent_id") } } }
        ShadowLooper.idleMainLooper()
        // Sorted so that source order does not matter; 9001 is expected twice.
        assertEquals(listOf("9001", "9001", "9101", "9102"), onMap.sortedBy { it })

        // The pager moves to the second POI; the first is selected again from the nearby-POI notification.
        assertEquals("9101", model.mapHelper.selectedFeatureId.value)
        pager(detail).currentItem = 1
        idle()
        assertEquals("9102", model.mapHelper.selectedFeatureId.value)
        tap(detail, "Start tale")
        assertEquals(PanelMode.ACTIVE, model.talesState.value)
        // A GPS fix stamped with the current time, at the point the centre-on-me check later
        // expects.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = -37.6503; longitude = 145.9; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
        idle()
        // Runs the geofence transition service from the intent the app queued for it, since a
        // started service is only recorded until it is built here; create, then one start command.
        Robolectric.buildService(TalesGeofenceTransitionService::class.java, started(TalesGeofenceTransitionService::class.java)).create().startCommand(0, 1)
        idle(1000)
        val nearby = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Story nearby" }
        // Hands the notification's pending intent to the open screen as a new intent, as tapping
        // the notification would.
        controller.newIntent(shadowOf(nearby.contentIntent).savedIntents.last())
        idle()
        assertEquals("9101", model.mapHelper.selectedFeatureId.value)

        tap(detail, "Centre on me")
        var target: LatLng? = null
        map.getMapAsync { target = it.cameraPosition.target }
        ShadowLooper.idleMainLooper()
        assertEquals(LatLng(-37.6503, 145.9), target)
        tap(detail, "The Saw Pit")
        assertEquals(FeatureDetailMapFeatureActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
    }

    @Test
    fun aPoisAudioPlaysPausesAndRewinds() {
        val detail = openDownloadedTale().get()
        val model = detail.getViewModel() as TalesDetailViewModel
        // Registers the POI's audio file with the media player shadow as 5000 ms long with no
        // preparation delay, so that playback can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(File(app.filesDir, "9101.wav").path), ShadowMediaPlayer.MediaInfo(5000, 0))
        tap(detail, "Start tale")
        tap(detail, "Play")
        idle(1000)
        assertEquals(PlaybackState.STATE_PLAYING, model.audioHandler.state.value)
        tap(detail, "Pause")
        idle()
        assertEquals(PlaybackState.STATE_PAUSED, model.audioHandler.state.value)
        // After a second of play the position has moved, so the rewind check below shows a real
        // return to 0.
        assertNotEquals(0L, model.audioHandler.position.value)
        tap(detail, "Rewind")
        idle()
        assertEquals(0L, model.audioHandler.position.value)
    }

    @Test
    fun theDownloadKeepsThePoiThatThePagerShows() {
        // The pager is moved to the second POI before the download starts.
        val detail = openDownloadedTale { pager(it).currentItem = 1; idle() }.get()
        assertEquals("9102", (detail.getViewModel() as TalesDetailViewModel).mapHelper.selectedFeatureId.value)
    }

    private fun pager(detail: TalesDetailActivity) = detail.window.decorView.all().filterIsInstance<ViewPager>().first()

    /** Opens the bundled tale from the Tales tab on a device with Wi-Fi and location, lets a person [browse] it and downloads it. */
    private fun openDownloadedTale(browse: (TalesDetailActivity) -> Unit = {}): ActivityController<TalesDetailActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val controller = openTale()
        val detail = controller.get()
        browse(detail)
        tap(detail, "Download tale")
        idle()
        // The download runs only when the service is built here from the intent the app queued.
        Robolectric.buildService(TaleOfflineDownloadService::class.java, started(TaleOfflineDownloadService::class.java)).create().startCommand(0, 1)
        // Up to ten default idles of 500 ms until Start tale shows; nothing fails here if it never
        // shows, but later taps do.
        repeat(10) { if (!shown(detail).contains("Start tale")) idle() }
        return controller
    }

    /**
     * Takes services off the started queue, dropping the others, until one of the class of
     * [service]; first throws if the queue runs out without a match.
     */
    private fun started(service: Class<*>) =
        generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == service.name }
}
