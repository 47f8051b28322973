package au.gov.belleren.dewlp.ffmv.jalvania.model.line

import com.google.gson.annotations.SerializedName

/**
 * GeoJSON geometry, kept in its table as JSON text.
 */
class LineGeometry {
    @SerializedName("type")
    var type: String? = null
    @SerializedName("coordinates")
    var coordinates: List<List<Double>>? = null
}
