/*
 * Data-binding setters that feed map data into a BaseMapView. Most of them hand a non-null
 * MapSource to addSources. Some accept only FeatureCollectionSource and send it to
 * addClusterSource. hasAddedLayers is bound two-way. Depending on it, selected-feature styling
 * either runs as soon as the map is ready or is queued on the init callback list as a
 * MapViewFinishedInitAction.
 */
@file:JvmName("MapViewBindingsKt")

package app.miledex

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import app.map.camera.LayerStyler
import app.map.filter.FilterType
import app.map.layer.LayerIdentifier
import app.map.layer.ZoomLayerVisibility
import app.map.model.FeatureKind
import app.map.model.MapSourceType
import app.map.source.FeatureCollectionSource
import app.map.source.MapSource
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.BaseMapView
import au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view.OnMapIdleListener

@BindingAdapter("app:mapBoxLineData")
fun BaseMapView.setMapBoxLineData(mapBoxLineData: MapSource?) {
    mapBoxLineData?.let { addSources(it) }
}

/**
 * The JVM name differs from the Kotlin name, so Java-side callers see setTrackSummaryData. A null
 * source is ignored.
 */
@BindingAdapter("app:myTrackLineData")
@JvmName("setTrackSummaryData")
fun BaseMapView.setMyTrackLineData(myTrackLineData: MapSource?) {
    myTrackLineData?.let { addSources(it) }
}

@BindingAdapter("app:myTrackPoiData")
@JvmName("setTrackAltitudeData")
fun BaseMapView.setMyTrackPoiData(myTrackData: MapSource?) {
    // Only a FeatureCollectionSource is added. A null or any other MapSource subtype falls through
    // the when and is dropped.
    when(myTrackData) {
        is FeatureCollectionSource -> addSources(myTrackData)
    }
}

@BindingAdapter("app:myTrackCameraPoiData")
@JvmName("setTrackDurationData")
fun BaseMapView.setMyTrackCameraPoiData(myTrackData: MapSource?) {
    // This uses the same type check as the POI setter, but the source goes to addClusterSource
    // rather than addSources.
    when(myTrackData) {
        is FeatureCollectionSource -> addClusterSource(myTrackData)
    }
}

@BindingAdapter("app:myTrackTimeLinePointsPoiData")
@JvmName("setTrackTimelineData")
fun BaseMapView.setMyTrackTimeLinePointsPoiData(myTrackTimeLinePointsData: MapSource?) {
    when(myTrackTimeLinePointsData) {
        is FeatureCollectionSource -> addSources(myTrackTimeLinePointsData)
    }
}

@BindingAdapter("app:myTrackTimeLinePointSelectedPoiData")
@JvmName("setTrackPointData")
fun BaseMapView.setMyTrackTimeLinePointSelectedPoiData(myTrackTimeLinePointSelectedPData: MapSource?) {
    when(myTrackTimeLinePointSelectedPData) {
        is FeatureCollectionSource -> addSources(myTrackTimeLinePointSelectedPData)
    }
}

/**
 * filterType: If filter is enabled for this type, none of the start points are to be displayed
 */
@BindingAdapter("app:trackStartSiteData", "app:filterOnType")
fun BaseMapView.setTrackStartSiteData(
    trackStartSiteData: MapSource?,
    filterType: FilterType?
) {

    when(trackStartSiteData) {
        is FeatureCollectionSource -> {
            // Filtering 'track start points' by not displaying them in Hunting Mode
            val showStartSites: FeatureCollectionSource = if (filterType == FilterType.HUNTING_AREA) {
                // Instead of skipping the call, an empty collection under TRACK_START_SITE_SOURCE
                // is added, so the map gets the source with no features. Any other filter,
                // including null, keeps the real data.
                FeatureCollectionSource(
                    MapSourceType.TRACK_START_SITE_SOURCE,
                    FeatureCollection.fromFeatures(emptyList())
                )
            } else {
                trackStartSiteData
            }
            addClusterSource(showStartSites)
        }

    }
}

@BindingAdapter(value = ["app:onMapInitializationFinished", "app:onMapInitializationFinishedAttrChanged"],
    requireAll = false)
/**
 * A supplied binding listener takes precedence and newMapIdleListener is dropped. The chosen
 * listener is appended, so each rebind adds another callback.
 */
fun BaseMapView.setMapFinishedInitListener(
    newMapIdleListener: OnMapIdleListener?,
    bindingListener: InverseBindingListener?
) {
    (bindingListener?.let { bnf -> object: OnMapIdleListener {
        override fun onMapIdle() {
            bnf.onChange()
        }
    } } ?: newMapIdleListener)?.let {
        mapViewFinishedInitCallbacks.add(it)
    }
}

@BindingAdapter("app:mapBoxImageData")
fun BaseMapView.setImageData(mapBoxImageData: List<LayerIdentifier>?) {
    mapBoxImageData?.let { addImages(it) }
}

@BindingAdapter("app:mapBoxLayerData")
fun BaseMapView.setLayerData(mapBoxLayerData: List<ZoomLayerVisibility>?) {
    // Unlike the source setters, this replaces layerList rather than adding to it.
    mapBoxLayerData?.let { layerList = it }
}

@BindingAdapter("app:mapBoxMapPinData")
fun BaseMapView.setMapBoxMapPinData(mapPinData: MapSource?) {
    mapPinData?.let { addSources(it) }
}

@BindingAdapter("app:relic")
fun BaseMapView.setRelicPoiData(relicSource: MapSource?) {
    relicSource?.let { addSources(it) }
}

@BindingAdapter("app:smallFeatureData")
fun BaseMapView.setSmallFeatureData(smallFeatureData: MapSource?) {
    smallFeatureData?.let { addSources(it) }
}

@BindingAdapter("app:editOfflineData")
fun BaseMapView.setEditOfflineData(offlineData: MapSource?) {
    offlineData?.let { addSources(it) }
}

@BindingAdapter("app:existingOfflineData")
fun BaseMapView.setExistingOfflineData(offlineData: MapSource?) {
    offlineData?.let { addSources(it) }
}

@BindingAdapter("app:layerStyler", "app:selectedFeatureId")
fun BaseMapView.handleSelectedFeatureForMapLayer(
    viewModel: LayerStyler,
    selectedFeatureId: String?
) {
    // A null id does nothing. If hasAddedLayers is true, the feature is styled once the map is
    // ready. Otherwise a MapViewFinishedInitAction is queued so that the same styling runs when
    // the map reports idle.
    selectedFeatureId?.let { selectedId ->
        if(hasAddedLayers)
            getMapAsync(object: OnMapReadyCallback {
                override fun onMapReady(mapboxMap: MapboxMap) {
                    viewModel.styleSelectedFeature(mapboxMap, selectedId, FeatureKind.TRACKSTARTPOINT)
                } })
        else
            mapViewFinishedInitCallbacks.add(MapViewFinishedInitAction(this, viewModel, selectedId))
    }
}

@BindingAdapter("hasFinishedMapViewInit")
fun BaseMapView.setHasFinishedMapViewInit(hasFinishedMapViewInit: Boolean?) {
    // A null value keeps the current flag. Together with the getter below, this makes
    // hasAddedLayers a two-way attribute.
    hasFinishedMapViewInit?.let { this.hasAddedLayers = it }
}

@InverseBindingAdapter(attribute = "hasFinishedMapViewInit")
fun BaseMapView.getHasFinishedMapViewInit(): Boolean? = hasAddedLayers
