package au.gov.belleren.dewlp.ffmv.jalvania.models

import com.google.gson.annotations.SerializedName

/**
 * A feature's GeoJSON geometry; the coordinates nest as deep as the type needs.
 */
data class MteApiMapFeatureGeometry(
    @SerializedName("type") val type: GeometryType? = null,
    @SerializedName("coordinates") val coordinates: List<Any>? = null
)
