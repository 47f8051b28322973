package au.gov.belleren.dewlp.ffmv.jalvania.models

import com.google.gson.annotations.SerializedName

/**
 * The style sheet news articles are shown with, and when it last changed. The bundled
 * news/style.json has the same form.
 */
data class MteApiNewsCssResponse(
    @SerializedName("result") val result: Result,
    @SerializedName("meta") val meta: Meta
) {
    data class Result(@SerializedName("cssData") val cssData: String?)

    data class Meta(@SerializedName("lastChangeDate") val lastChangeDate: String?)
}
