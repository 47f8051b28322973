package au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi

import com.google.gson.annotations.SerializedName

/**
 * GeoJSON geometry, kept in its table as JSON text.
 */
class RelicPoiGeometry {
    @SerializedName("type")
    var type: String? = null
    @SerializedName("coordinates")
    var coordinates: List<Double>? = null
}
