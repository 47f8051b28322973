/*
 * Gson reads and writes these fields under camelCase keys that match the property names. featureId
 * and featureType default to empty text, and everything else is nullable, so a missing key leaves
 * it null.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.hunting

import com.google.gson.annotations.SerializedName

/**
 * The properties of a hunting area; each is a column of hunting_area_table.
 */
class HuntingAreaProperties {
    @SerializedName("featureId")
    var featureId: String = ""
    @SerializedName("featureType")
    var featureType: String = ""
    @SerializedName("closed")
    var closed: Boolean? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("landType")
    var landType: String? = null
    @SerializedName("manager")
    var manager: String? = null
    @SerializedName("locality")
    var locality: String? = null
    @SerializedName("areaHa")
    var areaHa: Int? = null
    /**
     * The four bounds together give the area's bounding box, and HuntingArea.create fills them
     * from the feature's bbox.
     */
    @SerializedName("boundsEast")
    var boundsEast: Double? = null
    @SerializedName("boundsNorth")
    var boundsNorth: Double? = null
    @SerializedName("boundsWest")
    var boundsWest: Double? = null
    @SerializedName("boundsSouth")
    var boundsSouth: Double? = null
    /**
     * There is one species block per field, and null means the source had no block for that
     * species.
     */
    @SerializedName("deerHog")
    var deerHog: HuntingAreaSpecies? = null
    @SerializedName("deerSambar")
    var deerSambar: HuntingAreaSpecies? = null
    @SerializedName("deerOther")
    var deerOther: HuntingAreaSpecies? = null
    @SerializedName("quail")
    var quail: HuntingAreaSpecies? = null
    @SerializedName("duck")
    var duck: HuntingAreaSpecies? = null
    @SerializedName("pest")
    var pest: HuntingAreaSpecies? = null
}
