/*
 * Downloads hunting-area map features through a request built by the injected factory and mirrors
 * them into the local map database. The stored version string is sent with each feature request,
 * then replaced by the response's last change date. A non-empty result replaces every stored
 * hunting area inside the database's transaction executor, while an empty result leaves existing
 * rows in place.
 */
package app.data.local

import app.config.AppUrls
import app.data.interceptor.ApiInterceptorRegistrar
import app.data.remote.RequestBuilderFactory
import app.data.remote.RequestType
import app.data.remote.Resource
import app.data.remote.ScopedRequest
import app.http.switchmap.ApiRequester
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.models.MapFeatureType
import core.context.ContextProvider
import kotlinx.coroutines.withContext

/**
 * This class is responsible for managing all hunting requests/data.
 *
 * The last change date of the fetched data is saved to shared preferences as the "version number"
 * and sent along with the next fetch request.
 */
class HuntingRepository(
    authRepository: ApiInterceptorRegistrar,
    private val factory: RequestBuilderFactory,
    mteMapDatabase: MteMapDatabase,
    private val contextProvider: ContextProvider
) : ScopedRequest() {

    private val database = mteMapDatabase

    /**
     * Backed by shared preferences on every access: the getter yields null and the setter does
     * nothing when the context provider has no context.
     */
    var versionNumber: String?
        get() = (contextProvider.getContext()?.getSharedPrefs()?.getString("HUNTING_DATA_VERSION_NUMBER", null))
        set(version) {
            contextProvider.getContext()?.getSharedPrefs()?.edit()
                ?.putString("HUNTING_DATA_VERSION_NUMBER", version)?.commit()
        }

    private fun clearDatabase() {
        database.huntingAreaDao().clear()
    }

    /**
     * After removal, versionNumber reads null, so the next fetch sends no version.
     */
    fun clearStoredVersion() {
        contextProvider.getContext()?.getSharedPrefs()?.edit()
            ?.remove("HUNTING_DATA_VERSION_NUMBER")?.commit()
    }

    suspend fun fetchHunting(): Resource<List<HuntingArea>>? = withContext(ioContext) {
        factory.create<List<HuntingArea>>(this@HuntingRepository).apply {
            requestType = RequestType.NETWORK_GET
            networkCall = {
                val list = ArrayList<HuntingArea>()
                val response = ApiRequester(AppUrls.apiBaseUrl)
                    .requestFeatures(arrayOf(MapFeatureType.HUNTING_AREA), versionNumber)
                response?.let {
                    // The version is updated whenever a response arrives, even one with zero
                    // results.
                    versionNumber = it.meta.lastChangeDate
                    list.addAll(it.results.filterNotNull().map { feature -> HuntingArea.create(feature) })
                }
                list
            }
            callback = { data ->
                database.transactionExecutor.execute {
                    // Clearing only on non-empty data means an empty result keeps the rows already
                    // stored, and inserting the empty array then adds nothing.
                    if (data.isNotEmpty()) {
                        clearDatabase()
                    }
                    val dao = database.huntingAreaDao()
                    dao.insert(*data.toTypedArray())
                }
            }
        }.build().getResult()
    }
}
