package au.gov.belleren.dewlp.ffmv.jalvania.model.hunting

import com.google.gson.annotations.SerializedName

/**
 * A hunting area of the map, a row of hunting_area_table.
 */
class HuntingArea {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("type")
    var type: String = ""
    @SerializedName("selectedByQuickFilter")
    var selectedByQuickFilter: Boolean = true
    @SerializedName("properties")
    var properties: HuntingAreaProperties = HuntingAreaProperties()
}
