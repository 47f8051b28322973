/*
 * Runs one explore offline download per intent. onHandleIntent reads the job bundle and saves a
 * stored region marked downloading. It then asks Mapbox, on the main executor, to create the tile
 * region, and fetches features for each polygon's bounds. It then blocks on the `finished` latch
 * until setDownloadFinished or onDestroy releases it, and marks the stored region downloaded or
 * deletes it according to `succeeded`. Notification actions carry the job bundle, the stored
 * region id and the Mapbox region id to the cancel and retry receivers.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.offline.explore

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import app.data.sync.FeatureListFormatter
import app.data.sync.IdGenerator
import app.data.sync.ImageSizer
import app.data.sync.RegionBoundsHelper
import app.di.provider.NotificationAction
import app.di.provider.OfflineDownloadService
import app.di.provider.OfflineRegionRemover
import app.resource.access.Clock
import app.resource.access.JsonHelper
import async.task.execution.future.FutureTaskFactory
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.edit.EditOfflineRegion
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegionProperties
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.mapbox.MapboxOfflineRegionMetadata
import au.gov.belleren.ffm.mte.android.R
import com.google.gson.reflect.TypeToken
import app.config.AppUrls
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition
import java.util.concurrent.CountDownLatch

/**
 * Downloads an explore offline map: stores the region, creates the Mapbox tile region for the
 * combined bounds of its polygons and stores the features the portal returns for them (with their
 * images when asked). Progress, cancel and retry go through the notification.
 */
class ExploreOfflineDownloadService : OfflineDownloadService("au.gov.belleren.dewlp.ffmv.jalvania.explore_offline_download_service") {

    lateinit var futureTaskFactory: FutureTaskFactory
    lateinit var imageSizer: ImageSizer
    lateinit var offlineDatabase: MteOfflineDatabase
    lateinit var offlineRegionRemover: OfflineRegionRemover
    lateinit var featureDetailRepository: FeatureDetailMapFeatureRepository
    lateinit var jsonHelper: JsonHelper
    lateinit var offlineManager: OfflineManager
    lateinit var featureListFormatter: FeatureListFormatter
    lateinit var offlineRegionRepository: OfflineRegionRepository
    lateinit var clock: Clock
    lateinit var regionBoundsHelper: RegionBoundsHelper
    lateinit var trackStartSiteRepository: TrackStartSiteRepository

    /**
     * Id of the current job's stored region, taken from the clock in onHandleIntent.
     */
    private var regionId: String? = null
    /** The job's bundle, handed to the cancel and retry receivers. */
    private var jobBundle: Bundle? = null
    /**
     * Set only by setDownloadFinished; it stays false when onDestroy releases the latch first.
     */
    private var succeeded = false
    /** Released once the download finished, failed or was cancelled; the worker waits on it. */
    @Volatile
    private var finished = CountDownLatch(1)

