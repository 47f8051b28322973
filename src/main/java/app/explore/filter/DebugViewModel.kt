/*
 * Drives debug navigation and map focus for a feature picked on a debug screen. A click in DEBUG
 * mode opens the feature list with request code 1. The list's result comes back through
 * onActivityResult, which puts the chosen FeatureItem in debugFeatureSelection. A click in INSPECT
 * mode instead opens a debug screen with the JSON of the feature now in the preview panel.
 * moveCameraToFeature then animates the map to a chosen item's center.
 */
package app.explore.filter

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.click.ClickAction
import app.map.filter.DetailMode
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.resource.access.ResourceResolver
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.feature.FeatureItem
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap

class DebugViewModel(
        targetService: Navigator,
        previewPanelViewModel: FeatureDetailViewModel,
        private val resourceAccessor: ResourceResolver,
        private val mapClickExploreViewModel: MapClickExploreViewModel
) : BaseViewModel() {


    /**
     * Set only from onActivityResult, and null when the returned extra is missing or is not a
     * FeatureItem.
     */
    val debugFeatureSelection = MutableLiveData<FeatureItem>()

    val navigationEvent: ClickAction<DetailMode> = DebugNavigationObserver(targetService, previewPanelViewModel)

    private class DebugNavigationObserver(
            private val navigator: Navigator,
            private val previewPanelViewModel: FeatureDetailViewModel
    ) : ClickAction<DetailMode>() {

        override fun onClick(detailMode: DetailMode?) {
            detailMode?.let {
                when (it) {
                    DetailMode.DEBUG -> ScreenIntents.debugScreen().also {
                        navigator.execute(it, requestCode = DEBUG_FEATURE_LIST_REQUEST_CODE)
                    }
                    // Does nothing while the preview panel holds no JSON, and this launch passes
                    // no request code.
                    DetailMode.INSPECT -> previewPanelViewModel.currentFeatureItemJson.value?.also {
                        ScreenIntents.debugScreenWithJson(it).also {
                            navigator.execute(it)
                        }

                    }
                    else -> {
                    }
                }
            }
        }

        // The long press (INSPECT) takes the same way as a click.
        override fun performLongClick(detailMode: DetailMode?): Boolean {
            onClick(detailMode)
            // Returns true for every mode, including null and modes that start nothing.
            return true
        }
    }

    fun moveCameraToFeature(mapboxMap: MapboxMap, debugFeatureItem: FeatureItem) {
        val duration = resourceAccessor.getInteger(R.integer.selected_search_camera_animation_duration_ms)
        // center[0] is taken as latitude and center[1] as longitude; only the target is set, so
        // zoom, tilt and bearing are left unset in the position.
        val position = CameraPosition.Builder()
                .target(LatLng(debugFeatureItem.center[0], debugFeatureItem.center[1]))
                .build()
        mapClickExploreViewModel.zoomToCluster(mapboxMap, duration, position)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        super.onActivityResult(requestCode, resultCode, intent)
        // Returns true only for request code 1 with result code 2; the value returned by super is
        // ignored.
        return if (requestCode == DEBUG_FEATURE_LIST_REQUEST_CODE
                && resultCode == DEBUG_FEATURE_LIST_RESULT_CODE) {
            debugFeatureSelection.value = intent?.getSerializableExtra(DEBUG_FEATURE_LIST_RESULT_BUNDLE_KEY) as? FeatureItem
            true
        } else {
            false
        }
    }

    companion object {
        private const val DEBUG_FEATURE_LIST_REQUEST_CODE = 1
        private const val DEBUG_FEATURE_LIST_RESULT_CODE = 2
        private const val DEBUG_FEATURE_LIST_RESULT_BUNDLE_KEY = "DEBUG_FEATURE_LIST_RESULT_BUNDLE_KEY"
    }
}
