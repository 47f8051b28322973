/*
 * Handles Retry on the explore download error notification. It clears all notifications and starts
 * ExploreOfflineDownloadService again with the job bundle the failed run put into the action
 * intent. The new run stores a new region under a fresh clock-based id.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.offline.explore

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.data.sync.AnalyticsLogger
import app.di.provider.NotificationAction
import dagger.android.AndroidInjection

/**
 * Retry from the error notification: starts the download service again with the bundle the failed
 * download was started with.
 */
class ExploreOfflineDownloadRetryBroadcastReceiver : BroadcastReceiver() {

    lateinit var analyticsLogger: AnalyticsLogger

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        analyticsLogger.logNotificationActionStarted(NotificationAction.RETRY)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // The bundle goes back under the same key onHandleIntent reads; without it, onHandleIntent
        // returns at once.
        val serviceIntent = Intent(context, ExploreOfflineDownloadService::class.java)
            .putExtra("OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY", intent.getBundleExtra("OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY"))
        // From Android O on, the service must be started as a foreground service; it calls
        // startForeground through setForegroundMode(true).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
        // "success" means only that the start call returned, not that the download worked.
        analyticsLogger.logNotificationActionFinished(NotificationAction.RETRY, "success")
    }
}
