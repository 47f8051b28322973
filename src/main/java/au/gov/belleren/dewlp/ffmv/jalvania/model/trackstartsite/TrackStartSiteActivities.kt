package au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite

import com.google.gson.annotations.SerializedName

/**
 * One activity offered at a site.
 */
class TrackStartSiteActivities {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("difficulty")
    var difficulty: String? = null
}
