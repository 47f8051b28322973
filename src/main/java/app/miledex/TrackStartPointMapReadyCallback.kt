package app.miledex

import app.map.model.FeatureKind
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

internal class TrackStartPointMapReadyCallback(val outer: MapViewFinishedInitAction): OnMapReadyCallback {
    override fun onMapReady(mapboxMap: MapboxMap) {
        // The styling always uses the track start point kind with the id held by the owning
        // action.
        outer.viewModel.styleSelectedFeature(mapboxMap, outer.selectedId, FeatureKind.TRACKSTARTPOINT)
    }
}
