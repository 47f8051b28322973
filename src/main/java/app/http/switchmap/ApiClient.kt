package app.http.switchmap

import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiNewsCssResponse
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiNewsItemResponse
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiNewsListResponse
import com.google.gson.Gson
import java.net.URLEncoder
import au.gov.belleren.dewlp.ffmv.jalvania.infrastructure.HttpClientProvider
import okhttp3.Request

/**
 * Reads the portal's news: pages of the list by cursor, single items and the articles' CSS.
 * A response other than 2xx gives null; a failed connection throws.
 */
class ApiClient(private val apiBaseUrl: String) {

    fun getNewsList(cursor: String?, limit: Int): MteApiNewsListResponse? =
        get("/news?limit=$limit" + (cursor?.let { "&cursor=${encode(it)}" } ?: ""), MteApiNewsListResponse::class.java)

    fun getNewsItem(id: String?): MteApiNewsItemResponse? =
        get("/news/${encode(id.orEmpty())}", MteApiNewsItemResponse::class.java)

    /**
     * With a since date, the portal answers 204 (null here) when the CSS has not changed.
     */
    fun getNewsCss(since: String?): MteApiNewsCssResponse? =
        get("/news/css" + (since?.let { "?since=${encode(it)}" } ?: ""), MteApiNewsCssResponse::class.java)

    private fun <T> get(path: String, type: Class<T>): T? =
        client.newCall(Request.Builder().url(apiBaseUrl + path).build()).execute().use { response ->
            val body = response.body()?.string()
            if (response.code() == 200 && body != null) gson.fromJson(body, type) else null
        }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    private companion object {
        val client get() = HttpClientProvider.httpClientBuilder().build()
        val gson = Gson()
    }
}