    override fun onHandleIntent(intent: Intent?) {
        // With no bundle there is no job, so the method returns before any state changes.
        serviceBundle = intent?.getBundleExtra("OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY") ?: return
        succeeded = false
        // A CountDownLatch cannot be reset, and the previous job's latch is already at zero, so
        // each job gets a new one.
        finished = CountDownLatch(1)
        resetJobState()
        // Stored before the foreground notification is built, so its Cancel action already carries
        // the bundle.
        jobBundle = serviceBundle
        setForegroundMode(true)
        val regionsJson = serviceBundle.getString("OFFLINE_DOWNLOAD_REGION_BUNDLE_KEY") ?: ""
        // A JSON parse that yields null gives an empty list, and uninitialised regions are
        // dropped. For example, three regions with one uninitialised give two polygons.
        val regions = jsonHelper.fromJson<List<EditOfflineRegion>>(regionsJson, object : TypeToken<List<EditOfflineRegion>>() {}.type)
            ?.filter { it.isInitialised } ?: emptyList()
        val polygons = regions.map { it.polygon }
        val boundsList = regionBoundsHelper.polygonBounds(polygons)
        // With no bounds, the error notification with Retry is shown and the latch released.
        // Nothing was saved yet, so nothing needs deleting.
        if (boundsList.isEmpty()) {
            setDownloadFinished(false)
            return
        }
        // The same id goes into the Mapbox region metadata, tying the tiles to the stored region.
        val id = clock.now().toString()
        regionId = id

        // The stored region: the combined polygons and the options the download was started with.
        val properties = OfflineRegionProperties().apply {
            regionId = id
            name = serviceBundle.getString("OFFLINE_DOWNLOAD_TITLE_BUNDLE_KEY") ?: ""
            editOfflineRegions = regionsJson
            maxZoomLevel = serviceBundle.getInt("OFFLINE_DOWNLOAD_MAX_ZOOM_BUNDLE_KEY")
            includesImageDownload = serviceBundle.getBoolean("OFFLINE_DOWNLOAD_FEATURE_IMAGE_OPTION_BUNDLE_KEY")
            featureCount = serviceBundle.getInt("OFFLINE_DOWNLOAD_FEATURE_COUNT_BUNDLE_KEY")
            featureIds = serviceBundle.getString("OFFLINE_DOWNLOAD_FEATURE_ID_LIST_BUNDLE_KEY") ?: ""
            creationDate = clock.now()
            downloading = true
        }
        val region = regionBoundsHelper.combinePolygons(polygons)
        region.properties = properties
        // The region is saved as downloading before any tile or feature work starts, and
        // `blockingGet` waits for the write.
        offlineRegionRepository.saveOfflineRegion(region).blockingGet()

        // One box covers every bounds through their corners. For example, A (N -37, E 145, S -38,
        // W 144) and B (N -36.5, E 146, S -37.5, W 145.5) give N -36.5, E 146, S -38, W 144.
        val bounds = LatLngBounds.Builder().includes(boundsList.flatMap { listOf(it.northEast, it.southWest) }).build()
        // Minimum zoom comes from the seek bar minimum resource, maximum zoom from the bundle, and
        // the pixel ratio from the screen density.
        val definition = OfflineTilePyramidRegionDefinition(getString(AppUrls.getMapStyleResId(this)), bounds,
            resourceAccessor.getInteger(R.integer.offline_download_seek_bar_min_value).toDouble(),
            properties.maxZoomLevel.toDouble(), resources.displayMetrics.density)
        val metadata = jsonHelper.toJson(MapboxOfflineRegionMetadata(id)).toByteArray()
        // `this` is the creation callback. The tile download goes on while the features below are
        // fetched on this thread.
        mainExecutor.execute { offlineManager.createOfflineRegion(definition, metadata, this) }

        downloadFeatures(boundsList, properties.includesImageDownload, properties.featureCount)
        // The feature part is now complete at 100, and checkCompletion on the main executor then
        // takes over.
        resourcesReady = true
        baseProgress = 100
        updateProgress()
        mainExecutor.execute { checkCompletion() }
        // This blocks until setDownloadFinished or onDestroy counts the latch down.
        finished.await()
        // A failed or cancelled download leaves no stored region behind.
        if (succeeded) {
            offlineRegionRepository.updateDownloadFlag(id).blockingGet()
        } else {
            offlineRegionRepository.deleteOfflineRegion(id).blockingGet()
        }
    }

    /** Stores the portal's features of each bounds; their images are fetched into the image cache when asked. */
    private fun downloadFeatures(boundsList: List<LatLngBounds>, includeImages: Boolean, featureCount: Int) {
        // Cancel is checked before each fetch, so a cancel during a fetch takes effect at the next
        // bounds.
        boundsList.forEachIndexed { index, bounds ->
            if (cancelled || destroyed) return
            // The arguments are north, east, south, west and a count of at least 1, all as
            // strings; a count of 0 is sent as "1". A null result counts as no features.
            val features = featureDetailRepository.getFeatureDetailsForOfflineRegion(
                bounds.latNorth.toString(), bounds.lonEast.toString(),
                bounds.latSouth.toString(), bounds.lonWest.toString(),
                featureCount.coerceAtLeast(1).toString()
            ).blockingGet() ?: emptyList()
            // An empty list is inserted too.
            featureDetailRepository.insertFeatureDetails(features).blockingGet()
            if (includeImages) {
                features.forEach { feature ->
                    feature.heroImageUrl?.let { imageSizer.loadHeroImage(it) }
                    feature.images?.forEach { imageSizer.loadGalleryImage(it) }
                }
            }
            // Integer division; with three bounds the progress steps through 33, 66 and 100.
            baseProgress = (index + 1) * 100 / boundsList.size
            updateProgress()
        }
    }

