package au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint

import com.google.gson.annotations.SerializedName

/**
 * A head or tail point of a track, or a feature point.
 */
class MapPoint {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("type")
    var type: String? = null
    @SerializedName("geometry")
    var geometry: MapPointGeometry? = null
    @SerializedName("properties")
    var properties: MapPointProperties? = null
}
