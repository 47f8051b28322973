package au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite

import com.google.gson.annotations.SerializedName

/**
 * A track start point or site of the map, one feature of the feature collection.
 */
class TrackStartSite {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("type")
    var type: String? = null
    @SerializedName("geometry")
    var geometry: TrackStartSiteGeometry? = null
    @SerializedName("properties")
    var properties: TrackStartSiteProperties? = null
}
