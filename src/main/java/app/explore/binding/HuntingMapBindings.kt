/*
 * Connects ExploreMapView's hunting-area attributes to data binding. The two-way attributes each
 * pair three adapters. A setter ignores null. The InverseBindingAdapter reads the value back. An
 * AttrChanged adapter adds a listener to one of the view's callback lists, so when the view fires
 * it the binding calls onChange and pulls the new value into the model. Refresh and hunting-area
 * mode are one-way only.
 */
package app.explore.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.ExploreMapView
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.RegionClickListener
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.RegionSelectedListener
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapHolder
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapOwner

@InverseBindingAdapter(attribute = "app:mapInitHuntingResult")
fun getMapInitHuntingResult(view: ExploreMapView): MapboxMapHolder? = view.mapInitHuntingResult

@InverseBindingAdapter(attribute = "app:mapUpdateHuntingResult")
fun getMapUpdateHuntingResult(view: ExploreMapView): MapboxMapOwner? = view.mapUpdateHuntingResult

@BindingAdapter("app:updateMapView")
fun requestMapRefresh(view: ExploreMapView, refresh: Boolean?) {
    // Any non-null value, true or false alike, triggers a refresh; only null is skipped.
    refresh?.let { view.refreshMapView() }
}

@BindingAdapter("app:mapInitHuntingResult")
fun setMapInitHuntingResult(view: ExploreMapView, mapHolder: MapboxMapHolder?) {
    mapHolder?.let { view.mapInitHuntingResult = it }
}

@BindingAdapter("app:mapInitHuntingResultAttrChanged")
fun bindMapInitHuntingChange(
    view: ExploreMapView,
    callback: RegionClickListener?,
    listener: InverseBindingListener?
) {
    // A binding-supplied InverseBindingListener wins and is wrapped as a RegionClickListener;
    // otherwise the layout callback is used, and if both are null nothing is added.
    val temp = listener?.let { RegionClickListener { listener.onChange() } } ?: callback
    temp?.let {
        view
            .mapForInitHuntingChangeCallbacks
            .add(it)
    }
}

@BindingAdapter("app:mapUpdateHuntingResult")
fun setMapUpdateHuntingResult(view: ExploreMapView, owner: MapboxMapOwner?) {
    owner?.let { view.mapUpdateHuntingResult = it }
}

@BindingAdapter("app:mapUpdateHuntingResultAttrChanged")
fun bindMapUpdateHuntingChange(
    view: ExploreMapView,
    callback: RegionSelectedListener?,
    listener: InverseBindingListener?
) {
    val temp = listener?.let { RegionSelectedListener { listener.onChange() } } ?: callback
    temp?.let { view.mapForUpdateHuntingChangeCallbacks.add(it) }
}

@BindingAdapter("app:huntingAreaModeEnabled")
fun applyHuntingAreaMode(view: ExploreMapView, isHuntingAreaMode: Boolean?) {
    isHuntingAreaMode?.let {
        view.huntingAreaMode = it
        view.onHuntingAreaModeChanged()
        // The flag and the mode-change notification apply at once, while the area refresh waits
        // until whenMapReady runs its block.
        view.whenMapReady { view.refreshHuntingArea(it) }
    }
}
