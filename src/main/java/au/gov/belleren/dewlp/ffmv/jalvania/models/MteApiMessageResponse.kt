package au.gov.belleren.dewlp.ffmv.jalvania.models

import com.google.gson.annotations.SerializedName

/**
 * The portal's answer to a notifications post.
 */
data class MteApiMessageResponse(
    @SerializedName("result") val result: String? = null
)
