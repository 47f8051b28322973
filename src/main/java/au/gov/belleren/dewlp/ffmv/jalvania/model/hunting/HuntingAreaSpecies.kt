/*
 * Holds one species' rules as nullable values that Gson maps under keys equal to the property
 * names. HuntingArea.species copies each of them from the portal's species block. Because every
 * flag is a Boolean?, a value that was not given (null) stays distinct from false.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.hunting

import com.google.gson.annotations.SerializedName

/**
 * What hunting of one species is allowed in an area; stored as the columns prefixed with the
 * species name.
 */
class HuntingAreaSpecies {
    @SerializedName("code")
    var code: Int? = null
    /**
     * Compare with true rather than using it as a plain Boolean, since null is a possible value.
     */
    @SerializedName("permitted")
    var permitted: Boolean? = null
    @SerializedName("withinSeasonOnly")
    var withinSeasonOnly: Boolean? = null
    @SerializedName("stalking")
    var stalking: Boolean? = null
    @SerializedName("gundogs")
    var gundogs: Boolean? = null
    @SerializedName("gundogsFlushing")
    var gundogsFlushing: Boolean? = null
    @SerializedName("deerdogs")
    var deerdogs: Boolean? = null
    @SerializedName("hounds")
    var hounds: Boolean? = null
    /**
     * This is separate from hounds, so the two flags are carried independently of each other.
     */
    @SerializedName("houndsWithinSeasonOnly")
    var houndsWithinSeasonOnly: Boolean? = null
    @SerializedName("dogsNotPermitted")
    var dogsNotPermitted: Boolean? = null
    @SerializedName("byBallotProcess")
    var byBallotProcess: Boolean? = null
    @SerializedName("checkWithAuthorities")
    var checkWithAuthorities: Boolean? = null
    @SerializedName("calp")
    var calp: Boolean? = null
    @SerializedName("calpFoxRabbitOnly")
    var calpFoxRabbitOnly: Boolean? = null
    @SerializedName("agLicenseLivestock")
    var agLicenseLivestock: Boolean? = null
    @SerializedName("agLicensePermission")
    var agLicensePermission: Boolean? = null
    @SerializedName("sgr")
    var sgr: Boolean? = null
}
