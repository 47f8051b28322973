/*
 * Gson reads each property under its snake_case key or a camelCase alternate, so either naming
 * fills the same field. Only id defaults to empty text, and the rest default to null.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi

import com.google.gson.annotations.SerializedName

/**
 * The properties of a relic or point of interest.
 */
class RelicPoiProperties {
    @SerializedName(value = "id", alternate = ["featureId"])
    @JvmField var id: String = ""
    @SerializedName(value = "feature_type", alternate = ["featureType"])
    var featureType: String? = null
    @SerializedName(value = "asset_type", alternate = ["assetType"])
    var assetType: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("description")
    var description: String? = null
    /**
     * These camelCase-only keys have no alternate, so a snake_case spelling is not read into them.
     */
    @SerializedName("featureImageUrl")
    var featureImageUrl: String? = null
    @SerializedName("poiMeta")
    var poiMeta: String? = null
    /**
     * Kept as text, not as a Boolean, so the value is carried as the JSON gives it.
     */
    @SerializedName(value = "has_audio", alternate = ["hasAudio"])
    var hasAudio: String? = null
    @SerializedName("audioUrl")
    var audioUrl: String? = null
    @SerializedName("audioType")
    var audioType: String? = null
    @SerializedName("forTftt")
    var forTFTT: String? = null
}