    /**
     * Mapbox reports that the tile download is complete, which counts as success.
     */
    override fun onDownloadComplete() {
        setDownloadFinished(true)
    }

    /**
     * Both outcomes leave foreground mode and release the latch. The Mapbox region, if created, is
     * set inactive so it stops downloading.
     */
    override fun setDownloadFinished(success: Boolean) {
        succeeded = success
        offlineRegion?.setDownloadState(com.mapbox.mapboxsdk.offline.OfflineRegion.STATE_INACTIVE)
        setForegroundMode(false)
        if (success) {
            // On success only the progress notification is removed.
            notificationManager.cancel(progressNotificationId)
        } else {
            // Retry starts the same download again from the notification.
            val title = resourceAccessor.getString(R.string.offline_download_tile_error_notification_title)
            val builder = createNotificationBuilder()
                .setContentTitle(title)
                .setTicker(title)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setAutoCancel(true)
                .addAction(R.drawable.ic_retry_small,
                    resourceAccessor.getString(R.string.offline_download_tile_error_notification_button_text),
                    actionIntent(ExploreOfflineDownloadRetryBroadcastReceiver::class.java, NotificationAction.RETRY))
            // Posted under progressNotificationId, so this replaces that entry; its Retry action
            // carries the job bundle.
            notificationManager.notify(progressNotificationId, builder.build())
        }
        // Counted down last, so onHandleIntent reads `succeeded` after it is set; the latch orders
        // the write before the read.
        finished.countDown()
    }

    /**
     * After a cancel or destroy, late progress is dropped so it cannot re-post the notification
     * the cancel receiver cleared.
     */
    override fun showProgress(progress: Int, indeterminate: Boolean) {
        if (cancelled || destroyed) return
        notificationManager.notify(foregroundNotificationId, progressNotification(progress, indeterminate))
    }

    override fun setForegroundMode(foreground: Boolean) {
        if (foreground) {
            // This shows an indeterminate progress notification; stopForeground(true) removes it.
            startForeground(foregroundNotificationId, progressNotification(0, true))
        } else {
            stopForeground(true)
        }
    }

    /**
     * When the cancel receiver stops the service, this stops downloadFeatures and showProgress.
     * Releasing the latch then lets onHandleIntent delete the stored region, because `succeeded`
     * stays false.
     */
    override fun onDestroy() {
        cancelled = true
        finished.countDown()
        super.onDestroy()
    }

    /**
     * Ongoing with a maximum of 100; alert-once keeps repeated progress updates silent.
     */
    private fun progressNotification(progress: Int, indeterminate: Boolean) = createNotificationBuilder()
        .setContentTitle(resourceAccessor.getString(R.string.offline_download_notification_channel_name))
        .setSmallIcon(R.drawable.ic_notification_small)
        .setOnlyAlertOnce(true)
        .setOngoing(true)
        .setProgress(100, progress, indeterminate)
        .addAction(R.drawable.ic_notification_small, resourceAccessor.getString(R.string.cancel),
            actionIntent(ExploreOfflineDownloadCancelBroadcastReceiver::class.java, NotificationAction.CANCEL))
        .build()

    /**
     * If no Mapbox region exists yet, its id is sent as -1, which both receivers skip.
     */
    private fun actionIntent(receiver: Class<*>, action: NotificationAction): PendingIntent {
        val intent = Intent(applicationContext, receiver).apply {
            this.action = action.name
            putExtra("OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY", jobBundle)
            putExtra(OFFLINE_DOWNLOAD_REGION_ID_KEY, regionId)
            putExtra(OFFLINE_DOWNLOAD_MAPBOX_REGION_ID_KEY, offlineRegion?.id ?: -1L)
        }
        // A new request code for each call keeps the PendingIntents for different actions and jobs
        // from replacing each other.
        return PendingIntent.getBroadcast(this, IdGenerator.nextId(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        /**
         * Both explore receivers read these keys from the action intent.
         */
        const val OFFLINE_DOWNLOAD_REGION_ID_KEY = "OFFLINE_DOWNLOAD_REGION_ID_KEY"
        const val OFFLINE_DOWNLOAD_MAPBOX_REGION_ID_KEY = "OFFLINE_DOWNLOAD_MAPBOX_REGION_ID_KEY"
    }
}
