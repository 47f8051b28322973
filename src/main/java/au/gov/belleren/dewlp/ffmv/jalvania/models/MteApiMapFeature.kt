package au.gov.belleren.dewlp.ffmv.jalvania.models

import com.google.gson.annotations.SerializedName

/**
 * One feature of the portal's feature list.
 */
data class MteApiMapFeature(
    @SerializedName("type") val type: String,
    @SerializedName("geometry") val geometry: MteApiMapFeatureGeometry? = null,
    @SerializedName("properties") val properties: MteApiMapFeatureProperties
)
