package au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature

import com.google.gson.annotations.SerializedName

/**
 * An activity, amenity or access way of a site.
 */
class FeatureDetailMapFeatureSite {
    @SerializedName("name")
    var name: String = ""
    @SerializedName("type")
    var type: String? = null
    @SerializedName("description")
    var description: String? = null
}
