/*
 * Gson reads a GeoJSON line feature into this shape. The id defaults to 0, and the nested geometry
 * and properties stay null when absent.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.line

import com.google.gson.annotations.SerializedName

/**
 * A track line of the map.
 */
class Line {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("type")
    var type: String? = null
    @SerializedName("geometry")
    var geometry: LineGeometry? = null
    @SerializedName("properties")
    var properties: LineProperties? = null
}
