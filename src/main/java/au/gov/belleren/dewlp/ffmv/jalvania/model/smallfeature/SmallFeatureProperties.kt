package au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature

import com.google.gson.annotations.SerializedName

/**
 * The properties of a small feature.
 */
class SmallFeatureProperties {
    @SerializedName("featureId")
    var id: String? = null
    @SerializedName("featureType")
    var featureType: String? = null
    @SerializedName("assetType")
    var assetType: String? = null
    @SerializedName("selectedByQuickFilter")
    var selectedByQuickFilter: Boolean? = null
}
