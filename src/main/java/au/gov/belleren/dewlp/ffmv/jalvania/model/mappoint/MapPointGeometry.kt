package au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint

import com.google.gson.annotations.SerializedName

/**
 * GeoJSON geometry, kept in its table as JSON text.
 */
class MapPointGeometry {
    @SerializedName("type")
    var type: String? = null
    @SerializedName("coordinates")
    var coordinates: List<Double>? = null
}
