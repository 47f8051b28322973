/*
 * Gson fills both fields from snake_case keys, and each stays null when its key is absent.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature

import com.google.gson.annotations.SerializedName

/**
 * A feature related to this one.
 */
class FeatureDetailMapFeatureRelated {
    @SerializedName("feature_id")
    var featureId: String? = null
    @SerializedName("value")
    var value: String? = null
}
