package au.gov.belleren.dewlp.ffmv.jalvania.model

import com.google.gson.JsonArray

/**
 * A GeoJSON feature collection whose features are already serialised.
 */
class FeatureCollection {
    val type: String = "FeatureCollection"
    var features: JsonArray? = null
}
