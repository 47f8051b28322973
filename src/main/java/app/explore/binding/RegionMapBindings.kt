/*
 * Binds offline-region creation on ExploreMapView: the tap that starts a region, the initial and
 * current region positions, and resize mode. Those four are two-way attributes built the same way.
 * A setter ignores null, a getter is read by the InverseBindingAdapter, and an AttrChanged adapter
 * adds a callback to the matching list on the view, so the binding reads the value back when it
 * fires. Creation mode is one-way and turns the map north-up before notifying the view.
 */
package app.explore.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ClickForRegionTriggeredCallback
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.RegionActionListener
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.RegionChangeListener
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ResizeModeListener
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapPointHolder
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapTapResult
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapRef
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapboxMap

@InverseBindingAdapter(attribute = "app:currentClickForRegion")
fun getClickForRegion(view: ExploreMapView): MapTapResult? = view.clickForRegion

@BindingAdapter("app:enableClickForAdhocRegion")
fun applyOfflineMapCreationMode(view: ExploreMapView, isCreationMode: Boolean?) {
    isCreationMode?.let {
        // Everything runs inside whenMapReady, so mapOfflineCreationMode and the gesture settings
        // change only once the map exists.
        view.whenMapReady { mapboxMap ->
            view.mapOfflineCreationMode = isCreationMode
            // Rotation stays disabled for the whole of creation mode and is re-enabled when the
            // mode turns off.
            mapboxMap.uiSettings.setRotateGesturesEnabled(!isCreationMode)
            // With creation mode on and a bearing of, say, 45 degrees, scroll, double-tap and zoom
            // are locked while the camera turns to bearing 0, and the view is notified only
            // afterwards. At bearing 0, or when leaving the mode, it is notified at once.
            if (isCreationMode && mapboxMap.cameraPosition.bearing != 0.0) {
                mapboxMap.uiSettings.setScrollGesturesEnabled(false)
                mapboxMap.uiSettings.setDoubleTapGesturesEnabled(false)
                mapboxMap.uiSettings.setZoomGesturesEnabled(false)
                mapboxMap.animateCamera(
                    CameraUpdateFactory.bearingTo(
                        0.0
                    ),
                    object : MapboxMap.CancelableCallback {
                        override fun onCancel() {
                            restoreUiSettings()
                        }

                        override fun onFinish() {
                            restoreUiSettings()
                        }

                        // Runs on both finish and cancel, so gestures do not stay locked; all
                        // three are set to enabled, whatever they were before the animation.
                        private fun restoreUiSettings() {
                            view.onOfflineCreationModeChanged()
                            mapboxMap.uiSettings.setScrollGesturesEnabled(true)
                            mapboxMap.uiSettings.setDoubleTapGesturesEnabled(true)
                            mapboxMap.uiSettings.setZoomGesturesEnabled(true)
                        }
                    }
                )
            } else {
                view.onOfflineCreationModeChanged()
            }
        }
    }
}

@BindingAdapter("app:currentClickForRegion")
fun setClickForRegion(view: ExploreMapView, r: MapTapResult?) {
    // A null result is ignored, leaving the last tap in place.
    r?.let { view.clickForRegion = r }
}

@BindingAdapter("app:currentClickForRegionAttrChanged")
fun bindClickForRegionTriggered(
    view: ExploreMapView,
    callback: ClickForRegionTriggeredCallback?,
    listener: InverseBindingListener?
) {
    // The InverseBindingListener, when present, replaces the layout callback; each call appends
    // one entry to clickForRegionTriggeredCallbacks.
    val temp = listener?.let { ClickForRegionTriggeredCallback { listener.onChange() } } ?: callback
    temp?.let { view.clickForRegionTriggeredCallbacks.add(it) }
}

@InverseBindingAdapter(attribute = "app:positionForInitRegion")
fun getPositionForInitRegion(view: ExploreMapView): MapboxMapRef? = view.positionForInitRegion

@BindingAdapter("app:positionForInitRegion")
fun setPositionForInitRegion(view: ExploreMapView, r: MapboxMapRef?) {
    r?.let { view.positionForInitRegion = r }
}

@BindingAdapter("app:positionForInitRegionAttrChanged")
fun bindMapPositionForInitRegionChange(
    view: ExploreMapView,
    callback: RegionChangeListener?,
    listener: InverseBindingListener?
) {
    val temp = listener?.let { RegionChangeListener { listener.onChange() } } ?: callback
    // Initial-position changes reach the binding through mapPositionForInitRegionChangeCallbacks
    // by the same listener-or-callback choice.
    temp?.let { view.mapPositionForInitRegionChangeCallbacks.add(it) }
}

@InverseBindingAdapter(attribute = "app:positionForRegion")
fun getPositionForRegion(view: ExploreMapView): MapPointHolder? = view.positionForRegion

@BindingAdapter("app:positionForRegion")
fun setPositionForRegion(view: ExploreMapView, r: MapPointHolder?) {
    r?.let { view.positionForRegion = r }
}

@BindingAdapter("app:positionForRegionAttrChanged")
fun bindMapPositionForRegionChange(
    view: ExploreMapView,
    callback: RegionActionListener?,
    listener: InverseBindingListener?
) {
    val temp = listener?.let { RegionActionListener { listener.onChange() } } ?: callback
    // Current-position changes use mapPositionForRegionChangeCallbacks in the same way, so the
    // binding re-reads positionForRegion when one fires.
    temp?.let { view.mapPositionForRegionChangeCallbacks.add(it) }
}

@InverseBindingAdapter(attribute = "app:enableResizeRegionMode")
fun getResizeRegionMode(view: ExploreMapView): Boolean? = view.resizeRegionMode

@BindingAdapter("app:enableResizeRegionMode")
fun setResizeRegionMode(view: ExploreMapView, isResizeMode: Boolean?) {
    // Null leaves resize mode as it was; the inverse getter returns the view's current Boolean.
    isResizeMode?.let { view.resizeRegionMode = it }
}

@BindingAdapter("app:enableResizeRegionModeAttrChanged")
fun bindMapRegionResizeModeChange(
    view: ExploreMapView,
    callback: ResizeModeListener?,
    listener: InverseBindingListener?
) {
    val temp = listener?.let { ResizeModeListener { listener.onChange() } } ?: callback
    // Resize-mode changes reach the binding through mapRegionResizeModeChange by the same
    // listener-or-callback choice.
    temp?.let { view.mapRegionResizeModeChange.add(it) }
}
