/*
 * When the map is ready, passes AreaBounds.bounds to the view's setLatLngBounds and registers the
 * view as a camera-move listener.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

import app.config.AreaBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

internal class ExploreMapInitializer(private val mapView: ExploreMapView) : OnMapReadyCallback {

    override fun onMapReady(mapBoxMap: MapboxMap) {
        mapView.setLatLngBounds(AreaBounds.bounds)
        mapBoxMap.addOnCameraMoveListener(mapView)
    }
}
