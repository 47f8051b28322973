package au.gov.belleren.dewlp.ffmv.jalvania.model.attribution

import com.google.gson.annotations.SerializedName

/**
 * One open source library the app uses, read from the bundled open_source_licenses.json.
 */
class AttributionInformation {
    @SerializedName("project")
    var project: String? = null

    @SerializedName("year")
    var year: String? = null

    @SerializedName("developers")
    var developers: List<String> = emptyList()

    @SerializedName("description")
    var description: String? = null

    @SerializedName("licenses")
    var licenses: List<LicenseObject> = emptyList()
}
