/*
 * Handles the Cancel action on the explore download's progress notification. It stops
 * ExploreOfflineDownloadService and clears every notification this app has posted. It then uses
 * the two ids the service put into the action intent: the Mapbox region id to remove downloaded
 * tiles, and the stored region id to delete the saved region on the disk executor.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.offline.explore

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.config.AppExecutors
import app.data.sync.AnalyticsLogger
import app.di.provider.NotificationAction
import app.di.provider.OfflineRegionRemover
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository
import dagger.android.AndroidInjection

/**
 * Cancel from the download notification: stops the download service, then removes the Mapbox
 * region and the stored region.
 */
class ExploreOfflineDownloadCancelBroadcastReceiver : BroadcastReceiver() {

    lateinit var offlineDatabase: MteOfflineDatabase
    lateinit var appExecutors: AppExecutors
    lateinit var offlineRegionRemover: OfflineRegionRemover
    lateinit var analyticsLogger: AnalyticsLogger
    lateinit var offlineRegionRepository: OfflineRegionRepository

    override fun onReceive(context: Context, intent: Intent) {
        // This must run first: the lateinit fields below it throw until injection sets them.
        AndroidInjection.inject(this, context)
        analyticsLogger.logNotificationActionStarted(NotificationAction.CANCEL)
        context.stopService(Intent(context, ExploreOfflineDownloadService::class.java))
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

        val regionId = intent.getStringExtra(ExploreOfflineDownloadService.OFFLINE_DOWNLOAD_REGION_ID_KEY)
        val mapboxRegionId = intent.getLongExtra(ExploreOfflineDownloadService.OFFLINE_DOWNLOAD_MAPBOX_REGION_ID_KEY, -1L)
        // The service puts -1 when no Mapbox region had been created yet. In that case removal is
        // skipped and no finished event is logged.
        if (mapboxRegionId != -1L) {
            offlineRegionRemover.removeRegion(mapboxRegionId) { success, message ->
                analyticsLogger.logNotificationActionFinished(NotificationAction.CANCEL, if (success) "success" else "failed", message)
            }
        }
        regionId?.let {
            // `blockingGet` waits for the delete, so it runs on the disk executor rather than on
            // the main thread that calls onReceive.
            appExecutors.diskExecutor.execute { offlineRegionRepository.deleteOfflineRegion(it).blockingGet() }
        }
    }
}
