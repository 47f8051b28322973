package au.gov.belleren.dewlp.ffmv.jalvania.models

import com.google.gson.annotations.SerializedName

/**
 * A news item as the portal sends it; dates are yyyy-MM-dd.
 */
data class MteApiNewsItem(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("blurb") val blurb: String? = null,
    @SerializedName("important") val important: Boolean = false,
    @SerializedName("isUpdated") val isUpdated: Boolean = false,
    @SerializedName("body") val body: String? = null,
    @SerializedName("image") val image: String = "",
    @SerializedName("author") val author: String? = null,
    @SerializedName("published") val published: String? = null,
    @SerializedName("updated") val updated: String? = null
)
