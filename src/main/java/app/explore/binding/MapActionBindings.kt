/*
 * Forwards selections from the list, search, debug and offline-region screens onto the explore
 * map. Each adapter ignores null, then waits for getMapAsync to deliver the map. It passes that
 * map as the first argument, together with the item, to an ExploreMapViewModel or DebugViewModel
 * method, so the view model works on a ready map. The accessibility adapter instead animates the
 * camera itself to frame AreaBounds.
 */
package app.explore.binding

import androidx.databinding.BindingAdapter
import app.config.AreaBounds
import app.explore.filter.DebugViewModel
import app.explore.filter.ExploreMapViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.feature.FeatureItem
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import kotlin.math.roundToInt

@BindingAdapter("app:trackStartSiteOnMapView")
fun ExploreMapView.handleListViewTrackStartSiteClickOnMapView(viewModel: ExploreMapViewModel, trackStartSite: TrackStartSite?) {
    // Unlike the other track start site adapters, this one passes false as a third argument.
    trackStartSite?.let { getMapAsync { viewModel.selectTrackStartSite(it,trackStartSite,false) } }
}

@BindingAdapter("app:huntingAreaOnMapView")
fun ExploreMapView.handleListViewHuntingAreaClickOnMapView(viewModel: ExploreMapViewModel, huntingArea: HuntingArea?) {
    huntingArea?.let { getMapAsync { viewModel.selectHuntingArea(it, huntingArea) } }
}

@BindingAdapter("app:autoMoveCameraForAccessibility")
fun ExploreMapView.moveMapViewCameraForAccessibility(autoMoveCamera: Boolean?) {
    // Only true moves the camera; false and null do nothing.
    if (autoMoveCamera == true) {
        getMapAsync { mapboxMap ->
            val padding =
                resources.getDimension(R.dimen.camera_initial_position_padding).roundToInt()
            (mapboxMap.getCameraForLatLngBounds(
                AreaBounds.bounds,
                intArrayOf(padding, padding, padding, padding),
                0.0,
                mapboxMap.cameraPosition.tilt
            ) ?: mapboxMap.cameraPosition).let {
                mapboxMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(it)
                )
            }
        }
    }
}

@BindingAdapter("app:featureItemOnMapView")
fun ExploreMapView.handleDebugFeatureResultItemOnMapView(
    viewModel: DebugViewModel,
    item: FeatureItem?
) {
    // A debug feature goes to DebugViewModel.moveCameraToFeature rather than the explore view
    // model.
    item?.let { getMapAsync { viewModel.moveCameraToFeature(it, item) } }
}

@BindingAdapter("app:selectedSearchFeatureItem")
fun ExploreMapView.handleSelectedSearchFeatureItem(viewModel: ExploreMapViewModel, item: TrackStartSite?) {
    item?.let { getMapAsync { viewModel.selectTrackStartSite(it, item) } }
}

@BindingAdapter("app:searchItemOnMapView")
fun ExploreMapView.handleSelectedSearchPlaceItem(viewModel: ExploreMapViewModel, item: SearchItem?) {
    item?.let { getMapAsync { viewModel.selectSearchItem(it, item) } }
}

@BindingAdapter("app:selectedTrackStartSiteOnMapView")
fun ExploreMapView.handleSelectedViewOnMapFeature(
    viewModel: ExploreMapViewModel,
    item: TrackStartSite?
) {
    item?.let { getMapAsync { viewModel.selectTrackStartSite(it, item) } }
}

@BindingAdapter("app:showTrackAreaOnMapView")
fun ExploreMapView.handleSelectedOfflineRegion(viewModel: ExploreMapViewModel, boundingBox: LatLngBounds?) {
    // The bounding box is passed straight through with the map; no camera work happens in this
    // adapter.
    boundingBox?.let { getMapAsync { viewModel.showOfflineRegionOnMap(it, boundingBox) } }
}

@BindingAdapter("app:showTrackStartSiteOnMapView")
fun ExploreMapView.handleSelectedFeatureDetailForNewOfflineRegion(
    viewModel: ExploreMapViewModel,
    item: TrackStartSite?
) {
    item?.let { getMapAsync { viewModel.showSiteOnMap(it, item) } }
}
