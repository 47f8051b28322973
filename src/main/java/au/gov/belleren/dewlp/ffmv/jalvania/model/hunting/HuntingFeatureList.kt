package au.gov.belleren.dewlp.ffmv.jalvania.model.hunting

import com.google.gson.annotations.SerializedName

/**
 * The bundled hunting areas with the date of their last change.
 */
class HuntingFeatureList {
    @SerializedName("results")
    var huntingFeatureList: List<HuntingArea> = emptyList()
    @SerializedName("meta")
    var huntingMeta: HuntingMeta = HuntingMeta()
}
