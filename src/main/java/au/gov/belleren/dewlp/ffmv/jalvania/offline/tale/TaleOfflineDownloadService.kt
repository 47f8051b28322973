/*
 * Runs one offline download job for a tale. onHandleIntent reads the tale id, loads the tale and
 * builds a tile region around its POIs and its track start site's bounds. It asks the
 * OfflineManager, on the main executor, to create that region, with this service as the callback.
 * While the tiles load, it fetches each feature's detail, audio and hero image, advancing progress
 * as it goes, then blocks on the finished latch. setDownloadFinished records the outcome, swaps
 * the notification and releases the latch; onDestroy releases it too. storeDownloadState then
 * writes COMPLETED or NONE for the tale.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.offline.tale

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import app.data.audio.AudioFileLoader
import app.data.sync.IdGenerator
import app.data.sync.ImageSizer
import app.data.sync.RegionBoundsHelper
import app.di.provider.NotificationAction
import app.di.provider.OfflineDownloadService
import app.resource.access.Clock
import app.resource.access.JsonHelper
import async.task.execution.future.FutureTaskFactory
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.mapbox.MapboxOfflineRegionMetadata
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleOfflineDownloadState
import au.gov.belleren.ffm.mte.android.R
import app.config.AppUrls
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition
import java.util.concurrent.CountDownLatch

/**
 * Downloads a tale for offline use: the map tiles around its track, its POIs' feature details and
 * their audio files. The tale's download state follows the outcome; progress, cancel and retry go
 * through the notification.
 */
class TaleOfflineDownloadService : OfflineDownloadService("au.gov.belleren.dewlp.ffmv.jalvania.tale_offline_download_service") {

    /**
     * None of these lateinit dependencies is assigned in this class, so each must be set before
     * onHandleIntent reads it; an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var futureTaskFactory: FutureTaskFactory
    lateinit var imageSizer: ImageSizer
    lateinit var featureDatabase: MteFeatureDatabase
    lateinit var featureDetailRepository: FeatureDetailMapFeatureRepository
    lateinit var jsonHelper: JsonHelper
    lateinit var offlineManager: OfflineManager
    lateinit var regionBoundsHelper: RegionBoundsHelper
    lateinit var clock: Clock
    lateinit var audioFileLoader: AudioFileLoader
    lateinit var talesRepository: TalesRepository
    lateinit var trackStartSiteRepository: TrackStartSiteRepository

    /**
     * Used by setDownloadFinished to log a successful download under this id; stays null until an
     * intent carrying an id arrives.
     */
    private var taleId: String? = null
    /** The job's bundle, handed to the cancel and retry receivers. */
    private var jobBundle: Bundle? = null
    /**
     * Written by setDownloadFinished and read by storeDownloadState after the latch opens; reset
     * at each job start so an earlier job's success cannot carry over.
     */
    private var succeeded = false
    /** Released once the download finished, failed or was cancelled; the worker waits on it. */
    @Volatile
    private var finished = CountDownLatch(1)

    /**
     * Handles one whole job and returns only after the outcome is stored; without a bundle or tale
     * id it returns before entering foreground mode or writing any state.
     */
    override fun onHandleIntent(intent: Intent?) {
        serviceBundle = intent?.getBundleExtra("OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY") ?: return
        val id = serviceBundle.getString("OFFLINE_DOWNLOAD_TALES_ID_BUNDLE_KEY") ?: return
        taleId = id
        jobBundle = serviceBundle
        succeeded = false
        // A fresh latch for each job, because the previous one is already at zero and awaiting it
        // would return at once.
        finished = CountDownLatch(1)
        resetJobState()
        setForegroundMode(true)
        // blockingGet holds this thread until the repository answers; a missing tale fails the job
        // and stores NONE.
        val tale = talesRepository.getTaleById(id).blockingGet()
        if (tale == null) {
            setDownloadFinished(false)
            return storeDownloadState(id)
        }
        val site = trackStartSiteRepository.getTrackStartSiteById(tale.relatedMapFeature.id).blockingGet()?.properties
        val points = tale.relatedPoiFeatures.map { LatLng(it.latitude, it.longitude) }.toMutableList()
        val north = site?.boundsNorth
        val east = site?.boundsEast
        val south = site?.boundsSouth
        val west = site?.boundsWest
        // Only when all four bounds are present are the two corners added; with any one missing,
        // the region rests on the POI positions alone.
        if (north != null && east != null && south != null && west != null) {
            points.add(LatLng(north, east))
            points.add(LatLng(south, west))
        }
        // LatLngBounds.Builder cannot build from fewer than two points; for example, one POI and
        // no site bounds gives a single point, so the job fails with NONE instead.
        if (points.size < 2) {
            setDownloadFinished(false)
            return storeDownloadState(id)
        }
        val bounds = LatLngBounds.Builder().includes(points).build()
        // Tiles down to the zoom an explore download gets by default.
        val minZoom = resourceAccessor.getInteger(R.integer.offline_download_seek_bar_min_value)
        // The top zoom is the minimum plus the seek bar default; for example, 10 and 4 give tiles
        // for zooms 10 to 14.
        val maxZoom = minZoom + resourceAccessor.getInteger(R.integer.offline_download_seek_bar_default_value)
        val definition = OfflineTilePyramidRegionDefinition(getString(AppUrls.getMapStyleResId(this)), bounds,
            minZoom.toDouble(), maxZoom.toDouble(), resources.displayMetrics.density)
        // The tale id, serialized as JSON, becomes the region's metadata bytes.
        val metadata = jsonHelper.toJson(MapboxOfflineRegionMetadata(id)).toByteArray()
        // The region is created on the main executor with this service as the callback, so tiles
        // download while the loop below fetches the resources.
        mainExecutor.execute { offlineManager.createOfflineRegion(definition, metadata, this) }

        // The POIs' details and audio, then the track's own detail.
        val featureIds = tale.relatedPoiFeatures.map { it.id } + tale.relatedMapFeature.id
        // Progress is the share of feature ids handled; for example, 3 POIs plus the track make 4
        // ids, giving 25, 50, 75 and 100.
        featureIds.forEachIndexed { index, featureId ->
            if (cancelled || destroyed) return@forEachIndexed
            featureDetailRepository.getFeatureDetail(featureId).blockingGet()?.let { feature ->
                val audio = feature.audio
                val numericId = feature.id
                // Audio loads only when the feature has both an audio entry and a numeric id.
                if (audio != null && numericId != null) {
                    audioFileLoader.loadAudio(numericId, audio)
                }
                feature.heroImageUrl?.let { imageSizer.loadHeroImage(it) }
            }
            baseProgress = (index + 1) * 100 / featureIds.size
            updateProgress()
        }
        // resourcesReady is set before checkCompletion is posted, so the check sees the features
        // as done.
        resourcesReady = true
        mainExecutor.execute { checkCompletion() }
        // Blocks until setDownloadFinished or onDestroy counts down; until then storeDownloadState
        // is not reached.
        finished.await()
        storeDownloadState(id)
    }

