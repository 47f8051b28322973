package au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks

import com.google.gson.annotations.SerializedName

/**
 * The feature properties of a track marker; the map layers and tap handler read them by these
 * names.
 */
class MyTrackPoiProperties {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("poi_type")
    var poiType: String? = null
    @SerializedName("feature_type")
    var featureType: String? = null
    @SerializedName("track_id")
    var trackId: String? = null
    @SerializedName("image_path")
    var imagePath: List<String>? = null
}
