/*
 * Gson reads each key in snake_case or in its camelCase alternate. selectedByQuickFilter has only
 * one name and stays null when absent.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature

import com.google.gson.annotations.SerializedName

/**
 * The properties of a small feature.
 */
class SmallFeatureProperties {
    @SerializedName(value = "id", alternate = ["featureId"])
    var id: String? = null
    @SerializedName(value = "feature_type", alternate = ["featureType"])
    var featureType: String? = null
    @SerializedName(value = "asset_type", alternate = ["assetType"])
    var assetType: String? = null
    @SerializedName("selectedByQuickFilter")
    var selectedByQuickFilter: Boolean? = null
}
