/*
 * Puts a GeoJSON GeometryCollection into the map style once the style has loaded, under the source
 * name from MapSource.
 */
package app.map.source

import app.map.model.MapSourceType
import com.mapbox.geojson.GeometryCollection
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.style.sources.Source

class GeometryCollectionSource(
    sourceType: MapSourceType,
    val geometryCollection: GeometryCollection
) :
    MapSource(sourceType) {

    override fun addToMap(mapboxMap: MapboxMap) {
        mapboxMap.getStyle(object : Style.OnStyleLoaded {
            override fun onStyleLoaded(style: Style) {
                // If a source with this name already exists, its data is replaced, which expects
                // it to be a GeoJsonSource. Otherwise a new source is added.
                val source: Source? = style.getSource(sourceName)
                if (source != null) {
                    (source as GeoJsonSource).setGeoJson(geometryCollection)
                } else {
                    style.addSource(GeoJsonSource(sourceName, geometryCollection))
                }
            }
        })
    }

}
