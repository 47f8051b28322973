/*
 * Sends JSON POSTs to register, deregister and subscribe a device, and a GET for the preferences
 * of one notification type. All of them go through one blocking call helper, which closes the
 * response and parses it with a shared Gson into the given response class.
 */
package app.http.switchmap

import au.gov.belleren.dewlp.ffmv.jalvania.infrastructure.HttpClientProvider
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiMessageResponse
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiNotificationsPreferencesResponse
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiPostNotificationsManagePayload
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiPostNotificationsSubscriptionPayload
import au.gov.belleren.dewlp.ffmv.jalvania.models.NotificationType
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Talks to the portal's push notification service under the mobile base URL (ending in "/"):
 * registers the device token and reads and posts its subscriptions. A response other than 2xx
 * gives null; a failed connection throws.
 */
class NotificationsApiClient(private val mobileBaseUrl: String) {

    fun registerNotification(payload: MteApiPostNotificationsManagePayload): MteApiMessageResponse? =
        call(post("register", payload), MteApiMessageResponse::class.java)

    fun deregisterNotification(payload: MteApiPostNotificationsManagePayload): MteApiMessageResponse? =
        call(post("deregister", payload), MteApiMessageResponse::class.java)

    fun postSubscriptions(payload: MteApiPostNotificationsSubscriptionPayload): MteApiMessageResponse? =
        call(post("subscriptions", payload), MteApiMessageResponse::class.java)

    /**
     * The preferences path is the type's value followed by "/preferences" under the base URL, read
     * with a plain GET.
     */
    fun getNotificationsPreferences(type: NotificationType): MteApiNotificationsPreferencesResponse? =
        call(Request.Builder().url(mobileBaseUrl + type.value + "/preferences").build(),
            MteApiNotificationsPreferencesResponse::class.java)

    private fun post(path: String, payload: Any): Request =
        Request.Builder().url(mobileBaseUrl + path).post(RequestBody.create(JSON, gson.toJson(payload))).build()

    /**
     * execute() blocks the calling thread until the response arrives, so callers must run this off
     * the main thread; use closes the response even if parsing throws.
     */
    private fun <T> call(request: Request, type: Class<T>): T? =
        client.newCall(request).execute().use { response ->
            val body = response.body()?.string()
            if (response.isSuccessful && body != null) gson.fromJson(body, type) else null
        }

    private companion object {
        /**
         * A getter, not a stored value, so every request builds a new client from the provider's
         * builder.
         */
        val client get() = HttpClientProvider.httpClientBuilder().build()
        val gson = Gson()
        /**
         * Payloads are serialised with the same Gson and sent with this UTF-8 JSON media type.
         */
        val JSON: MediaType? = MediaType.parse("application/json; charset=utf-8")
    }
}
