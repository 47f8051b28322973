/*
 * Connects a MyTrackTimelineMapView to a map holder, change listeners and camera bounds through
 * static functions exposed under get/set-style JVM names. The holder accessors read and write the
 * view's mapInitHuntingResult. The listener function adds one callback to the view's
 * mapForInitHuntingChangeCallbacks list, and notifyMapChanged calls triggerForInitHunting.
 * updateMapPosition waits for the map through whenMapReady, fits the camera to the bounds, and
 * eases it there, locking gestures while the animation runs.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.timeline.map

import androidx.databinding.InverseBindingListener
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.MyTrackTimelineMapView
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.RegionClickListener
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapHolder
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap

object TimelineMapHelper {

    @JvmStatic
    @JvmName("getMapHolder")
    fun getHuntingResult(timelineMapView: MyTrackTimelineMapView): MapboxMapHolder? {
        return timelineMapView.mapInitHuntingResult
    }

    @JvmStatic
    @JvmName("setMapHolder")
    fun setHuntingResult(timelineMapView: MyTrackTimelineMapView, mapInitHuntingResult: MapboxMapHolder?) {
        // A null holder is ignored, so this setter can never clear a holder that was stored
        // earlier.
        if (mapInitHuntingResult != null) {
            timelineMapView.mapInitHuntingResult = mapInitHuntingResult
        }
    }

    @JvmStatic
    @JvmName("setOnMapCameraListener")
    fun addHuntingChangeCallback(
        timelineMapView: MyTrackTimelineMapView,
        huntingChangeListener: RegionClickListener?,
        huntingChangeObserver: InverseBindingListener?
    ) {
        var listener = huntingChangeListener
        // If an InverseBindingListener is supplied, it replaces the plain listener entirely. The
        // wrapper ignores the holder it receives and only calls onChange.
        if (huntingChangeObserver != null) {
            listener = object :RegionClickListener {
                override fun onRegionClicked(holder: MapboxMapHolder) {
                    huntingChangeObserver.onChange()
                }
            }
        }
        if (listener != null) {
            // Each call appends to the list and nothing here removes or deduplicates entries, so
            // repeated calls register the callback repeatedly.
            timelineMapView.mapForInitHuntingChangeCallbacks.add(listener)
        }
    }

    @JvmStatic
    @JvmName("setLoading")
    fun notifyMapChanged(
        timelineMapView: MyTrackTimelineMapView,
        registerMap: Boolean?
    ) {
        // Only nullness is checked, so true and false both trigger the map view.
        if (registerMap != null) {
            timelineMapView.triggerForInitHunting()
        }
    }

    @JvmStatic
    @JvmName("setBounds")
    fun MyTrackTimelineMapView.updateMapPosition(
        bounds: LatLngBounds?,
        duration: Int?,
        disableMapCommand: Boolean
    ) {
        if(bounds != null) {
            whenMapReady {

                // The margin dimension is converted to whole pixels by truncation and used as
                // padding around the bounds. getCameraPosition may return null, in which case
                // nothing below runs.
                val cameraPos = CameraUpdateFactory.newLatLngBounds(bounds, resources.getDimension(R.dimen.my_track_timeline_camera_margin).toInt())
                    .getCameraPosition(it)

                if(!disableMapCommand && cameraPos != null) {
                    // Gestures are locked only when a fitted position exists, so the map is frozen
                    // only when an animation will follow to unlock it.
                    it.uiSettings.isRotateGesturesEnabled = false
                    it.uiSettings.isScrollGesturesEnabled = false
                    it.uiSettings.isTiltGesturesEnabled = false
                    it.uiSettings.isZoomGesturesEnabled = false
                }

                // Rebuild the camera from the fitted target and zoom
                if (cameraPos != null) {
                    // Only target and zoom are copied from the fitted position, and tilt is forced
                    // to 0, so the result is a flat view.
                    CameraPosition.Builder().run {
                        target(cameraPos.target)
                        zoom(cameraPos.zoom)
                        tilt(0.0)
                        CameraUpdateFactory.newCameraPosition(this.build())
                    }.let { cameraUpdate: CameraUpdate ->
                        it.easeCamera(cameraUpdate, duration ?: 300, true, object : MapboxMap.CancelableCallback{
                            // Both the cancel and finish paths restore gestures, so an interrupted
                            // ease does not leave the map frozen.
                            private fun reEnableMapCommands() {
                                if(!disableMapCommand) {
                                    it.uiSettings.isRotateGesturesEnabled = true
                                    it.uiSettings.isScrollGesturesEnabled = true
                                    it.uiSettings.isTiltGesturesEnabled = true
                                    it.uiSettings.isZoomGesturesEnabled = true
                                }
                            }

                            override fun onCancel() {
                                reEnableMapCommands()
                            }

                            override fun onFinish() {
                                reEnableMapCommands()
                            }
                        })
                    }
                }
            }
        }
    }
}
