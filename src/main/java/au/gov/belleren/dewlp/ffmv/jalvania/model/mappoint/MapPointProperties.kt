/*
 * Gson accepts each key in snake_case or in its camelCase alternate, so point properties from
 * either source fill the same fields. Writing uses the snake_case name.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint

import com.google.gson.annotations.SerializedName

/**
 * The properties of a map point; parentId is the feature it belongs to.
 */
class MapPointProperties {
    @SerializedName(value = "parent_id", alternate = ["featureId"])
    var parentId: String? = null
    @SerializedName(value = "trackheadtailpoint_type", alternate = ["trackHeadTailPointType"])
    var trackHeadTailPointType: String? = null
    @SerializedName(value = "featurepoint_type", alternate = ["featurePointType"])
    var featurePointType: String? = null
    @SerializedName(value = "track_type", alternate = ["trackType"])
    var trackType: String? = null
    /**
     * False when the key is absent.
     */
    @SerializedName("selected")
    var selected: Boolean = false
    @SerializedName("forTftt")
    var forTFTT: String? = null
}
