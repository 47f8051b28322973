/*
 * Turns intents, search results, hunting areas and track start sites into map camera moves, filter
 * changes and LiveData updates for the explore map. Most entry points wrap their work in
 * runAfterMapReady, which polls mapReady on the network executor and then runs the work on the
 * main thread, so selection stays in step with map readiness. Camera moves go to
 * MapClickExploreViewModel, filter changes go through the quick filter bar's
 * selectionChangeTrigger, and the list reveal is hidden before each move. Loading by feature id
 * attaches a repository LiveData to selectedSite through an observer that detaches itself on the
 * first non-null list.
 */
package app.explore.filter

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.click.ClickAction
import app.config.AppExecutors
import app.data.sync.RegionBoundsHelper
import app.map.filter.FilterType
import app.map.model.FeatureKind
import app.resource.access.JsonHelper
import app.resource.access.ResourceResolver
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import kotlin.math.roundToInt

class ExploreMapViewModel(
    private val trackStartSiteRepository: TrackStartSiteRepository,
    private val listViewViewModel: ListViewViewModel,
    previewPanelViewModel: FeatureDetailViewModel,
    private val mapClickExploreViewModel: MapClickExploreViewModel,
    private val quickFilterBarViewModel: ExploreFilterViewModel,
    private val offlineExploreViewModel: OfflineRegionCreateFragment,
    jsonHelper: JsonHelper,
    private val appExecutor: AppExecutors,
    private val resourceAccessor: ResourceResolver,
    private val mapHelper: RegionBoundsHelper
) : BaseViewModel() {

    /**
     * A MediatorLiveData, so repository LiveData sources can be attached to it while a site loads
     * by feature id.
     */
    val selectedSite = MediatorLiveData<TrackStartSite>()
    /**
     * Receives the loaded site instead of selectedSite when a load asks for the preview.
     */
    val previewSite = MediatorLiveData<TrackStartSite>()
    /**
     * Filled by showOfflineRegion after the map is ready, and cleared to null by clearSelections.
     */
    val offlineRegionBounds = MutableLiveData<LatLngBounds?>()
    /**
     * Only a value of true ends the wait in runAfterMapReady; null and false both keep it polling.
     */
    val mapReady = MutableLiveData<Boolean>()

    private inner class SiteLoadObserver(
        private val source: LiveData<List<TrackStartSite>>,
        private val viewModel: ExploreMapViewModel,
        featureId: String,
        private val openPreview: Boolean
    ) : Observer<List<TrackStartSite>> {

        // A null emission leaves the observer attached so it waits for real data. A non-null list,
        // even an empty one, detaches it, so each load acts at most once.
        override fun onChanged(sites: List<TrackStartSite>?) {
            if (sites != null) {
                viewModel.selectedSite.removeSource(source)
                // Only the first site is used; a list of three sites selects sites[0] and ignores
                // the rest.
                if (!sites.isEmpty()) {
                    viewModel.runAfterMapReady {
                        if (openPreview) {
                            viewModel.previewSite.postValue(sites[0])
                        } else {
                            viewModel.selectedSite.postValue(sites[0])
                        }
                    }
                }
            }
        }
    }

    // Waits in the background (up to 8 polls of 250 ms) for the map to be ready, then runs the action on the main thread.
    private fun runAfterMapReady(action: () -> Unit) {
        // Polling runs off the main thread so the sleeps never block the UI; mapReady.value is
        // only read here.
        appExecutor.networkExecutor.execute {
            var i: Int = 0
            while (mapReady.value != true) {
                Thread.sleep(250L)
                i++
                if (i >= 8) {
                    break
                }
            }
            // Actions are always handed back to the main thread because they touch the map and
            // call setValue-based triggers.
            appExecutor.mainThreadExecutor.execute {
                action()
            }
        }
    }

    /**
     * Returns true when the intent was handled. A feature id takes priority, so offline region
     * bounds are checked only when no feature id is present.
     */
    override fun onNewIntent(intent: Intent?): Boolean {
        var bounds: LatLngBounds? = null
        val bundle: Bundle? = intent?.extras?.getBundle("MAIN_BUNDLE_KEY")
        val featureId: String? = bundle?.getString("FEATURE_DETAIL_ID_BUNDLE_KEY")
        if (featureId != null) {
            // The preview flag comes from the offline-mode key and defaults to false. The !! holds
            // because a non-null featureId can only come from a non-null bundle.
            loadSiteByFeatureId(
                featureId,
                bundle!!.getBoolean("FEATURE_DETAIL_SHOW_CREATE_OFFLINE_MODE_BUNDLE_KEY", false)
            )
            return true
        }
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // Bounds are read from the top-level extras, not from the nested MAIN_BUNDLE_KEY
                // bundle.
                bounds = extras.getParcelable("OFFLINE_DOWNLOAD_PENDING_INTENT_OFFLINE_REGION_BOUNDS")
            }
        }
        if (bounds != null) {
            showOfflineRegion(bounds)
            return true
        }
        return false
    }

    /**
     * Uses setValue, so it must be called on the main thread, unlike the postValue calls
     * elsewhere.
     */
    fun clearSelections() {
        selectedSite.value = null
        previewSite.value = null
        offlineRegionBounds.value = null
    }

    fun loadSiteByFeatureId(featureId: String?, openPreview: Boolean) {
        if (featureId != null) {
            val trackStartSiteByFeatureId = trackStartSiteRepository.getTrackStartSiteByFeatureId(featureId)
            // Each call adds a new source. A null featureId does nothing and leaves the current
            // selection as it is.
            selectedSite.addSource(
                trackStartSiteByFeatureId,
                SiteLoadObserver(trackStartSiteByFeatureId, this, featureId, openPreview)
            )
        }
    }

    fun selectHuntingArea(mapboxMap: MapboxMap, item: HuntingArea) {
        runAfterMapReady {
            listViewViewModel.hideReveal()
            val featureId = item.properties.featureId
            val featureKind = FeatureKind.HUNTING_AREA
            val duration = resourceAccessor.getInteger(
                au.gov.belleren.ffm.mte.android.R.integer.selected_feature_camera_animation_duration_ms
            )
            val boundsNorth = item.properties.boundsNorth
            val boundsEast = item.properties.boundsEast
            val boundsSouth = item.properties.boundsSouth
            val boundsWest = item.properties.boundsWest
            // If any of the four bounds is missing, no camera move happens, but the list reveal
            // has already been hidden.
            if (boundsNorth != null && boundsWest != null && boundsSouth != null && boundsEast != null) {
                val padding = resourceAccessor.getDimension(
                    au.gov.belleren.ffm.mte.android.R.dimen.selected_feature_hunting_camera_padding
                ).roundToInt()
                // The bottom padding is the extra dimension plus the base padding, so base 24 and
                // extra 100 round to 124 px.
                val bottomPadding = resourceAccessor.getDimension(
                    au.gov.belleren.ffm.mte.android.R.dimen.selected_feature_hunting_camera_additional_bottom_padding
                ).roundToInt() + padding
                val bounds = LatLngBounds.from(boundsNorth, boundsEast, boundsSouth, boundsWest)
                // The padding array is ordered left, top, right, bottom, and the current bearing
                // and tilt are kept so only the framing changes.
                val position = mapboxMap.getCameraForLatLngBounds(
                    bounds,
                    intArrayOf(padding, padding, padding, bottomPadding),
                    mapboxMap.cameraPosition.bearing,
                    mapboxMap.cameraPosition.tilt
                )
                // Falls back to the current camera when Mapbox cannot compute a position, so the
                // move still runs without changing the view.
                val targetPosition = position ?: mapboxMap.cameraPosition
                mapClickExploreViewModel.moveCameraToHuntingArea(mapboxMap, featureId, featureKind, duration, targetPosition)
            }
        }
    }

    fun selectSearchItem(mapboxMap: MapboxMap, item: SearchItem) {
        runAfterMapReady {
            quickFilterBarViewModel.selectionChangeTrigger.click(FilterType.ALL_FEATURES)
            listViewViewModel.hideReveal()
            // A missing feature type becomes an empty key for findByKey; only PLACE results move
            // the camera, and all other kinds do nothing here.
            val featureType = item.featureType ?: ""
            val featureKind = FeatureKind.findByKey(featureType)
            val duration = resourceAccessor.getInteger(
                au.gov.belleren.ffm.mte.android.R.integer.selected_search_camera_animation_duration_ms
            )
            when (featureKind) {
                FeatureKind.PLACE -> {
                    // The center is in longitude-then-latitude order, so index 1 is latitude and
                    // index 0 is longitude. A position built this way sets only the target.
                    val latitude = item.center?.get(1)
                    val longitude = item.center?.get(0)
                    if (latitude != null && longitude != null) {
                        val builder = CameraPosition.Builder()
                        builder.target(LatLng(latitude, longitude))
                        val position = builder.build()
                        mapClickExploreViewModel.zoomToCluster(mapboxMap, duration, position)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * resetFilter defaults to true. showSiteOnMap passes false so its MY_MAPS filter is not
     * replaced by ALL_FEATURES.
     */
    fun selectTrackStartSite(mapboxMap: MapboxMap, item: TrackStartSite, resetFilter: Boolean = true) {
        runAfterMapReady {
            if (resetFilter) {
                quickFilterBarViewModel.selectionChangeTrigger.click(FilterType.ALL_FEATURES)
            }
            listViewViewModel.hideReveal()
            val properties = item.properties
            val id = properties?.id
            val featureType = properties?.featureType ?: ""
            val featureKind = FeatureKind.findByKey(featureType)
            val duration = resourceAccessor.getInteger(
                au.gov.belleren.ffm.mte.android.R.integer.selected_feature_camera_animation_duration_ms
            )
            when (featureKind) {
                // Track start points are framed by their stored bounds. They need an id and all
                // four bounds; otherwise nothing moves.
                FeatureKind.TRACKSTARTPOINT -> {
                    val boundsNorth = properties?.boundsNorth
                    val boundsEast = properties?.boundsEast
                    val boundsSouth = properties?.boundsSouth
                    val boundsWest = properties?.boundsWest
                    if (id != null && boundsNorth != null && boundsWest != null && boundsSouth != null && boundsEast != null) {
                        val padding = resourceAccessor.getDimension(
                            au.gov.belleren.ffm.mte.android.R.dimen.selected_feature_line_camera_padding
                        ).roundToInt()
                        // Same padding rule as for hunting areas, but with the line-specific
                        // dimensions, e.g. 16 plus 80 gives a bottom of 96.
                        val bottomPadding = resourceAccessor.getDimension(
                            au.gov.belleren.ffm.mte.android.R.dimen.selected_feature_line_camera_additional_bottom_padding
                        ).roundToInt() + padding
                        val bounds = LatLngBounds.from(boundsNorth, boundsEast, boundsSouth, boundsWest)
                        val position = mapboxMap.getCameraForLatLngBounds(
                            bounds,
                            intArrayOf(padding, padding, padding, bottomPadding),
                            mapboxMap.cameraPosition.bearing,
                            mapboxMap.cameraPosition.tilt
                        )
                        val targetPosition = position ?: mapboxMap.cameraPosition
                        mapClickExploreViewModel.moveCameraToTrack(mapboxMap, id, featureKind, duration, targetPosition)
                    }
                }
                // Sites are centred on their point geometry, where coordinates are also
                // longitude-then-latitude.
                FeatureKind.SITE -> {
                    val geometry = item.geometry
                    val latitude = geometry?.coordinates?.get(1)
                    val longitude = geometry?.coordinates?.get(0)
                    if (id != null && latitude != null && longitude != null) {
                        val builder = CameraPosition.Builder()
                        builder.target(LatLng(latitude, longitude))
                        val position = builder.build()
                        mapClickExploreViewModel.zoomToFeature(mapboxMap, id, featureKind, null, duration, position)
                    }
                }
                else -> {}
            }
        }
    }

    fun showSiteOnMap(mapboxMap: MapboxMap, item: TrackStartSite) {
        // These three triggers fire at once on the caller's thread. Only the camera move inside
        // selectTrackStartSite waits for map readiness.
        quickFilterBarViewModel.selectionChangeTrigger.click(FilterType.MY_MAPS)
        offlineExploreViewModel.resetEvent.click()
        // The offline download area is reset first, then set to the bounds that mapHelper derives
        // for this site.
        offlineExploreViewModel.boundsEvent.click(mapHelper.getDownloadBounds(mapboxMap, item))
        selectTrackStartSite(mapboxMap, item, false)
    }

    fun showOfflineRegion(offlineRegion: LatLngBounds) {
        runAfterMapReady {
            // Posted rather than set, so observers see the bounds on the next main-loop pass.
            offlineRegionBounds.postValue(offlineRegion)
        }
    }

    fun showOfflineRegionOnMap(mapboxMap: MapboxMap, offlineRegion: LatLngBounds) {
        runAfterMapReady {
            quickFilterBarViewModel.selectionChangeTrigger.click(FilterType.MY_MAPS)
            // Both reset() and the resetEvent are used before the camera moves to the region
            // bounds with the offline-region animation duration.
            offlineExploreViewModel.reset()
            offlineExploreViewModel.resetEvent.click()
            listViewViewModel.hideReveal()
            val duration = resourceAccessor.getInteger(
                au.gov.belleren.ffm.mte.android.R.integer.selected_offline_region_animation_duration_ms
            )
            mapClickExploreViewModel.moveCameraToBounds(mapboxMap, duration, offlineRegion)
        }
    }
}
