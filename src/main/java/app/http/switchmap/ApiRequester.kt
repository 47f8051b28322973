package app.http.switchmap

import au.gov.belleren.dewlp.ffmv.jalvania.models.MapFeatureType
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiMapFeatureListResponse
import com.google.gson.Gson
import java.net.URLEncoder
import au.gov.belleren.dewlp.ffmv.jalvania.infrastructure.HttpClientProvider
import okhttp3.Request

/**
 * Asks the portal for its features of the given types. With the last change date of the data
 * held, the portal answers 204 (null here) when nothing changed since.
 */
class ApiRequester(private val apiBaseUrl: String) {

    fun requestFeatures(types: Array<MapFeatureType>, lastChangeDate: String?): MteApiMapFeatureListResponse? {
        val query = types.joinToString("&") { "type=${it.key}" } +
            (lastChangeDate?.let { "&since=${URLEncoder.encode(it, "UTF-8")}" } ?: "")
        return client.newCall(Request.Builder().url("$apiBaseUrl/features?$query").build()).execute().use { response ->
            val body = response.body()?.string()
            if (response.code() == 200 && body != null) gson.fromJson(body, MteApiMapFeatureListResponse::class.java) else null
        }
    }

    private companion object {
        val client get() = HttpClientProvider.httpClientBuilder().build()
        val gson = Gson()
    }
}
