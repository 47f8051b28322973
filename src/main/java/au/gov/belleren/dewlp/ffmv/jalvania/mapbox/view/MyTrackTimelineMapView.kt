/*
 * A BaseMapView for a track timeline that matches taps only against the camera and timeline-point
 * layers that are currently visible. A cluster source is added both as given and as a clustered
 * copy under MY_TRACK_CLUSTER_SOURCE, and then the layers are added. Each zoom change also
 * refreshes the visibility of every layer in layerList.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

import android.content.Context
import android.util.AttributeSet
import app.map.model.MapLayerType
import app.map.model.MapSourceType
import app.map.source.FeatureCollectionSource
import com.mapbox.mapboxsdk.maps.MapboxMap

class MyTrackTimelineMapView : BaseMapView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getVisibleLayersForMarkerClick(mapBoxMap: MapboxMap): List<String> {
        // A layer that is absent, hidden, or lacking a loaded style is left out, so the list may
        // be empty.
        return mutableListOf<String>().apply {
            if (mapBoxMap.style
                    ?.getLayer(MapLayerType.MY_TRACK_CAMERA_POI_LAYER.layerId)?.visibility?.value == "visible"
            ) {
                add(MapLayerType.MY_TRACK_CAMERA_POI_LAYER.layerId)
            }
            if (mapBoxMap.style
                    ?.getLayer(MapLayerType.MY_TRACK_TIMELINE_POINTS_POI_LAYER.layerId)?.visibility?.value == "visible"
            ) {
                add(MapLayerType.MY_TRACK_TIMELINE_POINTS_POI_LAYER.layerId)

            }
        }
    }

    override fun addClusterSource(source: FeatureCollectionSource) {
        whenMapReady {
            // Both sources are added before addLayersToStyle, which then inserts layerList and
            // notifies the init listeners.
            source.addToMap(it)
            FeatureCollectionSource(
                MapSourceType.MY_TRACK_CLUSTER_SOURCE,
                source.featureCollection
            ) .addClusteredToMap(it)
            addLayersToStyle(it)
        }
    }

    override fun updateCamera(mapBoxMap: MapboxMap) {
        super.updateCamera(mapBoxMap)
        // Reads currentZoomLevel, which onCameraIdle has already updated before it calls
        // updateCamera.
        layerList.forEach { it.updateVisibility(currentZoomLevel) }
    }
}
