package au.gov.belleren.dewlp.ffmv.jalvania.model.attribution

import com.google.gson.annotations.SerializedName

/**
 * A licence a library is under, with where to read it.
 */
class LicenseObject {
    @SerializedName("licenseName")
    var licenseName: String? = null

    @SerializedName("licenseUrl")
    var licenseUrl: String? = null
}
