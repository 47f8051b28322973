/*
 * Gson reads a track's measures from snake_case keys into plain text fields, so the distance is
 * kept as given and is not parsed into a number here.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature

import com.google.gson.annotations.SerializedName

/**
 * The measures of a track.
 */
class FeatureDetailMapFeatureDetails {
    @SerializedName("track_distance")
    var trackDistance: String? = null
    @SerializedName("track_measurement_indicator")
    var trackMeasurementIndicator: String? = null
    @SerializedName("classification")
    var classification: String? = null
    @SerializedName("accessibility_description")
    var accessibilityDescription: String? = null
}
