/*
 * Pushes a GeoJSON FeatureCollection into the map style under the source name from MapSource, as
 * either a plain or a clustered source. Both paths wait for the style through getStyle. They then
 * replace the data of an existing source with that name, or add a new source.
 */
package app.map.source

import app.map.model.MapSourceType
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.style.sources.Source

class FeatureCollectionSource(sourceType: MapSourceType, val featureCollection: FeatureCollection) :
    MapSource(sourceType) {

    override fun addToMap(mapboxMap: MapboxMap) {
        mapboxMap.getStyle(object : Style.OnStyleLoaded {
            override fun onStyleLoaded(style: Style) {
                // A source id can be added to a style only once, so an existing source just gets
                // new data. The cast expects that source to be a GeoJsonSource.
                val source: Source? = style.getSource(sourceName)
                if (source != null) {
                    (source as GeoJsonSource).setGeoJson(featureCollection)
                } else {
                    style.addSource(GeoJsonSource(sourceName, featureCollection))
                }
            }
        })
    }

    fun addClusteredToMap(mapboxMap: MapboxMap) {
        mapboxMap.getStyle(object : Style.OnStyleLoaded {
            override fun onStyleLoaded(style: Style) {
                val source: Source? = style.getSource(sourceName)
                if (source != null) {
                    (source as GeoJsonSource).setGeoJson(featureCollection)
                } else {
                    // Cluster options take effect only when the source is created here. An
                    // existing source with this name keeps whatever options it already had.
                    style.addSource(GeoJsonSource(sourceName,
                        featureCollection,
                        com.mapbox.mapboxsdk.style.sources.GeoJsonOptions().apply {
                            // Set options
                            withCluster(true)
                            // Points cluster up to zoom 11, which lines up with the 0 to 11 range
                            // of the cluster layers.
                            withClusterMaxZoom(11)
                            withClusterRadius(30)
                        }))
                }
            }
        })
    }

}
