package au.gov.belleren.dewlp.ffmv.jalvania.model

import com.google.gson.JsonArray

/**
 * A GeoJSON geometry collection whose geometries are already serialised.
 */
class GeometryCollection {
    val type: String = "GeometryCollection"
    var geometries: JsonArray? = null
}
