/*
 * Gson reads a relic or point-of-interest feature into this shape. Its properties start as an
 * empty RelicPoiProperties rather than null.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi

import com.google.gson.annotations.SerializedName

/**
 * A relic or point of interest of the map.
 */
class RelicPoi {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("type")
    @JvmField var type: String? = null
    @SerializedName("geometry")
    @JvmField var geometry: RelicPoiGeometry? = null
    @SerializedName("selectedByQuickFilter")
    var selectedByQuickFilter: Boolean? = null
    @SerializedName("properties")
    @JvmField var properties: RelicPoiProperties = RelicPoiProperties()
}
