package app.di.provider

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import app.data.sync.AnalyticsLogger
import app.data.sync.IdGenerator
import app.resource.access.ResourceResolver
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageActivity
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import com.mapbox.mapboxsdk.offline.OfflineRegionError
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Base for an offline map download. It receives region creation and status callbacks from Mapbox;
 * subclasses supply the notifications and what happens when the download finishes.
 */
abstract class OfflineDownloadService(name: String) : IntentService(name),
        OfflineManager.CreateOfflineRegionCallback,
        OfflineRegion.OfflineRegionObserver {
    //region >> Fields
    /** Extras describing the current download job. */
    protected lateinit var serviceBundle: Bundle
    /** The [OfflineRegion] to store the map tiles. */
    protected var offlineRegion: OfflineRegion? = null
        private set
    /** Indicates an [OfflineRegion] has finished downloading. */
    private var downloadComplete = false
    /** Indicates if all essential resources have been downloaded. */
    protected var resourcesReady = false
    /** True once the [OfflineRegion] is being deleted after a failure. */
    private var regionDeleting = false
    /** If true, this service is being destroyed and cleaned up. */
    protected var destroyed = false
    /** Becomes true when the job is cancelled. */
    protected var cancelled = false
    /** Map tile download progress in percent. */
    private var progress = 0
    /** Second progress value, averaged with [progress] in [updateProgress]. */
    protected var baseProgress = 0
    /** Manages all [Notification]s on the Android device. */
    protected lateinit var notificationManager: NotificationManager
    /** Looks up string resources. */
    @Inject
    lateinit var resourceAccessor: ResourceResolver
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsLogger
    /** Notification ID available to subclasses. */
    protected val foregroundNotificationId = IdGenerator.nextId()
    /** Notification ID available to subclasses. */
    protected val progressNotificationId = IdGenerator.nextId()
    /** Notification ID used for the offline download error notification which links to the deletion page. */
    protected val errorNotificationId = IdGenerator.nextId()
    /** Download progress which is tracked by observers to show a [Notification]. */
    protected val progressObservable = ObservableInt(0)
    /** Registers changes to the [progressObservable] and notifies Android. */
    private val progressCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // offlineRegion stays null until onCreate(OfflineRegion) stores it, so progress shows
            // as indeterminate until then.
            if (offlineRegion == null) {
                // update the progress behind the preparing notification
                showProgress(progressObservable.get(), true)
            } else {
                // update the progress bar behind the download notification
                showProgress(progressObservable.get(), false)
            }
        }
    }
    //endregion

    //region >> Progress Notifications
    /**
     * Change the appearance and behaviour of the on-going progress notification.
     * @param progress the progress value to display (ignored when indeterminate == true).
     * @param indeterminate if true the notification will show a busy indicator instead of a progress bar.
     */
    abstract fun showProgress(progress: Int, indeterminate: Boolean)

    /**
     * Can be used to show or hide the background processing notification.
     */
    abstract fun setForegroundMode(foreground: Boolean)

    /**
     * Called once its certain the download is finished.
     * @param success the outcome handed to the implementation, false unless given otherwise.
     */
    abstract fun setDownloadFinished(success: Boolean = false)

    /**
     * Called after the main download (map tiles) and icon downloads are fully completed.
     */
    abstract fun onDownloadComplete()
    //endregion

    private fun showErrorNotification() {
        // set up navigation intents
        val targetIntents = arrayOf(
                // hides/clears the other page and the black gap in the navigation history
                Intent(applicationContext, MainActivity::class.java).also {
                    // NEW_TASK is needed to launch from a notification. CLEAR_TOP keeps
                    // MainActivity as the single page under OfflineManageActivity.
                    it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                },
                // shows the deletion page over top of the emptied main page.
                Intent(applicationContext, OfflineManageActivity::class.java)
        )
        // combined pending intent with multiple destination arrays
        val pendingIntent = PendingIntent.getActivities(this,
                IdGenerator.nextId(),
                targetIntents,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val title = resourceAccessor.getString(R.string.offline_download_tile_error_notification_title)
        val description = resourceAccessor.getString(R.string.offline_download_tile_error_notification_description)
        val notificationBuilder = createNotificationBuilder().apply {
            setContentTitle(title)
            setTicker(title)
            setSmallIcon(R.drawable.ic_notification_small)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            setContentText(description)
            // description as body if the notification is expanded
            val textStyle = NotificationCompat.BigTextStyle()
            textStyle.bigText(description)
            setStyle(textStyle)
            // The retry button reuses the content intent, so it opens the same two pages.
            addAction(R.drawable.ic_retry_small,
                    resourceAccessor.getString(R.string.offline_download_tile_error_notification_button_text),
                    pendingIntent)
        }

        // errorNotificationId is fixed per service instance, so a repeat error replaces the
        // notification instead of stacking.
        notificationManager.notify(errorNotificationId, notificationBuilder.build())

        setForegroundMode(false);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        // this is only used for Oreo and higher
        val channelName = resourceAccessor.getString(R.string.offline_download_notification_channel_name)
        // This channel ID must match the one used in createNotificationBuilder.
        val notificationChannel = NotificationChannel("MTE_OFFLINE_DOWNLOAD_NOTIFICATION_CHANNEL",
                channelName,
                NotificationManager.IMPORTANCE_HIGH)
        // enable the notification LED light
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.GREEN
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationChannel.description = resourceAccessor.getString(R.string.offline_download_notification_channel_description)
        // register the channel with the system
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Logs the failure, then deletes the [offlineRegion] and runs [onDeleted] whether or not the deletion succeeds.
     */
    private fun deleteRegion(reason: String?, onDeleted: () -> Unit) {
        firebaseAnalyticsHelper.logOfflineDownloadFailure(reason)
        // Set before deleting so isIdle turns false and later errors or status updates are
        // ignored. Only resetJobState resets it. If offlineRegion is still null, no deletion
        // runs and onDeleted is called straight away.
        regionDeleting = true
        if (offlineRegion == null) {
            onDeleted()
            return
        }
        offlineRegion?.delete(object : OfflineRegion.OfflineRegionDeleteCallback {
            override fun onDelete() {
                onDeleted()
            }

            override fun onError(error: String?) {
                onDeleted()
            }
        })
    }

    /**
     * Calculates the total progress percent and displays it in the UI.
     */
    protected fun updateProgress() {
        // The two values are averaged with integer division. For example, baseProgress 41 and
        // progress 80 give 60.
        progressObservable.set((baseProgress + progress) / 2)
    }

    /**
     * Returns true when its valid to start a download.
     */
    protected fun isIdle(): Boolean {
        // Every Mapbox callback checks this first, so once any flag is set, further callbacks do
        // nothing.
        return !regionDeleting && !cancelled && !downloadComplete && !destroyed
    }

    /**
     * Calls [onDownloadComplete] if the download is complete.
     */
    protected fun checkCompletion() {
        // Both flags are required; onStatusChanged calls this right after setting
        // downloadComplete.
        if (downloadComplete && resourcesReady) onDownloadComplete()
    }

    /**
     * Clears what the previous job left, so a job queued on the same instance starts afresh.
     */
    protected fun resetJobState() {
        offlineRegion = null
        downloadComplete = false
        resourcesReady = false
        regionDeleting = false
        progress = 0
    }

    protected fun createNotificationBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(applicationContext, "MTE_OFFLINE_DOWNLOAD_NOTIFICATION_CHANNEL")
    }

    //region >> Implement Callbacks
    override fun mapboxTileCountLimitExceeded(limit: Long) {
        // Only the first failure deletes the region; after that, regionDeleting makes isIdle
        // false.
        if (isIdle()) {
            // delete and report
            deleteRegion("mapboxTileCountLimitExceeded: $limit") {
                showErrorNotification()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come before anything that reads resourceAccessor, such as
        // createNotificationChannel.
        AndroidInjection.inject(this)
        // The callback is registered before the first showProgress so later progress changes reach
        // the notification.
        progressObservable.addOnPropertyChangedCallback(progressCallback)
        // initialise the notification manager to display progress etc.
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // NotificationChannel only exists from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // apps that target Android Oreo (API level 26) must have a channel for notifications
            createNotificationChannel()
        }
        // put a notification in the status bar
        showProgress(0, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the service so Mapbox callbacks that arrive after destruction are ignored through
        // isIdle.
        destroyed = true
        // remove the persistent notification
        stopForeground(true)
    }

    override fun onError(error: String?) {
        if (isIdle()) {
            deleteRegion(error) {
                setDownloadFinished()
            }
        }
    }

    override fun onStatusChanged(status: OfflineRegionStatus?) {
        if (status == null) {
            return
        }

        // A required count of zero gives 0.0 instead of dividing by zero. For example, 50 of 200
        // give 25.0.
        val percent = if (status.requiredResourceCount > 0) (status.completedResourceCount * 100.0 / status.requiredResourceCount) else 0.0

        if (isIdle()) {
            // Setting downloadComplete makes isIdle false, so later status updates are ignored.
            if (status.isComplete) {
                // check resources as well before calling complete
                downloadComplete = true
                checkCompletion()
            } else {
                // show the combined progress
                progress = percent.roundToInt()
                updateProgress()
            }
        }
    }

    override fun onError(error: OfflineRegionError?) {
        if (isIdle()) {
            // The reason may be null when error is null.
            deleteRegion(error?.reason) {
                setDownloadFinished()
            }
        }
    }

    override fun onCreate(offlineRegion: OfflineRegion?) {
        // Stored first so progressCallback switches the notification to a determinate progress
        // bar.
        this.offlineRegion = offlineRegion
        offlineRegion?.setDownloadState(OfflineRegion.STATE_ACTIVE)
        offlineRegion?.setObserver(this)
    }
    //endregion
}
