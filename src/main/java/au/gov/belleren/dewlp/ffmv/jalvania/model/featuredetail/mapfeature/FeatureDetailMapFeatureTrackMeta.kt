/*
 * Gson reads the nested meta object of a track entry into these text fields, and each stays null
 * when its key is missing.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature

import com.google.gson.annotations.SerializedName

/**
 * What walking a track takes.
 */
class FeatureDetailMapFeatureTrackMeta {
    @SerializedName("steps")
    var steps: String? = null
    @SerializedName("gradient")
    var gradient: String? = null
    @SerializedName("quality_track")
    var qualityTrack: String? = null
    @SerializedName("quality_markings")
    var qualityMarkings: String? = null
    @SerializedName("experience_required")
    var experienceRequired: String? = null
}
