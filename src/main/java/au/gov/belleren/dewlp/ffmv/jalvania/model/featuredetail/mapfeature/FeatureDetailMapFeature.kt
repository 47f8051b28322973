/*
 * Gson maps each JSON key onto the field named in its SerializedName annotation. Every field is
 * nullable and starts null, so a key missing from the response leaves its field null and readers
 * must check before use. Nested objects and lists are parsed into their own
 * FeatureDetailMapFeature classes.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature

import com.google.gson.annotations.SerializedName

/**
 * The detail of a map feature (site, track, relic or point of interest) as the portal gives it; a row of feature_detail_table.
 */
class FeatureDetailMapFeature {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("feature_type")
    var featureType: String? = null
    @SerializedName("name")
    var name: String? = null
    /**
     * Nullable Boolean: null means no value was given, which is distinct from false; isMultiuse
     * and hasAudio follow the same rule.
     */
    @SerializedName("is_closed")
    var isClosed: Boolean? = null
    @SerializedName("is_multiuse")
    var isMultiuse: Boolean? = null
    /**
     * The point position; the four bounds fields below describe the feature's extent edge by edge.
     */
    @SerializedName("latitude")
    var latitude: Double? = null
    @SerializedName("longitude")
    var longitude: Double? = null
    @SerializedName("bounds_south")
    var boundsSouth: Double? = null
    @SerializedName("bounds_north")
    var boundsNorth: Double? = null
    @SerializedName("bounds_west")
    var boundsWest: Double? = null
    @SerializedName("bounds_east")
    var boundsEast: Double? = null
    @SerializedName("about")
    var about: String? = null
    @SerializedName("access_description")
    var accessDescription: String? = null
    @SerializedName("district")
    var district: String? = null
    @SerializedName("hero_image_url")
    var heroImageUrl: String? = null
    @SerializedName("images")
    var images: List<String>? = null
    /**
     * Parsed into its own object, apart from hasAudio, so either can be present without the other.
     */
    @SerializedName("audio")
    var audio: FeatureDetailMapFeatureAudio? = null
    @SerializedName("has_audio")
    var hasAudio: Boolean? = null
    /**
     * Kept as a single string rather than parsed into a structure.
     */
    @SerializedName("poi_meta")
    var poiMeta: String? = null
    @SerializedName("track_types")
    var trackTypes: List<FeatureDetailMapFeatureTrack>? = null
    /**
     * Activities, amenities and access all use the same item class.
     */
    @SerializedName("site_activities")
    var siteActivities: List<FeatureDetailMapFeatureSite>? = null
    @SerializedName("site_amenities")
    var siteAmenities: List<FeatureDetailMapFeatureSite>? = null
    @SerializedName("site_access")
    var siteAccess: List<FeatureDetailMapFeatureSite>? = null
    @SerializedName("related")
    var related: List<FeatureDetailMapFeatureRelated>? = null
    @SerializedName("web_link")
    var webLink: String? = null
    @SerializedName("share_link")
    var shareLink: String? = null
    /**
     * Details and closure are nested objects, each parsed into its own class.
     */
    @SerializedName("details")
    var details: FeatureDetailMapFeatureDetails? = null
    @SerializedName("closure")
    var closure: FeatureDetailMapFeatureClosure? = null
}
