/*
 * Starts a one-level animated zoom on the map for each zoom request, then posts the expected zoom
 * level and an animating flag through LiveData; requests come through a click action that reports
 * a click interval of zero.
 */
package app.map.camera

import androidx.lifecycle.MutableLiveData
import app.click.ClickAction
import app.map.model.ZoomDirection
import app.resource.access.ResourceResolver
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapZoomConfig
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory

/** Handles camera zoom animation for user actions. */
class CameraZoomViewModel(

	/** Animation duration. */
	resourceAccessor: ResourceResolver) : BaseViewModel() {

	// Target zoom level after the last zoom action.
	val zoomLiveData = MutableLiveData<Double>()

	// Indicates current animation state.
	val animatingLiveData = MutableLiveData<Boolean>()

	/** Zoom animation requests. */
	val zoomActionQueue = object : ClickAction<MapZoomConfig>() {

		override fun onClick(item: MapZoomConfig?) {
			if (item == null) return
			val duration = resourceAccessor.getInteger(R.integer.selected_zoom_camera_animation_duration_ms)
			// Each request moves exactly one zoom level: INCREASE_ZOOM gives +1.0, and any other
			// direction gives -1.0.
			val diff = if (item.zoomType == ZoomDirection.INCREASE_ZOOM) 1.0 else -1.0
			item.mapboxMap.animateCamera(CameraUpdateFactory.zoomBy(diff), duration)
			// The target is the camera zoom read here plus the step, so a zoom of 10.0 with
			// INCREASE_ZOOM posts 11.0.
			zoomLiveData.setValue(item.mapboxMap.cameraPosition.zoom + diff)
			animatingLiveData.setValue(true)
		}

		override fun getClickInterval(): Long {
			return 0L
		}
	}
}
