/*
 * Keeps the device's push-notification state in shared preferences and syncs it with the
 * notifications server, and mirrors the server's location and topic subscription settings into a
 * local database. Each server or database read goes through a request built by the factory, with a
 * network call or a cache call set before build().getResult(), and most suspend methods switch to
 * io() first. Registration runs in a fixed order: requestFirebaseToken fetches a token,
 * saveDeviceToken stores it, and updatePushNotificationTokenToServer registers it and records
 * whether that succeeded. The two preference flags and the stored token are the state shared
 * between these steps.
 */
package app.di.notifications

import app.config.AppUrls
import app.data.interceptor.ApiInterceptorRegistrar
import app.data.remote.RequestBuilderFactory
import app.data.remote.RequestType
import app.data.remote.Resource
import app.data.remote.ScopedRequest
import app.http.switchmap.NotificationsApiClient
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.MteNotificationsDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.LocationsNotificationsSettingsElement
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.NotificationsElementData
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.TopicsNotificationsSettingsElement
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiMessageResponse
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiNotificationsPreferencesResponse
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiPostNotificationsManagePayload
import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiPostNotificationsSubscriptionPayload
import au.gov.belleren.dewlp.ffmv.jalvania.models.NotificationType
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import core.context.ContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passes itself to factory.create as the owner of every request it builds, and uses launch from
 * its ScopedRequest base.
 */
