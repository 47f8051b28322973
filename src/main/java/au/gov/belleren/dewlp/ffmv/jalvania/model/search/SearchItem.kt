package au.gov.belleren.dewlp.ffmv.jalvania.model.search

import com.google.gson.annotations.SerializedName

/**
 * One search result: a place, or a track start site listed by id. Kept in search_table for the
 * life of the process.
 */
class SearchItem {
    var entryId: Int = 0
    @SerializedName("featureId")
    var featureId: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("featureType")
    var featureType: String? = null
    @SerializedName("description")
    var description: String? = null
    /** [longitude, latitude] of the result. */
    @SerializedName("center")
    var center: Array<Double>? = null
}
