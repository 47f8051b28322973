package au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite

import com.google.gson.annotations.SerializedName

/**
 * GeoJSON geometry, kept in its table as JSON text.
 */
class TrackStartSiteGeometry {
    @SerializedName("type")
    var type: String? = null
    @SerializedName("coordinates")
    var coordinates: List<Double>? = null
}
