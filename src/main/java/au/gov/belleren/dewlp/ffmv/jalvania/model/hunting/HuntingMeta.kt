package au.gov.belleren.dewlp.ffmv.jalvania.model.hunting

import com.google.gson.annotations.SerializedName

/**
 * When the hunting data last changed; sent back as its version on the next fetch.
 */
class HuntingMeta {
    @SerializedName("lastChangeDate")
    var lastChangeDate: String? = null
}
