package au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature

import com.google.gson.annotations.SerializedName

/**
 * A small feature of the map (an asset or a hut).
 */
class SmallFeature {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("type")
    var type: String? = null
    @SerializedName("geometry")
    var geometry: SmallFeatureGeometry? = null
    @SerializedName("properties")
    var properties: SmallFeatureProperties? = null
}
