package au.gov.belleren.dewlp.ffmv.jalvania.models

import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingMeta
import com.google.gson.annotations.SerializedName

/**
 * The portal's feature list with the date of its last change; the bundled hunting areas have the
 * same form.
 */
data class MteApiMapFeatureListResponse(
    @SerializedName("results") val results: List<MteApiMapFeature?>,
    @SerializedName("meta") val meta: HuntingMeta
)