class NotificationsRepository(
    authRepository: ApiInterceptorRegistrar,
    factory: RequestBuilderFactory,
    private val contextProvider: ContextProvider,
    private val notificationsDatabase: MteNotificationsDatabase
) : ScopedRequest() {

    private val factory: RequestBuilderFactory = factory

    /**
     * Falls back to false both when no context is available and when the preference was never
     * written, so an unset device counts as disabled.
     */
    fun isPushNotificationEnabled(): Boolean {
        return contextProvider.context?.let {
            it.getSharedPrefs()?.getBoolean("enable_push_notification_pref", false)
        } ?: false
    }

    /**
     * Uses commit, which writes synchronously, so a read that follows sees the new value; without
     * a context the call does nothing.
     */
    fun savePushNotificationEnabled(isEnabled: Boolean) {
        contextProvider.context?.let {
            it.getSharedPrefs()?.edit()?.apply {
                putBoolean("enable_push_notification_pref", isEnabled)
                commit()
            }
        }
    }

    /**
     * Chooses the call by the flag: false deregisters the stored token and true registers it. If
     * no token has been saved, or the chosen call yields null, an empty Resource() is returned, so
     * callers never get null.
     */
    suspend fun enablePushNotification(enable: Boolean): Resource<MteApiMessageResponse?> {

        val token = readDeviceToken()
        if (token != null) {
            val r: Resource<MteApiMessageResponse?>?
            r = if (!enable) {
                deRegisterNotification(token)
            } else {
                registerNotification(token)
            }
            if (r != null) {
                return r
            }
        }
        return Resource()
    }

    /**
     * Sends the token to the register endpoint on the io() dispatcher and returns the built
     * request's result, which may be null.
     */
    suspend fun registerNotification(token: String): Resource<MteApiMessageResponse?>? {
        return withContext(io()) {
            return@withContext factory.create<MteApiMessageResponse?>(this@NotificationsRepository).run {
                this.requestType = RequestType.NETWORK_GET
                this.networkCall = {
                    val notificationApiClient = NotificationsApiClient(AppUrls.mobileBaseUrl)
                    notificationApiClient.registerNotification(MteApiPostNotificationsManagePayload(token))
                }
                build().getResult()
            }
        }
    }

    /**
     * Mirrors registerNotification but calls the deregister endpoint with the same token payload.
     */
    suspend fun deRegisterNotification(token: String): Resource<MteApiMessageResponse?>? {
        return withContext(io()) {
            return@withContext factory.create<MteApiMessageResponse?>(this@NotificationsRepository).run {
                this.requestType = RequestType.NETWORK_GET
                this.networkCall = {
                    val notificationApiClient = NotificationsApiClient(AppUrls.mobileBaseUrl)
                    notificationApiClient.deregisterNotification(MteApiPostNotificationsManagePayload(token))
                }
                build().getResult()
            }
        }
    }

    /**
     * Fetches a token only when push is enabled and the last upload was not recorded as
     * successful. For example, enabled=true with the flag false starts requestFirebaseToken, while
     * a flag already true skips it.
     */
    fun refreshTokenIfNeeded() {
        if (readTokenUpdatedFlag().not() && isPushNotificationEnabled()) {
            requestFirebaseToken()
        }
    }

    /**
     * Runs asynchronously: the listener fires once the token task completes.
     */
    fun requestFirebaseToken() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                // Saving has to come before uploading, because updatePushNotificationTokenToServer
                // reads the token back from preferences rather than taking it as an argument.
                task.result?.token?.let { token ->
                    launch {
                        saveDeviceToken(token)
                        updatePushNotificationTokenToServer()
                    }
                }
            })
    }

    /**
     * Records whether the stored token was last accepted by the server; it defaults to false,
     * which lets refreshTokenIfNeeded retry.
     */
    private fun readTokenUpdatedFlag(): Boolean {
        return contextProvider.context?.let {
            it.getSharedPrefs()?.getBoolean("push_notification_token_updated_to_server_pref", false)
        } ?: false
    }

    private fun saveTokenUpdatedFlag(tokenUpdated: Boolean) {
        contextProvider.context?.let {
            it.getSharedPrefs()?.edit()?.apply {
                putBoolean("push_notification_token_updated_to_server_pref", tokenUpdated)
                commit()
            }
        }
    }

    /**
     * Does nothing while push is disabled, so the flag keeps its old value. Otherwise it registers
     * the stored token and sets the flag from the response: data present means true, and data
     * absent means false.
     */
    suspend fun updatePushNotificationTokenToServer() {
        if (!isPushNotificationEnabled()) return
        val resp: Resource<MteApiMessageResponse?>? = enablePushNotification(true)
        resp?.let {
            it.data?.let {
                saveTokenUpdatedFlag(true)
            }
            // Covers the absent-data case separately, so any unsuccessful registration clears the
            // flag and the next refresh tries again.
            if (it.data == null) {
                saveTokenUpdatedFlag(false)
            }
        }
    }

    /**
     * Overwrites any earlier token. The updated flag is not reset here;
     * updatePushNotificationTokenToServer sets it after the upload.
     */
    fun saveDeviceToken(token: String) {
        contextProvider.context?.let {
            it.getSharedPrefs()?.edit()?.apply {
                putString("firebase_device_token_pref", token)
                commit()
            }
        }
    }

    /**
     * Returns null when there is no context or no token has been saved.
     */
    private fun readDeviceToken(): String? {
        return contextProvider.context?.let {
            it.getSharedPrefs()?.getString("firebase_device_token_pref", null)
        }
    }

    /**
     * Builds the location list from the server's preferences response, or yields null when the
     * response is null.
     */
    fun getLocationsSubscriptionFromServer() = factory.create<List<LocationsNotificationsSettingsElement>>(this).run {
        requestType = RequestType.NETWORK_GET
        networkCall = {
            val list = ArrayList<LocationsNotificationsSettingsElement>()
            val locationsList: MteApiNotificationsPreferencesResponse? =
                NotificationsApiClient(AppUrls.mobileBaseUrl)
                    .getNotificationsPreferences(NotificationType.LOCATIONS)
            if (locationsList != null) {
                // Locations pass their results through filterNotNull before mapping, while topics
                // map results directly.
                for (element in locationsList.results.filterNotNull()) {
                    list.add(LocationsNotificationsSettingsElement.create(element))
                }
                list
            } else {
                null
            }
        }
        // Replaces every stored location setting with the fresh list by deleting first, so rows
        // the server no longer returns are dropped rather than kept.
        callback = {
            notificationsDatabase.locationsDao().deleteAll()
            notificationsDatabase.locationsDao().insertSettings(*it.toTypedArray())
        }

        build().getResult()
    }

    /**
     * Works like the locations fetch but with the TOPICS type, mapping every result into a topic
     * element.
     */
    fun getTopicsSubscriptionFromServer() = factory.create<List<TopicsNotificationsSettingsElement>>(this).run {
        requestType = RequestType.NETWORK_GET
        networkCall = {
            val list = ArrayList<TopicsNotificationsSettingsElement>()
            val locationsList: MteApiNotificationsPreferencesResponse? =
                NotificationsApiClient(AppUrls.mobileBaseUrl)
                    .getNotificationsPreferences(NotificationType.TOPICS)
            if (locationsList != null) {
                for (element in locationsList.results) {
                    list.add(TopicsNotificationsSettingsElement.create(element))
                }
                list
            } else {
                null
            }
        }
        // Deletes all stored topics before inserting, so the table ends up holding exactly the
        // last fetched list.
        callback = {
            notificationsDatabase.topicsDao().deleteAll()
            notificationsDatabase.topicsDao().insertTopics(*it.toTypedArray())
        }
        build().getResult()
    }

    /**
     * Sends the chosen location and topic categories together with the device token in one
     * subscription payload.
     */
    suspend fun postNotificationsPreferences(
        locationsCategories: Array<String?>,
        topicsCategories: Array<String?>
    ): Resource<MteApiMessageResponse?>? {
        return withContext(io()) {
            return@withContext factory.create<MteApiMessageResponse?>(this@NotificationsRepository).run {
                requestType = RequestType.NETWORK_GET
                // Requires a saved device token: the !! inside the call throws when
                // readDeviceToken returns null.
                networkCall = {
                    val token = readDeviceToken()!!
                    val notificationApiClient = NotificationsApiClient(AppUrls.mobileBaseUrl)
                    notificationApiClient.postSubscriptions(
                        MteApiPostNotificationsSubscriptionPayload(
                            token,
                            topicsCategories,
                            locationsCategories
                        )
                    )
                }
                build().getResult()
            }
        }
    }

    /**
     * Counts stored location rows whose enabled state equals isEnabled, reading only the local
     * database. For example, passing false counts the disabled rows.
     */
    suspend fun getLocationSubscriptionStatus(isEnabled: Boolean): Resource<Int>? {
        return withContext(io()) {
            factory.create<Int>(this@NotificationsRepository).run {
                requestType = RequestType.DATA
                cacheCall = {
                    val dao = notificationsDatabase.locationsDao()
                    val itemCount: Int = dao.countEnabled(isEnabled)
                    itemCount
                }
                build().getResult()
            }
        }
    }

    /**
     * Reads only from the database filled by getLocationsSubscriptionFromServer, so it returns
     * nothing new until that fetch has stored data.
     */
    suspend fun getLocationSubscriptionFromDB(): Resource<List<NotificationsElementData>>? {
        return withContext(io()) {
                return@withContext factory.create<List<NotificationsElementData>>(this@NotificationsRepository).run {
                    this.requestType = RequestType.DATA
                    this.cacheCall = {
                        notificationsDatabase.locationsDao().getAllSettings()
                    }
                    build().getResult()
                }
            }
    }

    /**
     * Returns the topics that getTopicsSubscriptionFromServer last stored, without any network
     * call.
     */
    suspend fun getTopicSubscriptionFromDB(): Resource<List<NotificationsElementData>>? {
        return withContext(io()) {
            return@withContext factory.create<List<NotificationsElementData>>(this@NotificationsRepository).run {
                this.requestType = RequestType.DATA
                this.cacheCall = {
                    notificationsDatabase.topicsDao().getAllTopics()
                }
                build().getResult()
            }
        }
    }

    /**
     * Same count as getLocationSubscriptionStatus, run against the topics table.
     */
    suspend fun getTopicSubscriptionStatus(isEnabled: Boolean): Resource<Int>? {
        return withContext(io()) {
            factory.create<Int>(this@NotificationsRepository).run {
                requestType = RequestType.DATA
                cacheCall = {
                    val dao = notificationsDatabase.topicsDao()
                    val itemCount: Int = dao.countEnabled(isEnabled)
                    itemCount
                }
                build().getResult()
            }
        }
    }

    /**
     * Queries the DAO directly on io(), with no Resource wrapper, and accepts a null category.
     */
    suspend fun getLocationsNotifications(category: String?): List<NotificationsElementData> {
        return withContext(io()) {
            notificationsDatabase.locationsDao().getByTopic(category)
        }
    }

    /**
     * Changes only the local rows; the server sees the change only after
     * postNotificationsPreferences.
     */
    suspend fun updateLocationsNotificationsAll(enabled: Boolean) {
        return withContext(io()) {
            notificationsDatabase.locationsDao().setAllEnabled(enabled)
        }
    }

    /**
     * Updates the local rows for one category; like the other updates, nothing is sent to the
     * server here.
     */
    suspend fun updateLocationsNotifications(category: String, enabled: Boolean) {
        return withContext(io()) {
            notificationsDatabase.locationsDao().apply {
                setEnabledForTopic(category, enabled)
            }
        }
    }

    suspend fun getLocationsNotificationsDetailsAsList(category: String): List<NotificationsElementData> {
        return withContext(io()) {
            notificationsDatabase.locationsDao().getByCategory(category)
        }
    }

    /**
     * Sets the enabled state of every stored topic at once.
     */
    suspend fun updateTopicsNotificationsAll(enabled: Boolean) {
        return withContext(io()) {
            notificationsDatabase.topicsDao().setAllEnabled(enabled)
        }
    }

    /**
     * Changes one topic's local enabled state; no server call is made.
     */
    suspend fun updateTopicsNotifications(topic: String, enabled: Boolean) {
        return withContext(io()) {
            notificationsDatabase.topicsDao().setTopicEnabled(topic, enabled)
        }
    }

    /**
     * Filters stored topics by category, passing a null category straight to the DAO.
     */
    suspend fun getTopicsNotifications(category: String?): List<NotificationsElementData> {
        return withContext(io()) {
            notificationsDatabase.topicsDao().getByCategory(category)
        }
    }

    suspend fun getTopicsNotificationsDetailsAsList(topic: String): List<NotificationsElementData> {
        return withContext(io()) {
            notificationsDatabase.topicsDao().getByTopic(topic)
        }
    }
}
