/*
 * Holds Gson-mapped news list metadata: a total result count and the last news id.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.news

import com.google.gson.annotations.SerializedName

data class NewsItemsMeta(@SerializedName("totalResults") val totalResults: Int,
                         @SerializedName("lastNewsId") val lastNewsId: String)
