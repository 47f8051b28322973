/*
 * Binds a BaseMapView's click result and its click callbacks through data binding. The setter
 * stores a non-null result on the view, and the inverse getter reads it back. The listener adapter
 * appends a MapRefreshListener to mapViewClickCallbacks, and that listener calls the binding's
 * onChange when one is supplied.
 */
@file:JvmName("MapClickBindingsKt")

package app.miledex

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import app.map.preview.MapClickContext
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.BaseMapView
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.MapRefreshListener

@BindingAdapter("app:map_click_result")
fun setMapClickResult(view: BaseMapView, mapClickResult: MapClickContext?) {
    // A null result leaves the view's current result unchanged.
    mapClickResult?.let {
        view.currentMapClickResult = it
    }
}

@InverseBindingAdapter(attribute = "app:map_click_result")
fun getMapClickResult(view: BaseMapView): MapClickContext? {
    return view.currentMapClickResult
}

@BindingAdapter(value = ["app:customMapViewClickListener", "app:customMapViewClickListenerAttrChanged"],
    requireAll = false)
/**
 * If a binding listener is given, it takes precedence and newMapRefreshListener is ignored. Each
 * call appends to the list, so rebinding adds another callback.
 */
fun setMapViewClickCallback(
    view: BaseMapView,
    newMapRefreshListener: MapRefreshListener?,
    bindingListener: InverseBindingListener?
) {
    (bindingListener?.let { bnf ->
        object : MapRefreshListener {
            override fun onRefresh() {
                bnf.onChange()
            }
        }
    } ?: newMapRefreshListener)?.let { view.mapViewClickCallbacks.add(it) }
}
