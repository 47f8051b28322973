/*
 * Shows a Mapbox map that follows the device location and, while a track is recorded, keeps the
 * camera on the track, then snapshots the map when recording stops. createController builds the
 * view-model layer. Its onCreate runs setupMap, which styles the map and then calls
 * observeTrackState, and it starts or stops tracking from the location-enabled flag. Location
 * fixes pass from onSuccess into onLocationUpdate, which centres the camera once until
 * hasCenteredOnUser is reset; that flag is saved and restored with the instance state. Track
 * states register the move listener and the track-point observers, and on stopping they call
 * fitTrackBounds, which either snapshots the framed track or, with no bounds, opens the save
 * screen straight away.
 */
package app.explore.injector

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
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
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.binding.ViewModelInitMode
import ui.fragment.ViewModelController
import ui.fragment.ViewModelLayer
import ui.fragment.ViewModelLayerBuilder

/**
 * The same instance serves as the location-engine callback and the map move listener.
 * startTracking, stopTracking, onDestroy and the track-state handler register and remove it.
 */
class ExploreFragment : BaseMapFragment<ExploreActivity>(), LocationEngineCallback<LocationEngineResult>,
    MapboxMap.OnMoveListener {

    lateinit var locationHelper: LocationPermissions
    lateinit var resourceAccessor: ResourceResolver
    lateinit var alertHelper: DialogHelper

    /**
     * LOCATION_ENGINE_INTERVAL_MILLIS is used as both the normal and the fastest interval, so
     * updates come at most once per 1000 ms. CAMERA_ZOOM_ON_USER_LOCATION is the zoom for track
     * points, and DEFAULT_MAP_ZOOM is the zoom for the first centring on a fix.
     */
    private companion object UIConstants {
        const val LOCATION_ENGINE_INTERVAL_MILLIS = 1000L
        const val CAMERA_ZOOM_ON_USER_LOCATION = 16.0
        const val DEFAULT_MAP_ZOOM = 14.0
        const val MIN_ZOOM = 1.0
        const val MAX_ZOOM = 21.0
        const val SAVED_HAS_CENTERED_USER_LOCATION_BUNDLE_KEY = "SAVED_HAS_CENTERED_USER_LOCATION_BUNDLE_KEY"
    }

    /**
     * Stays null until startTracking runs with a loaded style, so the removeLocationUpdates calls
     * are skipped through the safe call before then.
     */
    private var locationEngine: LocationEngine? = null

    /**
     * Becomes true once the first non-null fix has been centred on. stopTracking resets it, so the
     * next start recentres.
     */
    private var hasCenteredOnUser = false
    /**
     * Holds the previous track state, so the stopping branch runs only on a transition into
     * RECORD_TRACK_STOPPING and not on repeated emissions of it.
     */
    private var trackState: TrackRecordState? = null

    /**
     * When false, incoming track points are stored but the camera is not moved. It is driven by
     * tracksLoaded, which onMoveBegin sets to false when the user drags the map.
     */
    private var followCamera = true
    private var trackPoints: List<Point> = emptyList()

    /**
     * Moves the camera to the first point of the new list before storing it, so a later
     * setFollowCamera(true) recentres on this same list.
     */
    private val trackPointsObserver = Observer<List<Point>> {
        updateCamera(it, false)
        trackPoints = it
    }

    private val tracksLoadedObserver = Observer<Boolean> {
        setFollowCamera(it)
    }

    @SuppressLint("MissingPermission")
    private fun startTracking() {
        if (locationHelper.hasLocationPermission()) {
            mapView?.whenMapReady { mapboxMap ->
                mapboxMap.getStyle(object : Style.OnStyleLoaded {
                    override fun onStyleLoaded(style: Style) {
                        val options = LocationComponentActivationOptions.builder(this@ExploreFragment.requireContext(), style).build()
                        mapboxMap.locationComponent.activateLocationComponent(options)

                        mapboxMap.locationComponent.cameraMode = 8
                        mapboxMap.locationComponent.renderMode = 18

                        // Use location engine to receive location updates
                        val requestBuilder = LocationEngineRequest.Builder(LOCATION_ENGINE_INTERVAL_MILLIS)
                        requestBuilder.setFastestInterval(LOCATION_ENGINE_INTERVAL_MILLIS)
                        requestBuilder.setPriority(0)
                        val request = requestBuilder.build()
                        // Updates are delivered on the main looper, so onSuccess can touch the map
                        // and LiveData directly.
                        locationEngine = LocationEngineProvider.getBestLocationEngine(this@ExploreFragment.requireContext())
                        locationEngine?.requestLocationUpdates(request, this@ExploreFragment, Looper.getMainLooper())
                        mapboxMap.locationComponent.cameraMode = 24
                        mapboxMap.locationComponent.isLocationComponentEnabled = true
                        // Feeds the last known location through the normal update path, so an
                        // existing fix centres the map without waiting for the first engine
                        // update; a null value is ignored there.
                        onLocationUpdate(mapboxMap.locationComponent.lastKnownLocation)
                    }
                })
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun stopTracking() {
        if (locationHelper.hasLocationPermission()) {
            getViewModel()?.locationController?.settingsPrompted?.setValue(false)
            locationEngine?.removeLocationUpdates(this)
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
        // Passes the nested bundle under this key from the fragment arguments; with no arguments
        // the builder gets null.
        builder.setArguments(arguments?.getBundle("BUNDLE_FROM_MAIN_KEY"))
        builder.setToolbar(R.id.toolbar, toolbarBackEnabled = true)
        // set the options menu
        builder.setVariableId(R.menu.offline_create_menu)
        return builder.build(object : ViewModelLayer<ExploreActivity>() {
            // Registers connectivity only while the fragment has a context, then calls
            // stopTracking.
            override fun onStart(activity: ExploreActivity?) {
                this@ExploreFragment.context?.let{
                    activity?.connectivityController?.registerConnectivity(it)
                }
                stopTracking()
            }

            override fun onCreate(activity: ExploreActivity?, savedState: Bundle?) {
                // The map is configured before the location observer is added, so startTracking
                // finds the map view already requested. A null flag value reaches the else branch
                // and changes nothing.
                setupMap(savedState)
                activity?.locationController?.locationEnabled?.observe(this@ExploreFragment, Observer<Boolean> {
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
        // Runs only once the map is ready, and is skipped entirely when the fragment has no
        // context at that point.
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(mapbox: MapboxMap) {
                this@ExploreFragment.context?.let { context ->
                    val resources = this@ExploreFragment.resources
                    Log.d("MTE", "Map Style selected: ${resources.getString(AppUrls.getMapStyleResId(context))}")
                    val builder = Style.Builder()
                    // The style URI comes from a resource id that AppUrls picks for the context.
                    // The same lookup is logged just above.
                    builder.fromUri(resources.getString(AppUrls.getMapStyleResId(context)))
                    mapbox.setStyle(builder)
                    mapView!!.setScaleBarView(mapbox, mapView!!)
                    val margin = resourceAccessor.getDimension(R.dimen.compass_margin).roundToInt()
                    mapbox.uiSettings.setCompassFadeFacingNorth(false)
                    val compassDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.map_btn_compass_shadow)
                    mapbox.uiSettings.setCompassImage(compassDrawable!!)
                    // Compass margins are left 0, with top, right and bottom all set to
                    // compass_margin rounded to whole pixels.
                    mapbox.uiSettings.setCompassMargins(0, margin, margin, margin)
                    mapbox.uiSettings.setTiltGesturesEnabled(false)
                    val logoPadding = resourceAccessor.getDimension(R.dimen.logo_padding_bottom)
                    // Only the bottom logo and attribution margins are set from
                    // logo_padding_bottom; the top margin is 0 and the existing left and right
                    // values are kept, except the attribution right margin, which is set to 0.
                    mapbox.uiSettings.setLogoMargins(mapbox.uiSettings.logoMarginLeft,
                        0,
                        mapbox.uiSettings.logoMarginRight,
                        logoPadding.toInt())

                    mapbox.uiSettings.setAttributionMargins(mapbox.uiSettings.attributionMarginLeft,
                        0,
                        0,
                        logoPadding.toInt())
                    mapbox.setMinZoomPreference(MIN_ZOOM)
                    mapbox.setMaxZoomPreference(MAX_ZOOM)
                    // initial camera position when there is no saved state
                    if(savedState == null) {
                        // Only on a fresh start is the camera framed on AreaBounds.bounds with
                        // padding; on restore the camera is left where it was.
                        val padding = resourceAccessor.getDimension(R.dimen.camera_initial_position_padding).roundToInt()
                        mapbox.moveCamera(CameraUpdateFactory.newLatLngBounds(AreaBounds.bounds, padding))
                    }
                    // Track-state observation begins only after the map is ready, so the camera
                    // helpers below always find a map.
                    observeTrackState()
                }
            }
        })
    }

    private fun observeTrackState() {
        getViewModel()?.permissionController?.currentTrackRecord?.observe(this@ExploreFragment, Observer<TrackRecordState> {
            when (it) {
                // The listener is removed before it is added, so repeated RECORDING emissions
                // leave it registered only once.
                TrackRecordState.RECORD_TRACK_RECORDING -> {
                    mapView?.whenMapReady { mapBoxMap ->
                        mapBoxMap.removeOnMoveListener(this@ExploreFragment)
                        mapBoxMap.addOnMoveListener(this@ExploreFragment)
                    }
                    getViewModel()?.permissionController?.trackPoints?.observe(this@ExploreFragment, trackPointsObserver)
                    getViewModel()?.permissionController?.tracksLoaded?.observe(this@ExploreFragment, tracksLoadedObserver)
                }
                TrackRecordState.RECORD_TRACK_STOPPING -> {
                    // Stops point updates, then runs the snapshot flow on the last stored points
                    // with fitBoundary true.
                    if (trackState == null || trackState != TrackRecordState.RECORD_TRACK_STOPPING) {
                        getViewModel()?.permissionController?.trackPoints?.removeObserver(trackPointsObserver)
                        updateCamera(trackPoints, true)
                    }
                }
                // Removes the drag listener, so map moves no longer turn off camera following.
                TrackRecordState.RECORD_TRACK_STOPPED -> {
                    mapView?.whenMapReady { mapBoxMap ->
                        mapBoxMap.removeOnMoveListener(this@ExploreFragment)
                    }
                }
                else -> {
                }
            }
            // Saved after the branch has run, so the stopping check compares against the state
            // before this emission.
            trackState = it
        })
    }

    /**
     * For example, with points starting at (-37.8, 144.9) and followCamera true, the camera
     * animates there at zoom 16. With fitBoundary true it also shows the progress dialog and fits
     * the whole track, even when following is off.
     */
    private fun updateCamera(points: List<Point>, fitBoundary: Boolean) {
        if (points.isNotEmpty() && followCamera) {
            moveCamera(LatLng(points[0].latitude(), points[0].longitude()), CAMERA_ZOOM_ON_USER_LOCATION)
        }
        if (fitBoundary) {
            showLoadingDialog()
            fitTrackBounds()
        }
    }

    private fun fitTrackBounds() {
        // A null or empty boundaries list skips the snapshot and goes to finishSnapshot.
        getViewModel()?.permissionController?.currentTrackInfo?.boundaries?.let { bounds ->
            if (bounds.isNotEmpty()) {
                val latBuilder = LatLngBounds.Builder()
                latBuilder.includes(bounds)
                val latLngBounds = latBuilder.build()
                // Start and end padding come from the start-end margin resource, and top and
                // bottom padding from the top-bottom resource.
                mapView?.whenMapReady { mapboxMap ->
                    mapboxMap.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(latLngBounds,
                            resources.getDimension(R.dimen.my_track_snap_shot_map_start_end_margin).toInt(),
                            resources.getDimension(R.dimen.my_track_snap_shot_map_top_bottom_margin).toInt(),
                            resources.getDimension(R.dimen.my_track_snap_shot_map_start_end_margin).toInt(),
                            resources.getDimension(R.dimen.my_track_snap_shot_map_top_bottom_margin).toInt()),
                        object : MapboxMap.CancelableCallback {
                            // After the animation finishes, the snapshot is taken 2000 ms later
                            // instead of at once.
                            override fun onFinish() {
                                Handler().postDelayed({
                                    captureMapSnapshot()
                                }, 2000)
                            }

                            // If the animation is cancelled, for instance by a gesture, the
                            // snapshot is taken at once at whatever the camera shows.
                            override fun onCancel() {
                                captureMapSnapshot()
                            }

                        })
                }
            } else {
                finishSnapshot()
            }
        } ?: finishSnapshot()
    }

    /**
     * Used when there is nothing to frame: it closes the progress dialog and asks the view model
     * for the save screen without saving an image.
     */
    private fun finishSnapshot() {
        hideLoadingDialog()
        getViewModel()?.permissionController?.showMyTrackSaveScreen()
    }

    private fun showLoadingDialog() {
        // Launched in lifecycleScope, so the call runs on the main dispatcher and is dropped once
        // the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            alertHelper.showProgressDialog(R.string.snapshot_capture_dialog_text)
        }
    }

    private fun hideLoadingDialog() {
        lifecycleScope.launch {
            alertHelper.dismiss()
        }
    }

    /**
     * Turning following on recentres at once on the stored points. Turning it off only sets the
     * flag.
     */
    private fun setFollowCamera(follow: Boolean) {
        followCamera = follow
        if (followCamera) {
            updateCamera(trackPoints, false)
        }
    }

    private fun captureMapSnapshot() {
        // The snapshot arrives asynchronously, and its bitmap goes to saveMapboxSnapShotImage.
        mapView?.whenMapReady { mapboxMap ->
            mapboxMap.snapshot(object : MapboxMap.SnapshotReadyCallback {
                override fun onSnapshotReady(it: Bitmap) {
                    getViewModel()?.permissionController?.saveMapboxSnapShotImage(it)
                }
            })
        }
        // The dialog is hidden as soon as the snapshot is requested, without waiting for
        // onSnapshotReady.
        hideLoadingDialog()
    }

    private fun centerOnLocation(location: Location) {
        // Used only for the first fix, at zoom 14, which is less close than the zoom 16 used for
        // track points.
        moveCamera(LatLng(location.latitude, location.longitude), DEFAULT_MAP_ZOOM)
    }

    private fun moveCamera(latlng: LatLng, zoom: Double) {
        mapView?.whenMapReady { mapboxMap ->
            val positionBuilder = CameraPosition.Builder()
            positionBuilder.target(latlng)
            positionBuilder.zoom(zoom)
            // Copies the current bearing, so a rotated map keeps its rotation while the target and
            // zoom change; the animation length comes from an integer resource.
            positionBuilder.bearing(mapboxMap.cameraPosition.bearing)
            val position = positionBuilder.build()
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), resourceAccessor.getInteger(R.integer.location_camera_animation_duration_ms))
        }
    }

    /**
     * When the location engine is updated it calls this function
     */
    override fun onSuccess(result: LocationEngineResult?) {
        // A null result or a null lastLocation is ignored in onLocationUpdate.
        onLocationUpdate(result?.lastLocation)
    }

    private fun onLocationUpdate(location: Location?) {
        // Every non-null fix marks settingsPrompted true, but only the first one after a reset
        // moves the camera.
        if (location != null) {
            getViewModel()?.locationController?.settingsPrompted?.setValue(true)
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
    override fun onFailure(exception: Exception) {
    }

    override fun onDestroy() {
        // Detaches this callback so the engine stops calling a destroyed fragment; it is skipped
        // if tracking never started.
        locationEngine?.removeLocationUpdates(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the centred flag across recreation, so rotating the device does not recentre on
        // the user.
        outState.putBoolean(SAVED_HAS_CENTERED_USER_LOCATION_BUNDLE_KEY, hasCenteredOnUser)
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        // Restored before super, and a missing bundle gives false, which leads to a fresh centring
        // on the next fix.
        hasCenteredOnUser = bundle?.getBoolean(SAVED_HAS_CENTERED_USER_LOCATION_BUNDLE_KEY) ?: false
        super.onViewStateRestored(bundle)
    }

    override fun onMove(detector: MoveGestureDetector) {

    }

    override fun onMoveBegin(detector: MoveGestureDetector) {
        // Registered only while recording. A drag sets tracksLoaded to false, which
        // tracksLoadedObserver turns into followCamera = false, and following stays off until
        // tracksLoaded becomes true again.
        getViewModel()?.permissionController?.tracksLoaded?.setValue(false)
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {

    }

}
