package au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature

import com.google.gson.annotations.SerializedName

/**
 * Why and until when a feature is closed.
 */
class FeatureDetailMapFeatureClosure {
    @SerializedName("summary")
    var summary: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("end_date")
    var endDate: String? = null
}
