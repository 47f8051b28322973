package app.map.source

import app.map.model.MapSourceType
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.maps.b0
import com.mapbox.mapboxsdk.maps.o
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.style.sources.Source

class FeatureCollectionSource(sourceType: MapSourceType, val featureCollection: FeatureCollection) :
    MapSource(sourceType) {

    override fun addToMap(mapboxMap: o) {
        // Reuses an existing source of the same name and only swaps its data, so repeat calls
        // never add a duplicate source.
        mapboxMap.D(object : b0.c_2 {
            override fun a(style: b0) {
                val source: Source? = style.k(sourceName)
                if (source != null) {
                    (source as GeoJsonSource).b(featureCollection)
                } else {
                    style.g(GeoJsonSource(sourceName, featureCollection))
                }
            }
        })
    }

    /**
     * The options below apply only when the source is first created; a source that already exists
     * keeps its original options and only gets new data.
     */
    fun addClusteredToMap(mapboxMap: o) {
        mapboxMap.D(object : b0.c_2 {
            override fun a(style: b0) {
                val source: Source? = style.k(sourceName)
                if (source != null) {
                    (source as GeoJsonSource).b(featureCollection)
                } else {
                    style.g(GeoJsonSource(sourceName,
                        featureCollection,
                        com.mapbox.mapboxsdk.style.sources.a().apply {
                            // Set options
                            b(true)
                            // Options are read when the source is built, so changing these has no
                            // effect on an existing source.
                            d(11)
                            e(30)
                        }))
                }
            }
        })
    }

}
