/*
 * Loads the bundled news CSS JSON from assets and keeps the server's last-change marker for news
 * CSS in shared preferences. loadCachedCss parses the asset with Gson and, on success, tells the
 * sync manager that news loading has finished. The save, read and clear methods all share one
 * fixed preference key, so the next read returns whatever was last saved.
 */
package app.di.news

import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiNewsCssResponse
import core.context.ContextProvider
import app.data.remote.ScopedRequest
import app.data.sync.AppDataSyncManager
import app.resource.access.JsonHelper
import app.util.getSharedPrefs
import com.google.gson.reflect.TypeToken

class NewsCssStore(
    private val contextProvider: ContextProvider,
    private val jsonHelper: JsonHelper
) : ScopedRequest() {
    /**
     * Returns null, and leaves the sync manager untouched, when the asset is missing or parses to
     * null.
     */
    fun loadCachedCss(appDataUpdateService: AppDataSyncManager): MteApiNewsCssResponse? =
        jsonHelper.readAsset("news/style.json")?.let { result ->
            jsonHelper.fromJson(
                result,
                CssResponseType().type
            ) as MteApiNewsCssResponse?
        }?.let { css ->
            // mark news css as loaded from local asset
            appDataUpdateService.newsDataLoading.postValue(false)
            appDataUpdateService.completeSyncIfReady()
            css // return
        }
    /**
     * Uses context here while the read and save methods use appContext, and commit writes
     * synchronously.
     */
    fun clearLastChangedInfo() {
        val context = contextProvider.context ?: return
        context.getSharedPrefs().edit().apply {
            remove(lastChangedKey())
            commit()
        }
    }

    fun getLastChangedInfo(): String? =
        contextProvider.appContext?.let { it.getSharedPrefs().getString(lastChangedKey(), null) }

    /**
     * A null lastChange, or a missing app context, falls through to clearing the key, so a
     * response with no date removes the old marker.
     */
    fun saveLastChangedInfo(lastChange: String?) {
        if (lastChange?.let { contextProvider.appContext }?.let { it.getSharedPrefs().edit() }?.let {
                it.putString(lastChangedKey(), lastChange)
                it.commit()
            } != null
        ) return
        // clear previous info
        clearLastChangedInfo()
    }

    private fun lastChangedKey() = "NEWS_CSS_DATA_LAST_CHANGED_INFO_BUNDLE_KEY"

    class CssResponseType : TypeToken<MteApiNewsCssResponse>()
}
