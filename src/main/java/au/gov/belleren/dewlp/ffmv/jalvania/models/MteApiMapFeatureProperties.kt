/*
 * Holds the properties of a map feature as Moshi decodes them from JSON. Only featureId and
 * featureType are required, so callers must null-check every other field, because each one stays
 * null when its key is missing.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MteApiMapFeatureProperties(
    @Json(name = "featureId") val featureId: String,
    @Json(name = "featureType") val featureType: String,

    @Json(name = "closed") val closed: Boolean? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "landType") val landType: String? = null,
    @Json(name = "actType") val actType: String? = null,
    @Json(name = "manager") val manager: String? = null,
    @Json(name = "locality") val locality: String? = null,
    @Json(name = "areaHa") val areaHa: Int? = null,
    @Json(name = "bbox") val bbox: MteApiMapFeatureBBox? = null,

    // Hunting
    @Json(name = "deerHog") val deerHog: MteApiMapFeatureHuntingAreaSpecies? = null,
    @Json(name = "deerSambar") val deerSambar: MteApiMapFeatureHuntingAreaSpecies? = null,
    @Json(name = "deerOther") val deerOther: MteApiMapFeatureHuntingAreaSpecies? = null,
    @Json(name = "quail") val quail: MteApiMapFeatureHuntingAreaSpecies? = null,
    @Json(name = "duck") val duck: MteApiMapFeatureHuntingAreaSpecies? = null,
    @Json(name = "pest") val pest: MteApiMapFeatureHuntingAreaSpecies? = null
)
