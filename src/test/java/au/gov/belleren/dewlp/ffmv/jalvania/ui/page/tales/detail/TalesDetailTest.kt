package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.service.media.MediaBrowserService
import androidx.viewpager.widget.ViewPager
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.TalesMapView
import au.gov.belleren.dewlp.ffmv.jalvania.media.audio.service.AudioPlayerService
import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadService
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceTransitionService
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.all
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.idle
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.shown
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.startOnTab
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.tap
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import app.ui.tale.items.PanelMode
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.FeatureDetailMapFeatureActivity
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.PortalStandIn
import testing.next

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TalesDetailTest {

    @get:Rule val portal = PortalStandIn()

    /** The tile store's stand-in keeps its regions across tests: the tale's region goes with the test. */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun taleDetailShowsItsPoisStartsAndNotifiesNearAPoi() {
        val controller = openDownloadedTale()
        val detail = controller.get()
        val model = detail.getViewModel() as TalesDetailViewModel
        val map = detail.window.decorView.all().filterIsInstance<TalesMapView>().single()
        var onMap: List<String?> = emptyList()
        map.getMapAsync { it.getStyle { style -> onMap = style.sources.filterIsInstance<GeoJsonSource>().flatMap { it.querySourceFeatures(null) }.map { it.getStringProperty("featureId") } } }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("9001", "9001", "9101", "9102"), onMap.sortedBy { it })

        // The pager moves to the second POI; the first is selected again from the nearby-POI notification.
        assertEquals("9101", model.mapHelper.selectedFeatureId.value)
        detail.window.decorView.all().filterIsInstance<ViewPager>().first().currentItem = 1
        idle()
        assertEquals("9102", model.mapHelper.selectedFeatureId.value)
        tap(detail, "Start tale")
        assertEquals(PanelMode.ACTIVE, model.talesState.value)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = -37.6503; longitude = 145.9; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
        idle()
        Robolectric.buildService(TalesGeofenceTransitionService::class.java, started(TalesGeofenceTransitionService::class.java)).create().startCommand(0, 1)
        idle(1000)
        val nearby = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Story nearby" }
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

    /** Opens the bundled tale from the Tales tab on a device with Wi-Fi and location, and downloads it. */
    private fun openDownloadedTale(): ActivityController<TalesDetailActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java),
            Robolectric.buildService(AudioPlayerService::class.java).create().get().onBind(Intent(MediaBrowserService.SERVICE_INTERFACE)))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        shadowOf(app.getSystemService(NotificationManager::class.java)).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
        val main = startOnTab("Tales")
        tap(main, "Sawmill Tale Trail")
        val controller = next<TalesDetailActivity>(main)
        val detail = controller.get()
        repeat(20) { if (!shown(detail).contains("The Saw Pit")) idle() }
        tap(detail, "Download tale")
        idle()
        Robolectric.buildService(TaleOfflineDownloadService::class.java, started(TaleOfflineDownloadService::class.java)).create().startCommand(0, 1)
        repeat(10) { if (!shown(detail).contains("Start tale")) idle() }
        return controller
    }

    private fun started(service: Class<*>) =
        generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == service.name }
}
