/*
 * An abstract Mapbox MapView that keeps the map once it is ready and listens for its clicks and
 * camera-idle events. A click is deferred through a Handler, and then the rendered features inside
 * a padded box are queried. Only the layers that the subclass picks are searched, and the result
 * is stored in currentMapClickResult before each click listener is told to refresh. When the
 * camera goes idle, the camera listeners are notified only if the zoom changed. addLayersToStyle
 * inserts the missing layerList layers, sets hasAddedLayers, notifies the init listeners and then
 * forces a zoom check. whenMapReady runs work at once when the map is already kept, or else when
 * it becomes ready.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.os.Handler
import android.util.AttributeSet
import app.map.layer.LayerIdentifier
import app.map.layer.ZoomLayerVisibility
import app.map.preview.MapClickContext
import app.map.source.FeatureCollectionSource
import app.map.source.MapSource
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapHolder
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.pluginscalebar.ScaleBarOptions
import com.mapbox.pluginscalebar.ScaleBarPlugin

abstract class BaseMapView : MapView, MapboxMap.OnMapClickListener, MapboxMap.OnCameraIdleListener {

    val mapViewCameraChangedCallbacks: ArrayList<MapActionListener> = arrayListOf()
    val mapViewFinishedInitCallbacks: ArrayList<OnMapIdleListener> = arrayListOf()
    val mapViewClickCallbacks: ArrayList<MapRefreshListener> = arrayListOf()

    /**
     * Set true only by addLayersToStyle after its layer pass, and nothing in this class resets it.
     */
    var hasAddedLayers = false

    /**
     * Assigned in the constructor's getMapAsync callback, so check isMapReady before reading it
     * directly.
     */
    lateinit var mapboxMap: MapboxMap

    /**
     * Starts at 0.0, so the first idle at any other zoom counts as a change and notifies the
     * camera listeners.
     */
    var currentZoomLevel: Double = 0.0
    var currentMapClickResult: MapClickContext? = null
    /**
     * The layers that addLayersToStyle inserts into the style when they are not already present.
     */
    var layerList: List<ZoomLayerVisibility> = arrayListOf()

    val mapForInitHuntingChangeCallbacks: ArrayList<RegionClickListener> = arrayListOf()
    /**
     * The last holder passed to the listeners by triggerForInitHunting.
     */
    var mapInitHuntingResult: MapboxMapHolder? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Keep the map and register this view as its listener once it is ready.
        getMapAsync { mapBoxMap ->
            mapboxMap = mapBoxMap
            mapBoxMap.addOnMapClickListener(this)
            mapBoxMap.addOnCameraIdleListener(this)
        }
    }

    override fun onMapClick(point: LatLng): Boolean {
        // Posting defers the query to a later pass of the current thread's looper, so onMapClick
        // returns at once.
        Handler().post {
            queryClickedFeatures(point)
        }
        // Returning false leaves the click unconsumed, so other click listeners on the map still
        // receive it.
        return false
    }

    private fun queryClickedFeatures(point: LatLng) {
        getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(mapBoxMap: MapboxMap) {
                val pixel = mapBoxMap.projection.toScreenLocation(point)
                // Example: with a padding of 10 at pixel (100, 200), the box spans x 90 to 110 and
                // y 190 to 210.
                val padding = getResources().getDimension(R.dimen.selected_map_box_query_box_padding)
                // Padded box around the tapped point in which features are looked up.
                val bottomLayer: RectF = RectF(
                    pixel.x - padding,
                    pixel.y + padding,
                    pixel.x + padding,
                    pixel.y - padding
                )
                val layers: List<String> = getVisibleLayersForMarkerClick(mapBoxMap)

                val features: List<Feature> = mapBoxMap.queryRenderedFeatures(
                    bottomLayer,
                    *layers.toTypedArray()
                )
                // Replaced on every click, and the listeners read it from here because onRefresh
                // takes no arguments.
                currentMapClickResult = MapClickContext(mapBoxMap, features, point)
                mapViewClickCallbacks.forEach {
                    it.onRefresh()
                }
            }
        })
    }

    protected abstract fun getVisibleLayersForMarkerClick(mapBoxMap: MapboxMap): List<String>

    fun setScaleBarView(
        mapbox: MapboxMap,
        mapView: MapView,
        scaleBarOptions: ScaleBarOptions = ScaleBarOptions(mapView.context)
    ) {
        ScaleBarPlugin(mapView, mapbox).create(scaleBarOptions)
    }

    fun addImages(images: List<LayerIdentifier>) {
        getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(mapBoxMap: MapboxMap) {
                mapBoxMap.getStyle(object : Style.OnStyleLoaded {
                    override fun onStyleLoaded(style: Style) {
                        images.forEach {
                            // it.index is used as a drawable resource id, and a null bitmap from a
                            // failed decode is skipped.
                            val b = BitmapFactory.decodeResource(getResources(), it.index)
                            // Ids already in the style keep their existing image, so repeated
                            // calls add nothing twice.
                            if (style.getImage(it.id) == null && b != null) {
                                style.addImage(it.id, b)
                            }
                        }

                    }
                })
            }
        })
    }

    fun addLayersToStyle(mapBoxMap: MapboxMap) {
        mapBoxMap.getStyle(object : Style.OnStyleLoaded {
            override fun onStyleLoaded(style: Style) {
                layerList.forEach {
                    val zoomLayer = it.layer
                    // Layers whose id already exists are skipped, so a repeated call does not add
                    // the same layer twice.
                    if (style.getLayer(zoomLayer.id) == null) {
                        style.addLayer(zoomLayer)
                    }
                }
                hasAddedLayers = true
                mapViewFinishedInitCallbacks.forEach {
                    it.onMapIdle()
                }
                // Called directly so that the current zoom is compared right after setup, even if
                // the camera has not moved.
                onCameraIdle()
            }
        })
    }

    open fun addSources(vararg source: MapSource) {
        whenMapReady {
            source.forEach { s ->
                s.addToMap(it)
            }
        }
    }

    /**
     * Does nothing by default, and MyTrackTimelineMapView overrides it.
     */
    open fun addClusterSource(source: FeatureCollectionSource) {

    }

    fun whenMapReady(callback: (mapboxMap: MapboxMap) -> Unit) {
        // When mapboxMap is already set, the callback runs synchronously. Otherwise it is deferred
        // until the map is ready.
        if (isMapReady()) {
           callback(mapboxMap)
        } else {
            getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(mapboxMap: MapboxMap) {
                    callback(mapboxMap)
                }
            })
        }
    }

    fun isMapReady() = this::mapboxMap.isInitialized

    override fun onCameraIdle() {
        whenMapReady {
            val newZoom = it.cameraPosition.zoom
            // Uses exact comparison, so camera moves that keep the zoom, such as panning, trigger
            // nothing.
            if (newZoom != currentZoomLevel) {
                currentZoomLevel = newZoom
                updateCamera(it)
            }
        }
    }

    /**
     * Subclasses that override this should call super so that the camera listeners are still
     * notified.
     */
    open fun updateCamera(mapBoxMap: MapboxMap) {
        mapViewCameraChangedCallbacks.forEach { it.onAction() }
    }

    fun triggerForInitHunting() {
        whenMapReady {
            val result = MapboxMapHolder(it)
            mapInitHuntingResult = result
            mapForInitHuntingChangeCallbacks.forEach { c -> c.onRegionClicked(result) }
        }
    }
}
