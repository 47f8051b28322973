package au.gov.belleren.dewlp.ffmv.jalvania.models

import au.gov.belleren.dewlp.ffmv.jalvania.model.news.NewsItemsMeta
import com.google.gson.annotations.SerializedName

/**
 * One page of news; meta.lastNewsId is the cursor of the next page.
 */
data class MteApiNewsListResponse(
    @SerializedName("results") val results: List<MteApiNewsItem?>,
    @SerializedName("meta") val meta: NewsItemsMeta
)
