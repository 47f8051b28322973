/*
 * Gson-mapped model of a map feature related to a tale, filled field by field from the JSON keys
 * named in each SerializedName annotation.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.tale

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureDetails
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureTrack
import com.google.gson.annotations.SerializedName

class TaleRelatedMapFeature {
    /**
     * Lateinit fields stay unset when their key is absent, so reading one then throws
     * UninitializedPropertyAccessException; only name and heroImageUrl default to null.
     */
    @SerializedName("id")
    lateinit var id: String
    
    @SerializedName("feature_type")
    lateinit var featureType: String
    
    @SerializedName("geometry")
    lateinit var geometry: TaleFeatureGeometry

    @SerializedName("name")
    var name: String? = null
    
    @SerializedName("hero_image_url")
    var heroImageUrl: String? = null

    @SerializedName("track_types")
    lateinit var trackTypes: List<FeatureDetailMapFeatureTrack>

    @SerializedName("details")
    lateinit var details: FeatureDetailMapFeatureDetails
}
