/*
 * Deferred styling step: when the map next reports idle, it requests the map and lets
 * TrackStartPointMapReadyCallback style the stored selected id.
 */
package app.miledex

import app.map.camera.LayerStyler
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.BaseMapView
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.OnMapIdleListener

internal class MapViewFinishedInitAction(
    val view: BaseMapView,
    val viewModel: LayerStyler,
    val selectedId: String) : OnMapIdleListener {
    override fun onMapIdle() {
        view.getMapAsync(TrackStartPointMapReadyCallback(this))
    }
}
