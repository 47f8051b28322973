/*
 * Shows or hides one Mapbox style layer as the camera zoom changes, using the zoom range of the
 * MapLayerType it was built with.
 */
package app.map.layer

import app.map.model.MapLayerType
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory

class ZoomLayerVisibility(
    val layer: Layer,
    layerType: MapLayerType
) {

    private val minZoom = layerType.minZoom
    private val maxZoom = layerType.maxZoom

    /**
     * The range includes minZoom and excludes maxZoom: for 11.0 to 22.0, zoom 11.0 shows the layer
     * and 22.0 hides it. Properties are set only when the state actually changes.
     */
    fun updateVisibility(zoom: Double) {
        if (zoom >= minZoom && zoom < maxZoom) {
            if (layer.visibility.value as String != "visible") {
                layer.setProperties(PropertyFactory.visibility("visible"))
            }
        } else {
            if (layer.visibility.value as String == "visible")
                layer.setProperties(PropertyFactory.visibility("none"))
        }
    }
}
