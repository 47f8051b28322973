/*
 * Routes a selected point of interest to the preview panel feature view model once the map can
 * show it, and eases the camera to fit given bounds. If layers are already added, selection runs
 * through getMapAsync straight away. Otherwise a TalesMapSelectionListener is queued on
 * mapViewFinishedInitCallbacks and asks for the map again when its onMapIdle fires. The camera
 * helper can lock gestures for the length of the ease, and restores them from the animation
 * callback whether the ease finishes or is cancelled.
 */
@file:JvmName("TalesMapHelper")

package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.binding

import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.OnMapIdleListener
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.TalesMapView
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.PreviewPanelFeatureViewModel
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

/**
 * A null selectedPoi does nothing, and neither path clears a selection shown earlier.
 */
fun TalesMapView.handleSelectedPoi(viewModel: PreviewPanelFeatureViewModel, selectedPoi: String?) {
    selectedPoi?.let { poiId ->
        if (hasAddedLayers) {
            getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(mapboxMap: MapboxMap) {
                    viewModel.showPoiOnMap(mapboxMap, poiId)
                }
            })
        } else {
            // layers not added yet, run once the map view has finished initialising
            mapViewFinishedInitCallbacks.add(TalesMapSelectionListener(this, viewModel, poiId))
        }
    }
}

/**
 * Null bounds does nothing, and a null durationMs falls back to a 300 ms ease.
 */
fun TalesMapView.updateMapPosition(bounds: LatLngBounds?, durationMs: Int?, allowUiInteraction: Boolean) {
    bounds?.let {
        // newLatLngBounds with padding 0 is only used to compute the fitting position. When that
        // yields null the block returns before touching gestures, so nothing is locked and nothing
        // needs restoring.
        whenMapReady { mapboxMap ->
            val newPosition = CameraUpdateFactory.newLatLngBounds(bounds, 0).getCameraPosition(mapboxMap)
                ?: return@whenMapReady
            if (!allowUiInteraction) {
                // block UI interaction during map transition
                with(mapboxMap.uiSettings) {
                    isRotateGesturesEnabled = false
                    isScrollGesturesEnabled = false
                    isTiltGesturesEnabled = false
                    isZoomGesturesEnabled = false
                }
            }
            // Only target and zoom are copied from the fitted position, bearing is not passed to
            // the builder, and tilt is forced flat.
            val newCenter = newPosition.target
            val newZoom = newPosition.zoom
            val tilt = 0.0
            val camPos = CameraPosition.Builder()
                .target(newCenter)
                .zoom(newZoom)
                .tilt(tilt)
                .build()
            val update = CameraUpdateFactory.newCameraPosition(camPos)
            val duration = durationMs ?: 300

            // true selects the easing interpolator. The callback is the only place gestures are
            // restored, so both of its outcomes must call restoreUiSettings.
            mapboxMap.easeCamera(update, duration, true, object : MapboxMap.CancelableCallback {

                // Enables all four gestures rather than restoring earlier values, so a gesture
                // that was off before this call ends up on.
                private fun restoreUiSettings() {
                    if (!allowUiInteraction) {
                        // only re-allow UI to be interacted with if not already allowed throughout
                        mapboxMap.uiSettings.also { settings ->
                            settings.isRotateGesturesEnabled = true
                            settings.isScrollGesturesEnabled = true
                            settings.isTiltGesturesEnabled = true
                            settings.isZoomGesturesEnabled = true
                        }
                    }
                }

                // A cancelled ease must restore too, or gestures locked above would stay disabled.
                override fun onCancel() {
                    restoreUiSettings()
                }

                override fun onFinish() {
                    restoreUiSettings()
                }
            })
        }
    }
}

/**
 * Holds the view, view model and POI id until the map reports idle, then fetches the map and
 * passes the id to showPoiOnMap through MapReadyAction.
 */
class TalesMapSelectionListener(
    private val mapView: TalesMapView,
    private val viewModel: PreviewPanelFeatureViewModel,
    private val selectedPoiId: String
) : OnMapIdleListener {

    override fun onMapIdle() {
        mapView.getMapAsync(MapReadyAction(this))
    }

    /**
     * Nested rather than inner, so it reaches the listener's private fields through the reference
     * it is given.
     */
    class MapReadyAction(private val listener: TalesMapSelectionListener) : OnMapReadyCallback {
        override fun onMapReady(mapboxMap: MapboxMap) {
            listener.viewModel.showPoiOnMap(mapboxMap, listener.selectedPoiId)
        }
    }

}
