/*
 * Handles Cancel on the tale download notification. It stops TaleOfflineDownloadService, clears
 * all notifications, and removes the Mapbox region when the intent carries its id. On the disk
 * executor it sets the tale's download state back to NONE. The tale id is read from inside the job
 * bundle, not from a top-level extra.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.offline.tale

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.config.AppExecutors
import app.data.sync.AnalyticsLogger
import app.di.provider.NotificationAction
import app.di.provider.OfflineRegionRemover
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleOfflineDownloadState
import dagger.android.AndroidInjection

/**
 * Cancel from the tale download notification: stops the service, removes the Mapbox region and
 * sets the tale back to not downloaded.
 */
class TaleOfflineDownloadCancelBroadcastReceiver : BroadcastReceiver() {

    lateinit var appExecutors: AppExecutors
    lateinit var offlineRegionRemover: OfflineRegionRemover
    lateinit var analyticsLogger: AnalyticsLogger
    lateinit var featureDatabase: MteFeatureDatabase
    lateinit var talesRepository: TalesRepository

    override fun onReceive(context: Context, intent: Intent) {
        // This must run before the lateinit fields are used.
        AndroidInjection.inject(this, context)
        analyticsLogger.logNotificationActionStarted(NotificationAction.CANCEL)
        context.stopService(Intent(context, TaleOfflineDownloadService::class.java))
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

        val mapboxRegionId = intent.getLongExtra(TaleOfflineDownloadService.OFFLINE_DOWNLOAD_MAPBOX_REGION_ID_KEY, -1L)
        // -1 is the default when no Mapbox region id was sent; removal and its finished log are
        // then skipped.
        if (mapboxRegionId != -1L) {
            offlineRegionRemover.removeRegion(mapboxRegionId) { success, message ->
                analyticsLogger.logNotificationActionFinished(NotificationAction.CANCEL, if (success) "success" else "failed", message)
            }
        }
        // If the bundle or the tale id is missing, the tale's state is left unchanged.
        intent.getBundleExtra("OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY")?.getString("OFFLINE_DOWNLOAD_TALES_ID_BUNDLE_KEY")?.let { taleId ->
            appExecutors.diskExecutor.execute {
                talesRepository.updateDownloadState(taleId, TaleOfflineDownloadState.NONE.name).blockingGet()
                // The repository writes directly, so Room's tracker is refreshed to make observers
                // of the tale table see NONE.
                featureDatabase.invalidationTracker.refreshVersionsAsync()
            }
        }
    }
}
