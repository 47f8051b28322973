/*
 * Data-binding adapters for the map zoom controls. A button's enabled state follows the current
 * zoom level and its direction. Once the map is ready, a click forwards the map and direction in a
 * MapZoomConfig. currentZoomLevel has a setter that writes only on change and an inverse getter,
 * and camera-change callbacks can be bridged to a binding listener.
 */
@file:JvmName("MapZoomBindingsKt")

package app.miledex

import android.app.Activity
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import app.click.ClickAction
import app.map.model.ZoomDirection
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.BaseMapView
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.MapActionListener
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapZoomConfig
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback

@BindingAdapter("app:enabled", "app:zoomButtonType")
fun setZoomButtonEnabled(view: View, currentZoomLvl: Double?, zoomType: ZoomDirection) {
        // Buttons are disabled at the zoom limits (1.0 and 21.0)
        currentZoomLvl
                ?.let {
                    // For example, at zoom 1.0 the decrease button is disabled and the increase
                    // button stays enabled. A null level leaves the enabled state untouched.
                    view.isEnabled = when {
                        zoomType == ZoomDirection.DECREASE_ZOOM && it > 1.0 -> true
                        zoomType == ZoomDirection.INCREASE_ZOOM && it < 21.0 -> true
                        else -> false
                    }
                }
}

@BindingAdapter("app:onZoomButtonClick", "app:zoomButtonType")
fun setZoomClickListener(view: View, zoomClickAction: ClickAction<MapZoomConfig>?, zoomType: ZoomDirection) {
        if (null != zoomClickAction) {
                // The view's context is cast to Activity, and the cast throws if it isn't one. If
                // R.id.mapView is absent, no listener is set. The click listener is installed only
                // once the map is ready.
                val mapView: BaseMapView? = (view.context as Activity).findViewById(R.id.mapView)
                mapView?.getMapAsync( object : OnMapReadyCallback {
                        override fun onMapReady(mapboxMap: MapboxMap) {
                                view.setOnClickListener {
                                        zoomClickAction.forceClick(MapZoomConfig(mapboxMap, zoomType))
                                }
                        }
                })
        }
}

@BindingAdapter("app:currentZoomLvl")
fun setZoomLevel(view: BaseMapView, currentZoomLvl: Double?) {
        currentZoomLvl?.let {
                // Writing only on change keeps the two-way loop with getZoomLevel from re-setting
                // the same level.
                if(it != view.currentZoomLevel) {
                        view.currentZoomLevel = it
                }
        }
}

@BindingAdapter(value = ["app:setOnMapViewCameraChanged", "app:setOnMapViewCameraChangedAttrChanged"],
    requireAll = false)
/**
 * The binding listener wins over a plain listener, and each call appends to
 * mapViewCameraChangedCallbacks.
 */
fun setOnMapViewCameraChangedListener(
        view: BaseMapView,
        listener: MapActionListener?,
        bindingListener: InverseBindingListener?
) {
        (bindingListener?.let { bnf ->
                object: MapActionListener {
                        override fun onAction() {
                                bnf.onChange()
                        }
                }
        } ?: listener)
                ?.let { view.mapViewCameraChangedCallbacks.add(it) }
}

@InverseBindingAdapter(attribute = "app:currentZoomLvl")
fun getZoomLevel(view: BaseMapView): Double = view.currentZoomLevel
