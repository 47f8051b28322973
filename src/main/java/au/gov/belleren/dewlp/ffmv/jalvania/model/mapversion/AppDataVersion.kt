package au.gov.belleren.dewlp.ffmv.jalvania.model.mapversion

import com.google.gson.annotations.SerializedName

/**
 * A stored version of the app's data, one row per version type.
 */
class AppDataVersion {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("version")
    var version: String? = null
    @SerializedName("versionType")
    var versionType: String? = null
    @SerializedName("lastUpdate")
    var lastUpdate: Long = 0
}
