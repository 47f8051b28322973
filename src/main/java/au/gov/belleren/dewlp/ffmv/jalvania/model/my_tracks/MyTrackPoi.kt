package au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks

import com.mapbox.geojson.Point

/**
 * A marker of a recorded track on the map, serialised as a GeoJSON point feature.
 */
class MyTrackPoi {
    val type: String = "Feature"
    var geometry: Point? = null
    var properties: MyTrackPoiProperties? = null
}
