package app.di.provider

import android.util.Log
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion

/**
 * Provides a useful API to remove an [OfflineRegion] with ease
 * using the [OfflineManager] and adapting the [OfflineManager.ListOfflineRegionsCallback]
 * to callbacks.
 *
 * @param offlineManager the [OfflineManager] instance from Mapbox.
 */
class OfflineRegionRemover(private val offlineManager: OfflineManager) {

    /**
     * Attempts to tidy up any leftover records of the offline region.
     *
     * @param regionId The ID of [OfflineRegion] to remove.
     * @param callback called with the result of listing or deleting the offline region.
     */
    fun removeRegion(regionId: Long, callback: (success: Boolean, message: String?) -> Unit) {
        // The callback is reported from the list callback, not from this call.
        offlineManager.listOfflineRegions(RegionListCallback(regionId, callback))
    }

    private class RegionListCallback(private val regionId: Long,
                                     private val callback: (success: Boolean, message: String?) -> Unit)
        : OfflineManager.ListOfflineRegionsCallback {
        override fun onError(error: String?) {
            Log.d(OfflineRegionRemover::class.java.name, "Error while retrieving existing offline regions: $error")
            callback(false, error)
        }

        /**
         * If the list is null or no region matches, callback is never called. Each matching region
         * triggers its own deletion and callback.
         */
        override fun onList(offlineRegions: Array<out OfflineRegion>?) {
            // attempt to delete the specified region
            offlineRegions?.forEach {
                if (it.id == regionId) {
                    it.delete(object : OfflineRegion.OfflineRegionDeleteCallback {
                        override fun onDelete() {
                            Log.d(OfflineRegionRemover::class.java.name, "Offline region successfully deleted.")
                            callback(true, null)
                        }

                        override fun onError(error: String?) {
                            Log.d(OfflineRegionRemover::class.java.name, "Error while deleting offline region: $error")
                            callback(false, error)
                        }
                    })
                }
            }
        }
    }
}
