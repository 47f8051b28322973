package au.gov.belleren.dewlp.ffmv.jalvania.models

import com.google.gson.annotations.SerializedName

/**
 * What hunting of one species the portal allows in an area.
 */
data class MteApiMapFeatureHuntingAreaSpecies(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("permitted") val permitted: Boolean? = null,
    @SerializedName("withinSeasonOnly") val withinSeasonOnly: Boolean? = null,
    @SerializedName("stalking") val stalking: Boolean? = null,
    @SerializedName("gundogs") val gundogs: Boolean? = null,
    @SerializedName("gundogsFlushing") val gundogsFlushing: Boolean? = null,
    @SerializedName("deerdogs") val deerdogs: Boolean? = null,
    @SerializedName("hounds") val hounds: Boolean? = null,
    @SerializedName("houndsWithinSeasonOnly") val houndsWithinSeasonOnly: Boolean? = null,
    @SerializedName("dogsNotPermitted") val dogsNotPermitted: Boolean? = null,
    @SerializedName("byBallotProcess") val byBallotProcess: Boolean? = null,
    @SerializedName("checkWithAuthorities") val checkWithAuthorities: Boolean? = null,
    @SerializedName("calp") val calp: Boolean? = null,
    @SerializedName("calpFoxRabbitOnly") val calpFoxRabbitOnly: Boolean? = null,
    @SerializedName("agLicenseLivestock") val agLicenseLivestock: Boolean? = null,
    @SerializedName("agLicensePermission") val agLicensePermission: Boolean? = null,
    @SerializedName("sgr") val sgr: Boolean? = null
)
