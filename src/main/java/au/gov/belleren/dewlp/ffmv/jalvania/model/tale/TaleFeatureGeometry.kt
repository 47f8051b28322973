package au.gov.belleren.dewlp.ffmv.jalvania.model.tale

import com.google.gson.annotations.SerializedName

/**
 * The GeoJSON geometry of a tale's feature; its coordinates nest as deep as the type needs.
 */
class TaleFeatureGeometry {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("coordinates")
    var coordinates: List<Any> = emptyList()
}
