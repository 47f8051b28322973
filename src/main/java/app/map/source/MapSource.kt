/*
 * Base for map data sources: it fixes the style source name and leaves adding to the map to
 * subclasses.
 */
package app.map.source

import app.map.model.MapSourceType
import com.mapbox.mapboxsdk.maps.MapboxMap

abstract class MapSource(sourceType: MapSourceType) {
    val sourceName: String

    init {
        this.sourceName = sourceType.sourceName
    }

    abstract fun addToMap(mapboxMap: MapboxMap)

}
