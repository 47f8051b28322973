package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import app.map.model.MapLayerType
import app.map.model.MapSourceType
import app.map.source.FeatureCollectionSource
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapPointHolder
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapTapResult
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapOwner
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapRef
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap

/*
 * The explore map: track start site clusters, hunting areas, the visible region for the list view
 * and the offline region editing gestures.
 */
class ExploreMapView : BaseMapView, MapboxMap.OnCameraMoveListener {

    val mapForUpdateHuntingChangeCallbacks: ArrayList<RegionSelectedListener> = arrayListOf()
    var mapUpdateHuntingResult: MapboxMapOwner? = null
    var huntingAreaMode = false

    var mapOfflineCreationMode = false
    val clickForRegionTriggeredCallbacks: ArrayList<ClickForRegionTriggeredCallback> = arrayListOf()
    var clickForRegion: MapTapResult? = null
    val mapPositionForInitRegionChangeCallbacks: ArrayList<RegionChangeListener> = arrayListOf()
    var positionForInitRegion: MapboxMapRef? = null
    val mapPositionForRegionChangeCallbacks: ArrayList<RegionActionListener> = arrayListOf()
    var positionForRegion: MapPointHolder? = null
    val mapRegionResizeModeChange: ArrayList<ResizeModeListener> = arrayListOf()
    var resizeRegionMode = false

    val mapOnMapVisibleRegionChangeCallbacks: ArrayList<VisibleRegionChangeCallback> = arrayListOf()
    var currentVisibleRegion: LatLngBounds? = null

    private val longPressDetector = GestureDetector(context, MapLongPressListener(this))

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        getMapAsync(ExploreMapInitializer(this))
        // The hunting layers come with the style, so the hunting result is reported once it has
        // loaded.
        whenMapReady { it.getStyle { triggerForInitHunting() } }
    }

    /**
     * Only visible layers of this map, and the hunting area fill, answer a tap.
     */
    override fun getVisibleLayersForMarkerClick(mapBoxMap: MapboxMap): List<String> {
        return (layerList.map { it.layer.id } + MapLayerType.HUNTING_LAYER_FILL.layerId)
            .filter { mapBoxMap.style?.getLayer(it)?.visibility?.value == "visible" }
    }

    /**
     * The vertices of the regions being edited answer a long press.
     */
    fun getQueryLayerIds(mapBoxMap: MapboxMap): List<String> =
        listOf(MapLayerType.EDIT_OFFLINE_REGION_POINT_LAYER.layerId)

    override fun addClusterSource(source: FeatureCollectionSource) {
        whenMapReady {
            source.addToMap(it)
            // The recorded track's photo points cluster apart from the track start sites.
            val clusterType = if (source.sourceName == MapSourceType.MY_TRACK_CAMERA_POI_SOURCE.sourceName)
                MapSourceType.MY_TRACK_CLUSTER_SOURCE else MapSourceType.TRACK_START_CLUSTER_SOURCE
            FeatureCollectionSource(clusterType, source.featureCollection)
                .addClusteredToMap(it)
            addLayersToStyle(it)
        }
    }

    fun setLatLngBounds(bounds: LatLngBounds) {
        whenMapReady { it.setLatLngBoundsForCameraTarget(bounds) }
    }

    fun centerOn(target: LatLng) {
        whenMapReady { it.animateCamera(CameraUpdateFactory.newLatLng(target)) }
    }

    fun refreshMapView() {
        whenMapReady { updateCamera(it) }
    }

    override fun updateCamera(mapBoxMap: MapboxMap) {
        super.updateCamera(mapBoxMap)
        // Each layer shows only within its own zoom range.
        layerList.forEach { it.updateVisibility(currentZoomLevel) }
    }

    fun onHuntingAreaModeChanged() {
        triggerForInitHunting()
    }

    fun refreshHuntingArea(mapBoxMap: MapboxMap) {
        val owner = MapboxMapOwner(mapBoxMap)
        mapUpdateHuntingResult = owner
        mapForUpdateHuntingChangeCallbacks.forEach { it.onRegionSelected(owner) }
    }

    fun onOfflineCreationModeChanged() {
        whenMapReady {
            val ref = MapboxMapRef(it)
            positionForInitRegion = ref
            mapPositionForInitRegionChangeCallbacks.forEach { c -> c.onRegionChanged(ref) }
        }
    }

    override fun onCameraMove() {
        currentVisibleRegion = mapboxMap.projection.visibleRegion.latLngBounds
        mapOnMapVisibleRegionChangeCallbacks.forEach { it.onVisibleRegionChanged() }
    }

    /**
     * While a region is being resized the drag moves the chosen vertex instead of the map; lifting
     * the finger ends resize mode.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mapOfflineCreationMode) {
            longPressDetector.onTouchEvent(event)
        }
        if (!resizeRegionMode || !isMapReady()) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val holder = MapPointHolder(mapboxMap, PointF(event.x, event.y))
                positionForRegion = holder
                mapPositionForRegionChangeCallbacks.forEach { it.onRegionAction(holder) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                resizeRegionMode = false
                mapRegionResizeModeChange.forEach { it.onResizeModeChanged(false) }
            }
        }
        return true
    }
}