    /** The tale is downloaded only when everything was stored; otherwise it is back to not downloaded. */
    private fun storeDownloadState(id: String) {
        val state = if (succeeded) TaleOfflineDownloadState.COMPLETED else TaleOfflineDownloadState.NONE
        talesRepository.updateDownloadState(id, state.name).blockingGet()
        // Refreshes Room's invalidation tracker so queries that observe the feature database
        // re-run and pick up the new state.
        featureDatabase.invalidationTracker.refreshVersionsAsync()
    }

    override fun onDownloadComplete() {
        setDownloadFinished(true)
    }

    /**
     * Stores the outcome before counting the latch down, so the worker reads the final succeeded
     * value after await returns.
     */
    override fun setDownloadFinished(success: Boolean) {
        succeeded = success
        setForegroundMode(false)
        taleId?.let { id ->
            if (success) firebaseAnalyticsHelper.logSuccessfulTaleOfflineDownload(id)
        }
        if (success) {
            // On success the progress notification is removed; on failure it is replaced by an
            // error with a retry action carrying this job's bundle.
            notificationManager.cancel(progressNotificationId)
        } else {
            val title = resourceAccessor.getString(R.string.offline_download_tile_error_notification_title)
            notificationManager.notify(progressNotificationId, createNotificationBuilder()
                .setContentTitle(title)
                .setTicker(title)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setAutoCancel(true)
                .addAction(R.drawable.ic_retry_small,
                    resourceAccessor.getString(R.string.offline_download_tile_error_notification_button_text),
                    actionIntent(TaleOfflineDownloadRetryBroadcastReceiver::class.java, NotificationAction.RETRY))
                .build())
        }
        finished.countDown()
    }

    /**
     * After a cancel or destroy, no progress notification is posted, so a cancelled job's
     * notification does not come back.
     */
    override fun showProgress(progress: Int, indeterminate: Boolean) {
        if (cancelled || destroyed) return
        notificationManager.notify(foregroundNotificationId, progressNotification(progress, indeterminate))
    }

    override fun setForegroundMode(foreground: Boolean) {
        if (foreground) {
            startForeground(foregroundNotificationId, progressNotification(0, true))
        } else {
            stopForeground(true)
        }
    }

    override fun onDestroy() {
        // Releases the latch so the waiting worker does not stay blocked; succeeded keeps its
        // value, so an unfinished job stores NONE.
        cancelled = true
        finished.countDown()
        super.onDestroy()
    }

    /**
     * The maximum is 100, matching the percentage kept in baseProgress.
     */
    private fun progressNotification(progress: Int, indeterminate: Boolean) = createNotificationBuilder()
        .setContentTitle(resourceAccessor.getString(R.string.offline_download_notification_channel_name))
        .setSmallIcon(R.drawable.ic_notification_small)
        .setOnlyAlertOnce(true)
        .setOngoing(true)
        .setProgress(100, progress, indeterminate)
        .addAction(R.drawable.ic_notification_small, resourceAccessor.getString(R.string.cancel),
            actionIntent(TaleOfflineDownloadCancelBroadcastReceiver::class.java, NotificationAction.CANCEL))
        .build()

    /**
     * Each PendingIntent gets a new request code from IdGenerator, so FLAG_UPDATE_CURRENT never
     * overwrites another action's extras; the region id is -1 while no region exists.
     */
    private fun actionIntent(receiver: Class<*>, action: NotificationAction): PendingIntent {
        val intent = Intent(applicationContext, receiver).apply {
            this.action = action.name
            putExtra("OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY", jobBundle)
            putExtra(OFFLINE_DOWNLOAD_MAPBOX_REGION_ID_KEY, offlineRegion?.id ?: -1L)
        }
        return PendingIntent.getBroadcast(this, IdGenerator.nextId(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        const val OFFLINE_DOWNLOAD_MAPBOX_REGION_ID_KEY = "OFFLINE_DOWNLOAD_MAPBOX_REGION_ID_KEY"
    }
}
