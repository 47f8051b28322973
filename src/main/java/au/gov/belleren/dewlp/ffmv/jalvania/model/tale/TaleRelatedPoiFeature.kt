package au.gov.belleren.dewlp.ffmv.jalvania.model.tale

import com.google.gson.annotations.SerializedName

/**
 * A point of interest along a tale, with the circle around it that starts its audio.
 */
class TaleRelatedPoiFeature {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String? = null

    @SerializedName("latitude")
    var latitude: Double = 0.0

    @SerializedName("longitude")
    var longitude: Double = 0.0

    @SerializedName("geofence_radius_meters")
    var geofenceRadiusMeters: Float = 50f

    @SerializedName("has_audio")
    var hasAudio: Boolean = false

    @SerializedName("poi_meta")
    var poiMeta: String? = null
}
