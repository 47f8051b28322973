/*
 * Runs a RequestBuilder's settings on each getResult call and wraps the outcome in a Resource.
 * DATA reads only the cache. NETWORK_GET and NETWORK_CUD first check connectivity; GET then
 * fetches only when the repository's in-flight flag is free and the cache is missing, an empty
 * list or due for refresh, while CUD always calls the network. Exceptions thrown by the network
 * call become FAILED resources.
 */
package app.data.remote

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.resource.access.ConnectivityChecker

class RequestExecutor<T>(private val builder: RequestBuilder<T>) {

    private val connectivity: ConnectivityChecker = builder.connectivityHelper
    private val repository: ScopedRequest = builder.repository

    private fun execute(): Resource<T>? {
        // Every path ends by releasing the repository's in-flight flag, including DATA, which
        // never acquires it.
        return (when (builder.requestType) {
            RequestType.DATA -> resolveData()
            RequestType.NETWORK_GET, RequestType.NETWORK_CUD -> resolveConnection()
        }).also { repository.release() }
    }

    /**
     * A missing cacheCall still yields SUCCESS, with null data.
     */
    private fun resolveData(): Resource<T> {
        val data = builder.cacheCall?.invoke()
        return Resource(responseType = ResponseStatus.SUCCESS, data = data)
    }

    private fun resolveConnection(): Resource<T>? {
        // When offline, the request reports NO_CONNECTION without touching the cache or the
        // network.
        return when (connectivity.isConnected()) {
            true -> resolveNetwork()
            false -> Resource(responseType = ResponseStatus.NO_CONNECTION)
            else -> null
        }
    }

    private fun resolveNetwork(): Resource<T>? {
        return when (builder.requestType) {
            RequestType.NETWORK_GET -> resolveNetworkGet()
            RequestType.NETWORK_CUD -> resolveNetworkCud()
            else -> null
        }
    }

    /**
     * Returns null rather than the cache when no fetch happens. For example, a non-empty cached
     * list with NO_REFRESH_NEEDED returns null, and so does a flag that is already held.
     */
    private fun resolveNetworkGet(): Resource<T>? {
        var resource: Resource<T>? = null
        val cache = builder.cacheCall?.invoke()
        val shouldRefresh = builder.refreshStateSupplier()

        // tryAcquire runs first, so a busy repository skips the fetch entirely. An empty list
        // counts the same as having no cache.
        if (repository.tryAcquire()
            && (cache == null
                    || cache is List<*> && cache.isEmpty()
                    || shouldRefresh == RefreshType.REFRESH_NEEDED)
        ) {
            // A missing networkCall leaves resource null.
            resource = builder.networkCall?.let { safeCall(it) }
            builder.callback?.let { callback ->
                resource?.data?.let { data -> callback(data) }
            }
        }
        return resource
    }

    private fun resolveNetworkCud(): Resource<T>? {
        return builder.networkCall?.let { safeCall(it) }
    }

    /**
     * A null result maps to NO_CONTENT and a non-null one to SUCCESS. Any Exception is logged and
     * turned into FAILED, carrying its message.
     */
    private fun safeCall(call: () -> T?): Resource<T>? {
        return try {
            val result = call()
            if (result != null) {
                Resource(responseType = ResponseStatus.SUCCESS, data = result)
            } else {
                Resource(responseType = ResponseStatus.NO_CONTENT)
            }
        } catch (e: Exception) {
            val message = e.message
            Log.e("MTE", "API request returns with error: $message ${e.printStackTrace()}")
            // Rethrows only for the debugDevelopment build of the dev flavor
            if ("releaseDelwpProduction" == "debugDevelopment" && "client" == "dev") {
                throw IllegalStateException(e.message)
            } else {
                Resource(responseType = ResponseStatus.FAILED, message = e.message)
            }
        }
    }

    fun getResult(): Resource<T>? = execute()

    /**
     * The key type K is not checked at runtime; only a null factory fails here.
     */
    fun <K> getPagedFactory(): DataSource.Factory<K, T> {
        val raw = builder.dataSourceFactory()
            ?: throw TypeCastException("null cannot be cast to non-null type androidx.paging.DataSource.Factory<K, T>")
        @Suppress("UNCHECKED_CAST")
        return raw as DataSource.Factory<K, T>
    }

    /**
     * Falls back to a new empty MutableLiveData when the factory yields null.
     */
    fun getLiveData(): LiveData<T> {
        return builder.liveDataFactory() ?: MutableLiveData()
    }
}
