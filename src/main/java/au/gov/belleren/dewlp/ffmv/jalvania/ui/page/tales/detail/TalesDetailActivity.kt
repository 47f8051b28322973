/*
 * Builds the tale detail screen through the screen builder and binds an image loader into data
 * binding. The layer's onCreate ties geofences to the view model's talesState. ACTIVE, when the
 * intent carries a tale id, registers that tale's geofences, and any other state unregisters them.
 * When the map view is created, the style loads and the audio session connects. A final finish
 * removes geofences and stops playback. centerOnUserLocation waits for the map before moving the
 * camera.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import app.audio.session.AudioSessionManager
import app.config.AppUrls
import app.data.sync.LocationPermissions
import app.miledex.ActivityImageLoader
import app.miledex.ImageAdapterHolder
import app.nav.NavArgs
import app.resource.access.ResourceResolver
import app.screen.BaseLayer
import app.screen.ScreenBuilder
import app.screen.ScreenLayer
import app.ui.tale.items.PanelMode
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.BaseMapActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceManager
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R
import com.google.android.gms.location.LocationServices
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style

/**
 * A tale on the map: its route and POIs, the POI pager and the audio controls. While the tale is
 * active its POI geofences are registered, so entering one posts the nearby-POI notification.
 */
class TalesDetailActivity : BaseMapActivity<TalesDetailViewModel>() {

    /**
     * Assigned from outside the class. Reading any of these before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audioSessionManager: AudioSessionManager
    lateinit var locationPermissions: LocationPermissions
    lateinit var resourceResolver: ResourceResolver
    lateinit var talesGeofenceManager: TalesGeofenceManager
    lateinit var trackStartSiteRepository: TrackStartSiteRepository

    override fun createLayer(builder: ScreenBuilder<TalesDetailViewModel>): ScreenLayer<TalesDetailViewModel> {
        builder.setViewModel(TalesDetailViewModel::class.java, BR.viewModel)
        builder.setLayoutResId(R.layout.tales_detail_main)
        builder.setDatabindingComponent(ImageAdapterHolder(ActivityImageLoader(this)), 7)
        builder.setLifecycleVariableId(16)

        return builder.build(object : BaseLayer<TalesDetailViewModel>() {
            override fun onCreate(viewModel: TalesDetailViewModel?, savedInstanceState: Bundle?) {
                // Read once when the layer is created. With no extras it stays null, so even an
                // ACTIVE state takes the unregister branch.
                val taleId = intent.extras?.let { NavArgs.toTalesDetailArgs(it).taleId }
                // Geofences are live only while the tale is started.
                viewModel?.talesState?.observe(this@TalesDetailActivity, Observer { state ->
                    if (state == PanelMode.ACTIVE && taleId != null) {
                        // Runs on every ACTIVE emission, including the current value delivered to
                        // a newly created activity after recreation.
                        talesGeofenceManager.registerTaleGeofences(taleId)
                    } else {
                        // Reached for every non-ACTIVE value, including null.
                        talesGeofenceManager.unregisterGeofences()
                    }
                })
            }
        })
    }

    /**
     * Runs when the map view is created, not in the layer's onCreate. Style loading and the audio
     * connection both start here.
     */
    override fun onMapCreated(savedInstanceState: Bundle?) {
        mapView?.getMapAsync { it.setStyle(Style.Builder().fromUri(getString(AppUrls.getMapStyleResId(this)))) }
        audioSessionManager.connect(this)
        audioSessionManager.attachOrQueue(this)
    }

    override fun onDestroy() {
        // isFinishing separates a real exit from a configuration change. On rotation, geofences
        // and playback keep running.
        if (isFinishing) {
            talesGeofenceManager.unregisterGeofences()
            audioSessionManager.stopPlayback(this)
        }
        super.onDestroy()
    }

    override fun callSuperOnBackPressed() {
        super.callSuperOnBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.slide_right)
    }

    /**
     * Moves the camera to the device's last known position. Without location permission nothing
     * happens.
     */
    @SuppressLint("MissingPermission")
    fun centerOnUserLocation() {
        if (!locationPermissions.hasLocationPermission()) return
        // lastLocation can deliver null when the device has no cached fix, and then the camera
        // does not move. The permission check above is what the SuppressLint relies on.
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location ->
            location ?: return@addOnSuccessListener
            mapView?.whenMapReady {
                // newLatLng changes only the camera target, so the current zoom is kept.
                it.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
            }
        }
    }
}
