package app.map.source

import app.map.model.MapSourceType
import com.mapbox.geojson.GeometryCollection
import com.mapbox.mapboxsdk.maps.b0
import com.mapbox.mapboxsdk.maps.o
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.style.sources.Source

class GeometryCollectionSource(
    sourceType: MapSourceType,
    val geometryCollection: GeometryCollection
) :
    MapSource(sourceType) {

    /**
     * Same reuse rule as the feature collection source: an existing source with this name only
     * gets new geometry, never a second copy.
     */
    override fun addToMap(mapboxMap: o) {
        mapboxMap.D(object : b0.c_2 {
            override fun a(style: b0) {
                val source: Source? = style.k(sourceName)
                if (source != null) {
                    (source as GeoJsonSource).c(geometryCollection)
                } else {
                    style.g(GeoJsonSource(sourceName, geometryCollection))
                }
            }
        })
    }

}
