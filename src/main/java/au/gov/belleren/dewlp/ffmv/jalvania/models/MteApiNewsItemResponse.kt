package au.gov.belleren.dewlp.ffmv.jalvania.models

import com.google.gson.annotations.SerializedName

/**
 * One news item by id.
 */
data class MteApiNewsItemResponse(@SerializedName("result") val result: MteApiNewsItem)
