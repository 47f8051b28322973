/*
 * Gson reads one activity entry of a track from snake_case keys, and the nested meta object
 * becomes a FeatureDetailMapFeatureTrackMeta.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature

import com.google.gson.annotations.SerializedName

/**
 * One activity a track is for, with its difficulty and duration.
 */
class FeatureDetailMapFeatureTrack {
    /**
     * Empty text rather than null when the key is absent, unlike the other text fields here.
     */
    @SerializedName("name")
    var name: String = ""
    @SerializedName("type")
    var type: String? = null
    @SerializedName("comment")
    var comment: String? = null
    @SerializedName("difficulty_name")
    var difficultyName: String? = null
    @SerializedName("difficulty_type")
    var difficultyType: String? = null
    @SerializedName("duration_name")
    var durationName: String? = null
    @SerializedName("meta")
    var meta: FeatureDetailMapFeatureTrackMeta? = null
}
