/*
 * Holds the settings for one request: how to read the cache, how to call the network, when to
 * refresh, and the LiveData and paging factories. build hands these settings to RequestExecutor,
 * which reads the fields only when its methods run.
 */
package app.data.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.resource.access.ConnectivityChecker

class RequestBuilder<T>(
    val repository: ScopedRequest,
    val connectivityHelper: ConnectivityChecker
) {

    var networkCall: (() -> T?)? = null
    /**
     * Receives only the non-null data of a NETWORK_GET that actually fetched.
     */
    var callback: ((T) -> Unit)? = null
    var cacheCall: (() -> T)? = null

    /**
     * Must be set before getResult, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var requestType: RequestType

    var liveDataFactory: () -> LiveData<T>? = NewLiveDataSupplier()
    /**
     * With no factory set, getPagedFactory throws.
     */
    var dataSourceFactory: () -> DataSource.Factory<*, T>? = NullSupplier()
    /**
     * By default every NETWORK_GET fetches, even when cached data exists.
     */
    var refreshStateSupplier: () -> RefreshType = RefreshNeededSupplier()

    fun build(): RequestExecutor<T> {
        return RequestExecutor(this)
    }

    private class NewLiveDataSupplier<T> : () -> MutableLiveData<T> {
        override fun invoke(): MutableLiveData<T> = MutableLiveData()
    }

    private class NullSupplier<T> : () -> DataSource.Factory<*, T>? {
        override fun invoke(): DataSource.Factory<*, T>? = null
    }

    private class RefreshNeededSupplier : () -> RefreshType {
        override fun invoke(): RefreshType = RefreshType.REFRESH_NEEDED
    }
}
