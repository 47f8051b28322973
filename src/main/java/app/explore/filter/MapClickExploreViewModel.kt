/*
 * Turns map taps into selections: writing a MapClickContext into selectionState fires a listener
 * that either clears the selection, zooms into a tapped cluster, or picks one feature. For a
 * picked feature, handleFeatureSelection reads its id and kind, frames the camera in a way that
 * depends on the kind, restyles the map layers and fills the preview panel. featureType remembers
 * the kind currently highlighted so the next selection or clear can unstyle it first. Hunting
 * areas are confirmed by a background lookup, and tapGeneration lets that lookup drop its result
 * when a newer tap has arrived. onInit must run before taps are delivered, because it registers
 * the listener.
 */
package app.explore.filter

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.config.AppExecutors
import app.config.WorkerThread
import app.map.camera.LayerStyler
import app.map.filter.FeatureContentType
import app.map.model.FeatureKind
import app.map.preview.MapClickContext
import app.resource.access.ResourceResolver
import app.util.safeAsBoolean
import app.util.safeAsDouble
import app.util.safeAsString
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import async.task.execution.future.FutureTaskFactory
import kotlin.math.roundToInt

class MapClickExploreViewModel(
    private val appExecutor: AppExecutors,
    private val mapDatabase: MteMapDatabase,
    private val futureTaskFactory: FutureTaskFactory,
    private val lineRepository : LineRepository,
    private val trackHeadTailRepository: MapPointRepository,
    private val layerExploreViewModel: LayerStyler,
    private val previewPanelViewModel: FeatureDetailViewModel,
    private val resourceAccessor: ResourceResolver,
    private val huntingExploreViewModel: HuntingExploreViewModel,
    private val huntingAreaRepository: HuntingAreaRepository
) : BaseViewModel() {

    /**
     * Kind of the feature currently highlighted; passed to styleSelectedFeature without an id to
     * remove the old highlight, and reset to NONE when the selection is cleared.
     */
    private var featureType = FeatureKind.NONE
    // Counts taps so a hunting area lookup can tell whether a newer tap has arrived since it began.
    private var tapGeneration = 0
    /**
     * Setting this drives every tap; the value carries the map, the tapped features and the tap
     * point.
     */
    val selectionState = ObservableField<MapClickContext>()

    private val selectionListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val context = selectionState.get() ?: return
            // Incremented before any branch, so even an empty tap invalidates a hunting area
            // lookup that is still running.
            tapGeneration++
            if (context.features.isEmpty()) {
                // A tap on empty map clears the highlight and closes the preview.
                clearSelection(context.mapboxMap)
                return
            }
            dispatchTap(context.mapboxMap, context.features.toMutableList(), context.point)
        }
    }

    override fun onInit(activity: Bundle?, fragment: Bundle?, child: Bundle?) {
        super.onInit(activity, fragment, child)
        selectionState.addOnPropertyChangedCallback(selectionListener)
    }

    private fun clearSelection(mapboxMap: MapboxMap) {
        layerExploreViewModel.styleSelectedFeature(mapboxMap, featureType = featureType)
        featureType = FeatureKind.NONE
        previewPanelViewModel.dismiss()
    }

    /**
     * Returns the first feature whose "cluster" property reads as true; a missing or non-boolean
     * property counts as not a cluster.
     */
    private fun findCluster(features: List<Feature>): Feature? {
        features.forEach {
            if ((it.getProperty("cluster")?.safeAsBoolean() == true)) {
                return it
            }
        }
        return null
    }

    /**
     * List order decides the winner when several tapped features are selectable.
     */
    private fun findSelectableFeature(features: List<Feature>): Feature? {
        features.forEach { if (isSelectableFeature(it)) return it }
        return null
    }

    private fun dispatchTap(mapboxMap: MapboxMap, features: MutableList<Feature>, point: LatLng) {
        val zoom = mapboxMap.cameraPosition.zoom
        // Above zoom level 11 the topmost feature is selected directly
        if (zoom > 11) {
            // The list is non-empty here because the listener returns early on no features; this
            // first feature may not be selectable, in which case handleFeatureSelection clears the
            // selection.
            handleFeatureSelection(mapboxMap, features[0])
            return
        }
        val cluster = findCluster(features)
        if (cluster != null) {
            // Any tapped cluster takes priority over selectable features at zoom 11 or below.
            zoomIntoCluster(mapboxMap, point)
            return
        }
        val selectableFeature = (findSelectableFeature(features))
        if(selectableFeature != null){
            handleFeatureSelection(mapboxMap, selectableFeature)
        } else{
            clearSelection(mapboxMap)
        }
    }

    private fun zoomIntoCluster(mapboxMap: MapboxMap, point: LatLng) {
        val animTime = resourceAccessor.getInteger(R.integer.selected_feature_camera_animation_duration_ms)

        val currentPos = mapboxMap.cameraPosition
        // Zooms in three levels on the tap point while keeping the bearing, e.g. zoom 9.5 becomes
        // 12.5, which is above 11, so the next tap there selects a feature directly.
        val toPos = CameraPosition.Builder()
                .target(point)
                .zoom(currentPos.zoom + 3)
                .bearing(currentPos.bearing)
                .build()

        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(toPos), animTime)
    }

    /**
     * Points are always selectable; Polygon and MultiPolygon only while hunting mode is on; any
     * other geometry type, or a missing geometry, never.
     */
    private fun isSelectableFeature(feature: Feature): Boolean {
        if (feature.geometry()?.type() != "Point") {
            // Area features can only be selected while hunting mode is on
            if (huntingExploreViewModel.huntingModeEnabled.value == true && (feature.geometry()?.type() == "Polygon" || feature.geometry()?.type() == "MultiPolygon")) {
                return true
            }
            return false
        }
        return true
    }

    private fun handleFeatureSelection(mapboxMap: MapboxMap, feature: Feature) {
        if (isSelectableFeature(feature)) {
            // The id comes from "id", then "featureId", and features with neither share the id
            // "-1".
            val id = feature.getProperty("id")?.safeAsString()
                    ?: feature.getProperty("featureId")?.safeAsString()
                    ?: "-1"
            // Tapping the feature already shown in the preview does nothing, not even a camera
            // move.
            if (id == previewPanelViewModel.featureId) return
            previewPanelViewModel.dismiss()
            previewPanelViewModel.currentFeatureItemJson.value = feature.toJson()

            // The kind key comes from "feature_type", then "featureType", else an empty key is
            // looked up.
            val type = FeatureKind.findByKey(
                    feature.getProperty("feature_type")?.safeAsString()
                            ?: feature.getProperty("featureType")?.safeAsString() ?: ""
            )
            // An unknown kind leaves the old panel dismissed and the new JSON stored, but changes
            // neither camera nor highlight.
            if(type == FeatureKind.NONE) return

            when (type) {
                FeatureKind.TRACKSTARTPOINT -> {
                    val north = feature.getProperty("bounds_north")?.safeAsDouble()
                    val east = feature.getProperty("bounds_east")?.safeAsDouble()
                    val south = feature.getProperty("bounds_south")?.safeAsDouble()
                    val west = feature.getProperty("bounds_west")?.safeAsDouble()

                    // All four bounds are needed; a track start point missing any of them is
                    // neither framed nor highlighted.
                    if (north != null && west != null && south != null && east != null) {
                        val animDurationMs = resourceAccessor.getInteger(R.integer.selected_feature_camera_animation_duration_ms)
                        val regionPadding = resourceAccessor.getDimension(R.dimen.selected_feature_line_camera_padding).roundToInt()
                        val bottomPadding = resourceAccessor.getDimension(R.dimen.selected_feature_line_camera_additional_bottom_padding).roundToInt()

                        // Padding order is left, top, right, bottom, so only the bottom gets extra
                        // room, e.g. padding 40 with extra 100 gives 40, 40, 40, 140.
                        val cameraUpdate = mapboxMap.getCameraForLatLngBounds(LatLngBounds.from(north, east, south, west),
                                intArrayOf(regionPadding, regionPadding, regionPadding, regionPadding + bottomPadding),
                                mapboxMap.cameraPosition.bearing, mapboxMap.cameraPosition.tilt)


                        // If no camera could be computed, the current position is reused, so the
                        // camera stays put but the track is still selected.
                        moveCameraToTrack(mapboxMap,  id, type, animDurationMs, cameraUpdate ?: mapboxMap.cameraPosition)
                    }
                }
                FeatureKind.SITE -> {
                    // A feature without geometry gets no camera move or highlight.
                    feature.geometry()?.let {
                        val animTime = resourceAccessor.getInteger(R.integer.selected_feature_camera_animation_duration_ms)
                        val name = feature.getProperty("asset_type")?.safeAsString()
                        val padding = resourceAccessor.getDimension(R.dimen.selected_feature_point_camera_padding).roundToInt()
                        val bottomPadding = resourceAccessor.getDimension(R.dimen.selected_feature_point_camera_additional_bottom_padding).roundToInt()

                        val cameraUpdate = mapboxMap.getCameraForGeometry(it,
                                intArrayOf(padding, padding, padding, padding + bottomPadding),
                                mapboxMap.cameraPosition.bearing, mapboxMap.cameraPosition.tilt)

                        // Only the target of the computed camera is used; zoomToFeature replaces
                        // its zoom.
                        zoomToFeature(mapboxMap, id, type, name, animTime, cameraUpdate ?: mapboxMap.cameraPosition)
                    }
                }
                FeatureKind.ASSET -> {
                    // Same steps as SITE: the "asset_type" property becomes the preview name, and
                    // framing uses the point padding.
                    feature.geometry()?.let {
                        val animTime = resourceAccessor.getInteger(R.integer.selected_feature_camera_animation_duration_ms)
                        val name = feature.getProperty("asset_type")?.safeAsString()
                        val padding = resourceAccessor.getDimension(R.dimen.selected_feature_point_camera_padding).roundToInt()
                        val bottomPadding = resourceAccessor.getDimension(R.dimen.selected_feature_point_camera_additional_bottom_padding).roundToInt()

                        val cameraUpdate = mapboxMap.getCameraForGeometry(it,
                                intArrayOf(padding, padding, padding, padding + bottomPadding),
                                mapboxMap.cameraPosition.bearing, mapboxMap.cameraPosition.tilt)

                        zoomToFeature(mapboxMap, id, type, name, animTime, cameraUpdate ?: mapboxMap.cameraPosition)
                    }
                }
                FeatureKind.HUT -> {
                    feature.geometry()?.let {
                        val animTime = resourceAccessor.getInteger(R.integer.selected_feature_camera_animation_duration_ms)
                        val name = feature.getProperty("asset_type")?.safeAsString()
                        val padding = resourceAccessor.getDimension(R.dimen.selected_feature_point_camera_padding).roundToInt()
                        val bottomPadding = resourceAccessor.getDimension(R.dimen.selected_feature_point_camera_additional_bottom_padding).roundToInt()

                        val cameraUpdate = mapboxMap.getCameraForGeometry(it,
                                intArrayOf(padding, padding, padding, padding + bottomPadding),
                                mapboxMap.cameraPosition.bearing, mapboxMap.cameraPosition.tilt)

                        zoomToFeature(mapboxMap, id, type, name, animTime, cameraUpdate ?: mapboxMap.cameraPosition)
                    }
                }
                FeatureKind.RELIC -> {
                    feature.geometry()?.let {
                        val animTime = resourceAccessor.getInteger(R.integer.selected_feature_camera_animation_duration_ms)
                        val name = feature.getProperty("asset_type")?.safeAsString()
                        val padding = resourceAccessor.getDimension(R.dimen.selected_feature_point_camera_padding).roundToInt()
                        val bottomPadding = resourceAccessor.getDimension(R.dimen.selected_feature_point_camera_additional_bottom_padding).roundToInt()

                        val cameraUpdate = mapboxMap.getCameraForGeometry(it,
                                intArrayOf(padding, padding, padding, padding + bottomPadding),
                                mapboxMap.cameraPosition.bearing, mapboxMap.cameraPosition.tilt)

                        zoomToFeature(mapboxMap, id, type, name, animTime, cameraUpdate ?: mapboxMap.cameraPosition)
                    }
                }
                FeatureKind.HUNTING_AREA -> {
                    // Uses its own padding and no preview name; the highlight is applied only
                    // after the background quick filter check succeeds.
                    feature.geometry()?.let {
                        val animTime = resourceAccessor.getInteger(R.integer.selected_feature_camera_animation_duration_ms)
                        val padding = resourceAccessor.getDimension(R.dimen.selected_feature_hunting_camera_padding).roundToInt()
                        val bottomPadding = resourceAccessor.getDimension(R.dimen.selected_feature_hunting_camera_additional_bottom_padding).roundToInt()

                        val cameraUpdate = mapboxMap.getCameraForGeometry(it,
                                intArrayOf(padding, padding, padding, padding + bottomPadding),
                                mapboxMap.cameraPosition.bearing, mapboxMap.cameraPosition.tilt)

                        moveCameraToHuntingArea(mapboxMap, id, type, animTime,  cameraUpdate ?: mapboxMap.cameraPosition)
                    }
                }
                else -> {
                    // Kinds with no branch here clear the selection.
                    clearSelection(mapboxMap)
                }
            }
        } else {
            clearSelection(mapboxMap)
        }
    }

    /**
     * Centres on the target of the computed position at a fixed zoom of 15 with the current
     * bearing, and applies the selection right away without waiting for the animation.
     */
    fun zoomToFeature(mapboxMap: MapboxMap, featureId: String, featureType: FeatureKind, name: String?, animTime: Int, possibleCameraPos: CameraPosition) {
        val currentPos = mapboxMap.cameraPosition
        val toPos =  CameraPosition.Builder()
                .target(possibleCameraPos.target)
                .zoom(15.0)
                .bearing(currentPos.bearing)
                .build()

        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(toPos),  animTime)
        selectFeatureWithPreview(mapboxMap, featureId, featureType, name)
    }

    /**
     * Fits the bounds with separate left, top, right and bottom paddings taken from the offline
     * region dimensions.
     */
    fun moveCameraToBounds(mapboxMap: MapboxMap, animTime: Int, latLngBounds: LatLngBounds) {
        val regionPadding = resourceAccessor.getDimension(R.dimen.selected_offline_region_camera_padding_left).roundToInt()
        val regionPaddingTop = resourceAccessor.getDimension(R.dimen.selected_offline_region_camera_padding_top).roundToInt()
        val regionPaddingRight = resourceAccessor.getDimension(R.dimen.selected_offline_region_camera_padding_right).roundToInt()
        val regionPaddingBottom = resourceAccessor.getDimension(R.dimen.selected_offline_region_camera_padding_bottom).roundToInt()

        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds,
                regionPadding, regionPaddingTop, regionPaddingRight, regionPaddingBottom),
                animTime)
    }

    /**
     * Fixed zoom 11 equals the threshold in dispatchTap, so after this call taps still go through
     * the cluster check rather than direct selection.
     */
    fun zoomToCluster(mapboxMap: MapboxMap, animTime: Int, possibleCameraPos: CameraPosition) {
        val currentPos = mapboxMap.cameraPosition
        val toPos = CameraPosition.Builder()
                .target(possibleCameraPos.target)
                .zoom(11.0)
                .bearing(currentPos.bearing)
                .build()

        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(toPos), animTime)
    }

    private fun selectFeatureWithPreview(mapboxMap: MapboxMap, id: String, type: FeatureKind, name: String?) {
        // The first call unstyles the previous kind and must come before featureType is
        // overwritten, or the old highlight would stay.
        layerExploreViewModel.styleSelectedFeature(mapboxMap, featureType = featureType)
        layerExploreViewModel.styleSelectedFeature(mapboxMap, id, type)
        featureType = type
        updatePreview(id, type, name)
    }

    /**
     * Unlike zoomToFeature, the full computed position is used, so zoom fits the track bounds.
     */
    fun moveCameraToTrack(mapboxMap: MapboxMap, featureId: String, featureType: FeatureKind, tracksAnimDuration: Int, possibleCameraPos: CameraPosition) {
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(possibleCameraPos), tracksAnimDuration)
        showSelectionOnMap(mapboxMap, featureId, featureType)
    }

    fun moveCameraToHuntingArea(mapboxMap: MapboxMap, featureId: String, featureType: FeatureKind, huntingAreaAnimDuration: Int, possibleCameraPos: CameraPosition) {
        // check is written on the network executor and read in onComplete; generation captures the
        // tap count when the lookup starts.
        var check = false
        val generation = tapGeneration
        // Only areas selected by the quick filter can be focused
        futureTaskFactory.create().executeAsync {
            val hunt: List<HuntingArea>? = huntingAreaRepository.getSelectedHuntingArea(featureId).blockingGet()
            if(hunt != null && hunt.isNotEmpty()){
                // Only the first result counts; a null or empty result leaves check false, which
                // clears the selection.
                check = hunt[0].selectedByQuickFilter
            }
        }.runOn(appExecutor.networkExecutor).onComplete {
            // A result is applied only if no tap came in meanwhile, e.g. generation 4 captured and
            // tapGeneration now 5 means the result is dropped, with neither selection nor clear.
            if(generation == tapGeneration && check) {
                mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(possibleCameraPos), huntingAreaAnimDuration)
                selectFeature(mapboxMap, featureId, featureType)
            } else if (generation == tapGeneration) {
                clearSelection(mapboxMap)
            }
        }.start()
    }

    /**
     * Same order as selectFeatureWithPreview, but the preview gets no name.
     */
    private fun selectFeature(mapboxMap: MapboxMap, featureId: String, feature: FeatureKind) {
        layerExploreViewModel.styleSelectedFeature(mapboxMap, featureType = featureType)
        layerExploreViewModel.styleSelectedFeature(mapboxMap, featureId, feature)
        featureType = feature
        updatePreview(featureId, feature)
    }

    /**
     * Styling and preview update happen at once; the stored line and point selection is updated
     * afterwards on the map worker thread.
     */
    private fun showSelectionOnMap(mapboxMap: MapboxMap, featureId: String, feature: FeatureKind) {
        layerExploreViewModel.styleSelectedFeature(mapboxMap, featureType = featureType)
        layerExploreViewModel.styleSelectedFeature(mapboxMap, featureId, feature)
        featureType = feature
        updatePreview(featureId, feature)
        futureTaskFactory.create().executeAsync {
            // Everything is deselected before the tapped id is selected, so at most this id stays
            // selected, and the transaction commits the four steps together.
            mapDatabase.runInTransaction(Runnable {
                lineRepository.deselectLines().blockingGet()
                trackHeadTailRepository.deselectPoint().blockingGet()
                lineRepository.selectLine(featureId).blockingGet()
                trackHeadTailRepository.selectPoint(featureId).blockingGet()
            })
        }.runOn(WorkerThread.MAP_WORKER_THREAD.name).start()
    }

    /**
     * Maps the feature kind to a preview content style; name defaults to null for tracks and
     * hunting areas.
     */
    private fun updatePreview(id: String, type: FeatureKind, name: String? = null) {
        val style = FeatureContentType.fromFeatureType(type)
        previewPanelViewModel.selectFeature(id, style, name)
    }

}
