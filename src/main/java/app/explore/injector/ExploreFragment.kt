package app.explore.injector

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.x
import app.config.AppUrls
import app.config.AreaBounds
import app.data.sync.DialogHelper
import app.data.sync.LocationPermissions
import app.explore.host.ExploreActivity
import app.miledex.FragmentImageAdapter
import app.miledex.ImageAdapterHolder
import app.resource.access.ResourceResolver
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.BaseMapFragment
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.b0
import com.mapbox.mapboxsdk.maps.o
import com.mapbox.mapboxsdk.maps.t
import h.c.a.a.d.c_2
import h.c.a.a.d.d_2
import h.c.a.a.d.f_2
import h.c.a.a.d.h_2
import h.c.a.a.d.i_2
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.binding.ViewModelInitMode
import ui.fragment.ViewModelController
import ui.fragment.ViewModelLayer
import ui.fragment.ViewModelLayerBuilder

class ExploreFragment : BaseMapFragment<ExploreActivity>(), d_2<i_2>,
    o.r {

    lateinit var locationHelper: LocationPermissions
    lateinit var resourceAccessor: ResourceResolver
    lateinit var alertHelper: DialogHelper

    private companion object UIConstants {
        const val LOCATION_ENGINE_INTERVAL_MILLIS = 1000L
        const val CAMERA_ZOOM_ON_USER_LOCATION = 16.0
        const val DEFAULT_MAP_ZOOM = 14.0
        const val MIN_ZOOM = 1.0
        const val MAX_ZOOM = 21.0
        const val SAVED_HAS_CENTERED_USER_LOCATION_BUNDLE_KEY = "SAVED_HAS_CENTERED_USER_LOCATION_BUNDLE_KEY"
    }

    private var locationEngine: c_2? = null

    private var hasCenteredOnUser = false
    private var trackState: TrackRecordState? = null

    private var followCamera = true
    private var trackPoints: List<Point> = emptyList()

    /**
     * Kept as a field so the same instance registered while recording can be removed when
     * recording stops. The camera moves to the new list before trackPoints is replaced.
     */
    private val trackPointsObserver = x<List<Point>> {
        updateCamera(it, false)
        trackPoints = it
    }

    @SuppressLint("MissingPermission")
    private fun startTracking() {
        if (locationHelper.hasLocationPermission) {
            mapView?.whenMapReady { mapboxMap ->
                mapboxMap.D(object : b0.c_2 {
                    override fun a(style: b0) {
                        val options = com.mapbox.mapboxsdk.location.l_2.a(this@ExploreFragment.n1(), style).a()
                        mapboxMap.v().p(options)

                        mapboxMap.v().H(8)
                        mapboxMap.v().P(18)

                        // Use location engine to receive location updates
                        val requestBuilder = h_2.b_2(LOCATION_ENGINE_INTERVAL_MILLIS)
                        requestBuilder.g(LOCATION_ENGINE_INTERVAL_MILLIS)
                        requestBuilder.i(0)
                        val request = requestBuilder.f()
                        locationEngine = f_2.a(this@ExploreFragment.n1())
                        locationEngine?.d(request, this@ExploreFragment, Looper.getMainLooper())
                        mapboxMap.v().H(24)
                        mapboxMap.v().M(true)
                        // Feeds the last known location straight away, so centring does not wait
                        // for the first engine update. A null location is ignored.
                        onLocationUpdate(mapboxMap.v().v())
                    }
                })
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun stopTracking() {
        if (locationHelper.hasLocationPermission) {
            viewModel?.locationPermissionController?.settingsPrompted?.m(false)
            locationEngine?.e(this)
            // Cleared so the next tracking start centres on the user once more.
            hasCenteredOnUser = false
        }
    }


    override fun createController(builder: ViewModelLayerBuilder<ExploreActivity>): ViewModelController<ExploreActivity> {
        // set the binding using View Model
        builder.setViewModel(ExploreActivity::class.java, 42, ViewModelInitMode.FORCE_INIT)
        // set the images
        builder.setDatabindingComponent(ImageAdapterHolder(FragmentImageAdapter(this)), 7)
        // set right layout
        builder.setLayoutResId(R.layout.explore_main)
        // set life cycle component
        builder.setLifecycleVariableId(16)
        // A missing bundle or key passes null arguments.
        builder.setArguments(w()?.getBundle("BUNDLE_FROM_MAIN_KEY"))
        builder.setToolbar(R.id.toolbar, showHomeAsUp = true)
        // set the options menu
        builder.setVariableId(R.menu.offline_create_menu)
        return builder.build(object : ViewModelLayer<ExploreActivity> {
            override fun onStart(activity: ExploreActivity?) {
                this@ExploreFragment.y()?.let{
                    activity?.connectivityController?.registerConnectivity(it)
                }
                // Tracking is started again only when locationEnabled emits true.
                stopTracking()
            }

            override fun onCreate(activity: ExploreActivity?, savedState: Bundle?) {
                setupMap(savedState)
                activity?.locationPermissionController?.locationEnabled?.g(this@ExploreFragment, x<Boolean> {
                    // A null value matches neither branch and leaves tracking unchanged.
                    when (it) {
                        true -> {
                            startTracking()
                        }
                        false -> {
                            stopTracking()
                        }
                        else -> {
                        }
                    }
                })
            }
        }
        )
    }

    private fun setupMap(savedState: Bundle?) {
        mapView?.u(object : t {
            override fun a(mapbox: o) {
                this@ExploreFragment.y()?.let { context ->
                    val resources = this@ExploreFragment.M()
                    Log.d("MTE", "Map Style selected: ${resources.getString(AppUrls.helper.getMapStyleResId(context))}")
                    val builder = b0.b_2()
                    builder.f(resources.getString(AppUrls.helper.getMapStyleResId(context)))
                    mapbox.n0(builder)
                    mapView!!.configureMap(mapbox, mapView!!)
                    val margin = resourceAccessor.getDimension(R.dimen.compass_margin).roundToInt()
                    mapbox.E().o0(false)
                    val compassDrawable = androidx.core.content.a.f(context, R.drawable.map_btn_compass_shadow)
                    // Throws if the compass drawable resource cannot be loaded.
                    mapbox.E().q0(compassDrawable!!)
                    mapbox.E().r0(0, margin, margin, margin)
                    mapbox.E().J0(false)
                    val logoPadding = resourceAccessor.getDimension(R.dimen.logo_padding_bottom)
                    mapbox.E().C0(mapbox.E().q(),
                        0,
                        mapbox.E().r(),
                        logoPadding.toInt())

                    mapbox.E().k0(mapbox.E().d(),
                        0,
                        0,
                        logoPadding.toInt())
                    // Zoom is limited to the range 1 to 21.
                    mapbox.j0(MIN_ZOOM)
                    mapbox.i0(MAX_ZOOM)
                    // initial camera position when there is no saved state
                    if(savedState == null) {
                        val padding = resourceAccessor.getDimension(R.dimen.camera_initial_position_padding).roundToInt()
                        mapbox.K(com.mapbox.mapboxsdk.camera.b_2.d(AreaBounds.helper.bounds, padding))
                    }
                    // Track observation begins only after the style is set and a context is
                    // available, so the map and its listeners already exist.
                    observeTrackState()
                }
            }
        })
    }

    private fun observeTrackState() {
        viewModel?.permissionController?.currentTrackRecord?.g(this@ExploreFragment, x<TrackRecordState> {
            when (it) {
                TrackRecordState.RECORD_TRACK_RECORDING -> {
                    // Registered on the map for the recording period and removed again when the
                    // state reaches stopped.
                    mapView?.whenMapReady { mapBoxMap ->
                        mapBoxMap.f(this@ExploreFragment)
                    }
                    viewModel?.permissionController?.trackPoints?.g(this@ExploreFragment, trackPointsObserver)
                    viewModel?.permissionController?.tracksLoaded?.g(this@ExploreFragment, x<Boolean> {
                        setFollowCamera(it)
                    })
                }
                TrackRecordState.RECORD_TRACK_STOPPING -> {
                    // Runs only on the transition into stopping, because trackState still holds
                    // the previous state here. A repeated stopping emission is ignored, so the
                    // observer is removed once and only one snapshot is started.
                    if (trackState == null || trackState != TrackRecordState.RECORD_TRACK_STOPPING) {
                        viewModel?.permissionController?.trackPoints?.l(trackPointsObserver)
                        updateCamera(trackPoints, true)
                    }
                }
                TrackRecordState.RECORD_TRACK_STOPPED -> {
                    mapView?.whenMapReady { mapBoxMap ->
                        mapBoxMap.d0(this@ExploreFragment)
                    }
                }
            }
            // Recorded after the when block so the stopping check above compares against the state
            // before this emission.
            trackState = it
        })
    }

    private fun updateCamera(points: List<Point>, fitBoundary: Boolean) {
        if (points.isNotEmpty() && followCamera) {
            // Follows the first point of the list, not the last, and only while followCamera is
            // set. An empty list leaves the camera where it is.
            moveCamera(LatLng(points[0].latitude(), points[0].longitude()), CAMERA_ZOOM_ON_USER_LOCATION)
        }
        if (fitBoundary) {
            showLoadingDialog()
            // The loading dialog shown just before this is hidden by finishSnapshot or
            // captureMapSnapshot.
            fitTrackBounds()
        }
    }

    private fun fitTrackBounds() {
        // Null or empty boundaries skip the camera fit and snapshot and go straight to the save
        // screen.
        viewModel?.permissionController?.currentTrackInfo?.boundaries?.let { bounds ->
            if (bounds.isNotEmpty()) {
                val latBuilder = LatLngBounds.b_2()
                latBuilder.c(bounds)
                val latLngBounds = latBuilder.a()
                mapView?.whenMapReady { mapboxMap ->
                    mapboxMap.k(
                        com.mapbox.mapboxsdk.camera.b_2.e(latLngBounds,
                            M().getDimension(R.dimen.my_track_snap_shot_map_start_end_margin).toInt(),
                            M().getDimension(R.dimen.my_track_snap_shot_map_top_bottom_margin).toInt(),
                            M().getDimension(R.dimen.my_track_snap_shot_map_start_end_margin).toInt(),
                            M().getDimension(R.dimen.my_track_snap_shot_map_top_bottom_margin).toInt()),
                        object : o.a {
                            override fun b() {
                                // The snapshot starts 2000 ms after the camera fit reports it has
                                // finished, not at the moment the move ends.
                                Handler().postDelayed({
                                    captureMapSnapshot()
                                }, 2000)
                            }

                            override fun a() {

                            }

                        })
                }
            } else {
                finishSnapshot()
            }
        } ?: finishSnapshot()
    }

    private fun finishSnapshot() {
        hideLoadingDialog()
        viewModel?.permissionController?.showMyTrackSaveScreen()
    }

    private fun showLoadingDialog() {
        // Launched in lifecycleScope so the dialog calls run on the main thread and are dropped
        // once the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            alertHelper.showProgressDialog(R.string.snapshot_capture_dialog_text)
        }
    }

    private fun hideLoadingDialog() {
        lifecycleScope.launch {
            alertHelper.dismiss()
        }
    }

    private fun setFollowCamera(follow: Boolean) {
        followCamera = follow
        // Turning follow back on snaps the camera to the latest points at once instead of waiting
        // for the next update.
        if (followCamera) {
            updateCamera(trackPoints, false)
        }
    }

    private fun captureMapSnapshot() {
        mapView?.whenMapReady { mapboxMap ->
            mapboxMap.p0(object : o.x {
                override fun a(it: Bitmap) {
                    viewModel?.permissionController?.saveMapboxSnapShotImage(it)
                }
            })
        }
        hideLoadingDialog()
    }

    private fun centerOnLocation(location: Location) {
        moveCamera(LatLng(location.latitude, location.longitude), DEFAULT_MAP_ZOOM)
    }

    private fun moveCamera(latlng: LatLng, zoom: Double) {
        mapView?.whenMapReady { mapboxMap ->
            val positionBuilder = CameraPosition.b_2()
            positionBuilder.d(latlng)
            positionBuilder.f(zoom)
            positionBuilder.a(mapboxMap.r().bearing)
            val position = positionBuilder.b()
            // Keeps the current bearing so recentring does not rotate the map.
            mapboxMap.i(com.mapbox.mapboxsdk.camera.b_2.b(position), resourceAccessor.getInteger(R.integer.location_camera_animation_duration_ms))
        }
    }

    /**
     * When the location engine is updated it calls this function
     */
    override fun b(result: i_2?) {
        // A null result gives a null location, which onLocationUpdate ignores.
        onLocationUpdate(result?.f())
    }

    private fun onLocationUpdate(location: Location?) {
        if (location != null) {
            viewModel?.locationPermissionController?.settingsPrompted?.m(true)
            // Centres only on the first non-null fix after tracking starts. Later fixes update
            // settingsPrompted but never move the camera.
            if (!hasCenteredOnUser) {
                // Center on current location
                hasCenteredOnUser = true
                centerOnLocation(location)
            }
        }
    }

    /**
     * If location engine request fails it calls this function
     */
    override fun d(exception: Exception) {
    }

    override fun K0(outState: Bundle) {
        super.K0(outState)
        // Saved so a recreated fragment does not centre on the user a second time.
        outState.putBoolean(SAVED_HAS_CENTERED_USER_LOCATION_BUNDLE_KEY, hasCenteredOnUser)
    }

    override fun O0(bundle: Bundle?) {
        // A missing bundle or key restores false.
        hasCenteredOnUser = bundle?.getBoolean(SAVED_HAS_CENTERED_USER_LOCATION_BUNDLE_KEY) ?: false
        super.O0(bundle)
    }

    override fun i(detector: h.c.a.b.d_2) {

    }

    /**
     * Posting false to tracksLoaded reaches setFollowCamera through the recording observer, so
     * once this gesture starts, the camera stops following the track until true is posted again.
     */
    override fun a(detector: h.c.a.b.d_2) {
        viewModel?.permissionController?.tracksLoaded?.m(false)
    }

    override fun j(detector: h.c.a.b.d_2) {

    }

}
