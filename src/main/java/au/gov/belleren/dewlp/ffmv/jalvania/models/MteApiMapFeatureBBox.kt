/*
 * Moshi-mapped bounding box given as four edge coordinates.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter needs all four non-null Double keys; a missing one raises
 * JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class MteApiMapFeatureBBox(
    @Json(name = "boundsEast") val boundsEast: Double,
    @Json(name = "boundsNorth") val boundsNorth: Double,
    @Json(name = "boundsWest") val boundsWest: Double,
    @Json(name = "boundsSouth") val boundsSouth: Double
)
