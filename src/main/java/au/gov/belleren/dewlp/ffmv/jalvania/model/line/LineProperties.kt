package au.gov.belleren.dewlp.ffmv.jalvania.model.line

import com.google.gson.annotations.SerializedName

/**
 * The properties of a line; selected marks the line of the tapped feature.
 */
class LineProperties {
    @SerializedName(value = "id", alternate = ["featureId"])
    var id: String? = null
    @SerializedName(value = "track_type", alternate = ["trackType"])
    var trackType: String? = null
    @SerializedName("selected")
    var selected: Boolean = false
    @SerializedName("forTftt")
    var forTFTT: String? = null
}
