package au.gov.belleren.dewlp.ffmv.jalvania.model.tale

import com.google.gson.annotations.SerializedName

/**
 * A tale: a guided route told at its points of interest; a row of tales_table.
 */
class Tale {
    @SerializedName("id")
    @JvmField var id: String = ""

    @SerializedName("location_zoom_level")
    var locationZoomLevel: Double = 0.0

    var offlineDownloadState: TaleOfflineDownloadState = TaleOfflineDownloadState.NONE

    @SerializedName("related_map_feature")
    @JvmField var relatedMapFeature: TaleRelatedMapFeature = TaleRelatedMapFeature()

    @SerializedName("related_poi_features")
    @JvmField var relatedPoiFeatures: List<TaleRelatedPoiFeature> = emptyList()
}
