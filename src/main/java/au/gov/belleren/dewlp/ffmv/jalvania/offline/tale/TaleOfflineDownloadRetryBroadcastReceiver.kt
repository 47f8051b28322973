/*
 * Handles Retry on the tale download error notification. It clears all notifications, then on the
 * disk executor marks the tale DOWNLOADING and refreshes Room's tracker. Only after that write
 * does it restart TaleOfflineDownloadService with the same bundle on the main thread executor, so
 * the state is written before the service starts.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.offline.tale

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.config.AppExecutors
import app.data.sync.AnalyticsLogger
import app.di.provider.NotificationAction
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleOfflineDownloadState
import dagger.android.AndroidInjection

/**
 * Retry from the tale download error notification: marks the tale as downloading again and
 * restarts the service with the same bundle.
 */
class TaleOfflineDownloadRetryBroadcastReceiver : BroadcastReceiver() {

    lateinit var appExecutors: AppExecutors
    lateinit var analyticsLogger: AnalyticsLogger
    lateinit var featureDatabase: MteFeatureDatabase
    lateinit var talesRepository: TalesRepository

    override fun onReceive(context: Context, intent: Intent) {
        // This must run before the lateinit fields are used.
        AndroidInjection.inject(this, context)
        analyticsLogger.logNotificationActionStarted(NotificationAction.RETRY)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // With no bundle or no tale id, the method returns after clearing notifications; nothing
        // restarts and no finished event is logged.
        val bundle = intent.getBundleExtra("OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY") ?: return
        val taleId = bundle.getString("OFFLINE_DOWNLOAD_TALES_ID_BUNDLE_KEY") ?: return
        appExecutors.diskExecutor.execute {
            // This waits for the write before the service is started below.
            talesRepository.updateDownloadState(taleId, TaleOfflineDownloadState.DOWNLOADING.name).blockingGet()
            // Observers of the tale table are told it changed, because the write bypassed Room's
            // own notification.
            featureDatabase.invalidationTracker.refreshVersionsAsync()
            // The hop back to the main thread executor makes the start happen only after the state
            // write above.
            appExecutors.mainThreadExecutor.execute {
                val serviceIntent = Intent(context, TaleOfflineDownloadService::class.java)
                    .putExtra("OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY", bundle)
                // From Android O on, the service must be started as a foreground service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceIntent)
                } else {
                    context.startService(serviceIntent)
                }
                // This logs success once the start call returns, not when the download ends.
                analyticsLogger.logNotificationActionFinished(NotificationAction.RETRY, "success")
            }
        }
    }
}
