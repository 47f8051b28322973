/*
 * Handles taps on the track timeline map, which arrive as a MapClickContext set into an observable
 * field. The listener attached in onInit passes the tapped features to handleMapTap, so onInit
 * must run before any tap is delivered. At zoom 11 or below, a cluster feature zooms the camera in
 * around the tap, and otherwise the first point feature is selected. Above that zoom, the first
 * feature is selected directly. Selection reads the feature's type, id and image paths, then asks
 * the timeline view model to load a track location or fetch a marker image, and every other case
 * falls through to a no-op.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.mapclick

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.map.model.FeatureKind
import app.map.preview.MapClickContext
import app.resource.access.ResourceResolver
import app.util.safeAsBoolean
import app.util.safeAsInteger
import app.util.safeAsJsonArray
import app.util.safeAsString
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.viewmodel.MyTrackTimeLineViewModel
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap

class MyTrackMapClickHandler(
    private val myTrackTimeLineViewModel: MyTrackTimeLineViewModel,
    private val resourceAccessor: ResourceResolver
) : BaseViewModel() {

    /**
     * The getter is exposed to Java and data binding as getTrackPoints, not getSelection.
     * ObservableField only notifies when the stored value changes, so setting the same context
     * object twice fires once.
     */
    @get:JvmName("getTrackPoints")
    val selection: ObservableField<MapClickContext> = ObservableField()

    override fun onInit(resourceBundle: Bundle?, savedBundle: Bundle?, extras: Bundle?) {
        super.onInit(resourceBundle, savedBundle, extras)
        selection.addOnPropertyChangedCallback(selectionListener)
    }

    /**
     * Property initializers run at construction, so this listener already exists when onInit
     * attaches it.
     */
    private val selectionListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            selection.get()?.let { context ->
                context.features.takeIf { it.isNotEmpty() }?.let {
                    // The features are copied into a List so handleMapTap can index features[0].
                    // The isNotEmpty check above guarantees that index exists.
                    handleMapTap(context.mapboxMap, context.features.toList(), context.point)
                } ?: ignoreTap(context.mapboxMap)
            }
        }
    }

    /**
     * Compares the GeoJSON geometry type string. A feature with no geometry counts as not a point.
     */
    private fun isPointFeature(feature: Feature): Boolean = feature.geometry()?.type() == "Point"

    /**
     * Only a "cluster" property that converts to boolean true matches. A missing or non-boolean
     * value does not.
     */
    private fun findClusterFeature(features: List<Feature>): Feature? = features.find { feature ->
        (feature.getProperty(CLUSTER)?.safeAsBoolean()) == true
    }

    private fun findPointFeature(features: List<Feature>): Feature? = features.find {
        isPointFeature(it)
    }

    private fun zoomToCluster(map: MapboxMap, point: LatLng) {
        val animationDuration = resourceAccessor.getInteger(R.integer.selected_feature_camera_animation_duration_ms)
        val position = CameraPosition.Builder()
            .target(point)
            .zoom(map.cameraPosition.zoom + 3)
            .bearing(map.cameraPosition.bearing)
            .build()
        val update = CameraUpdateFactory.newCameraPosition(position)
        map.animateCamera(update, animationDuration)
    }

    private fun handleMapTap(map: MapboxMap, features: List<Feature>, point: LatLng) {
        // The comparison is inclusive, so a tap at exactly zoom 11 still uses the cluster path.
        if (map.cameraPosition.zoom <= ZOOM_CATEGORY_SWITCH_LEVEL) {
            val cluster = findClusterFeature(features)
            if (cluster != null) {
                zoomToCluster(map, point)
            } else {
                val pointFeature = findPointFeature(features)
                if (pointFeature != null) {
                    selectFeature(map, pointFeature)
                } else {
                    ignoreTap(map)
                }
            }
        } else {
            // Above the switch level, no cluster check is made. selectFeature still ignores the
            // feature unless it is a point.
            selectFeature(map, features[0])
        }
    }

    private fun selectFeature(map: MapboxMap, feature: Feature) {
        if (isPointFeature(feature)) {
            // A missing or non-integer id becomes 0.
            val id = feature.getProperty("id")?.safeAsInteger() ?: 0
            when (FeatureKind.findByKey(feature.getProperty("feature_type")?.safeAsString())) {
                // Timeline points with an id of 0 or below are ignored, so a missing id never
                // reaches loadTrackLocation.
                FeatureKind.MY_TRACK_TIMELINE_POINTS -> if (id > 0) {
                    myTrackTimeLineViewModel.loadTrackLocation(id)
                } else {
                    ignoreTap(map)
                }
                FeatureKind.MY_TRACK_MARKER -> {
                    val imagePath = feature.getProperty("image_path")
                        ?.safeAsJsonArray()
                    // A marker needs at least one image path. Its id is passed on even when it is
                    // 0.
                    if (imagePath != null && imagePath.size() > 0) {
                        myTrackTimeLineViewModel.fetchImageForMarker(id)
                    } else {
                        ignoreTap(map)
                    }
                }
                else -> {
                    ignoreTap(map)
                }
            }
        } else {
            ignoreTap(map)
        }
    }

    private fun ignoreTap(map: MapboxMap) {
        // Taps that select nothing are ignored
    }

    private companion object {

        private const val CLUSTER = "cluster"

        /**
         * Zoom threshold for handleMapTap: at or below it taps resolve clusters first, above it
         * the first tapped feature is used.
         */
        private const val ZOOM_CATEGORY_SWITCH_LEVEL = 11

    }

}
