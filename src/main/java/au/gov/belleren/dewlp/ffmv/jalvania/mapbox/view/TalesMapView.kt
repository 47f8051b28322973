package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

import android.content.Context
import android.util.AttributeSet
import app.map.model.MapLayerType
import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * The tale detail map: the tale's track, its POIs and the track start site. A tap queries the
 * POI and track start site layers.
 */
class TalesMapView : BaseMapView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only layers whose visibility is currently "visible" are returned; a missing style or layer
     * adds nothing.
     */
    override fun getVisibleLayersForMarkerClick(mapBoxMap: MapboxMap): List<String> =
        listOf(MapLayerType.RELIC_POI_LAYER, MapLayerType.TRACK_START_SITE_LAYER)
            .map { it.layerId }
            .filter { mapBoxMap.style?.getLayer(it)?.visibility?.value == "visible" }
}
