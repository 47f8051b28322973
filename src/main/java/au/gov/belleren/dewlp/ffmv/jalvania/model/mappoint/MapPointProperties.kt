package au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint

import com.google.gson.annotations.SerializedName

/**
 * The properties of a map point; parentId is the feature it belongs to.
 */
class MapPointProperties {
    @SerializedName("featureId")
    var parentId: String? = null
    @SerializedName("trackHeadTailPointType")
    var trackHeadTailPointType: String? = null
    @SerializedName("featurePointType")
    var featurePointType: String? = null
    @SerializedName("trackType")
    var trackType: String? = null
    @SerializedName("selected")
    var selected: Boolean = false
    @SerializedName("forTftt")
    var forTFTT: String? = null
}
