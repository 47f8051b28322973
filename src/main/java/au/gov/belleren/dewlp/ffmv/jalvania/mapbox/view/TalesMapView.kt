package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

import android.content.Context
import android.util.AttributeSet
import com.mapbox.mapboxsdk.maps.MapboxMap

/*
 * The map of a tale's detail screen: its trail, points of interest and sites.
 */
class TalesMapView(context: Context, attrs: AttributeSet?) : BaseMapView(context, attrs) {

    /**
     * Only the tale's layers that are currently visible answer a tap.
     */
    override fun getVisibleLayersForMarkerClick(mapBoxMap: MapboxMap): List<String> {
        return layerList.map { it.layer.id }
            .filter { mapBoxMap.style?.getLayer(it)?.visibility?.value == "visible" }
    }
}
