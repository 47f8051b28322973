/*
 * Gson maps the audio guide's snake_case JSON keys onto these fields, and a missing key leaves the
 * field at its default.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature

import com.google.gson.annotations.SerializedName

/**
 * The audio guide of a feature.
 */
class FeatureDetailMapFeatureAudio {
    @SerializedName("audio_url")
    var audioUrl: String? = null
    @SerializedName("audio_type")
    var audioType: String = ""
    @SerializedName("audio_transcript")
    var audioTranscript: String? = null
    /**
     * Stays 0 when the audio_length key is absent.
     */
    @SerializedName("audio_length")
    var audioLength: Long = 0
}
