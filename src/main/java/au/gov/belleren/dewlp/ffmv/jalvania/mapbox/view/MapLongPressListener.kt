/*
 * Turns a long press on an ExploreMapView into a rendered-feature query around the pressed point,
 * and switches the view into region resize mode when anything is hit. The result is written to the
 * view's clickForRegion field even when no feature matched. The view's
 * clickForRegionTriggeredCallbacks are then notified, so they can read that field.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

import android.graphics.PointF
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapTapResult
import au.gov.belleren.ffm.mte.android.R

class MapLongPressListener(private val mapView: ExploreMapView) :
        GestureDetector.SimpleOnGestureListener() {

    override fun onLongPress(motionEvent: MotionEvent) {
        // Presses are ignored until the map is ready, because the projection and the feature query
        // both need mapboxMap.
        mapView.takeIf { mapView.isMapReady() }?.let {

            val tapPoint = PointF(motionEvent.x, motionEvent.y)
            val point = mapView.mapboxMap.projection.fromScreenLocation(tapPoint)

            val pixel = mapView.mapboxMap.projection.toScreenLocation(point)
            val querySize = mapView.resources.getDimension(R.dimen.selected_offline_region_box_query_box_padding)
            // The box extends querySize on each side of the pixel; for example, querySize 10 at
            // (100, 200) spans x 90 to 110 and y 190 to 210.
            val queryBox = RectF(pixel.x - querySize, pixel.y + querySize,
                    pixel.x + querySize, pixel.y - querySize)

            val features = with(mapView.mapboxMap) {
                queryRenderedFeatures(queryBox,
                        *mapView.getQueryLayerIds(mapView.mapboxMap)
                                .toTypedArray())
            }
            if (features.isNotEmpty()) {
                mapView.apply {
                    resizeRegionMode = true
                    mapRegionResizeModeChange.forEach {
                        it.onResizeModeChanged(true)
                    }
                }
            }
            mapView.clickForRegion = MapTapResult(mapView.mapboxMap, features, tapPoint)
            mapView.clickForRegionTriggeredCallbacks.forEach { it.onTriggered() }
        }
    }
}
