/*
 * Collects the settings for an offline map download and starts ExploreOfflineDownloadService with
 * them. onInit restores the chosen regions from saved JSON, sets defaults and attaches two
 * repository sources to the title mediator. One source keeps downloading current from the stored
 * offline regions, and the other matches track start sites to the regions once to fill
 * featureCount and featureMap. downloadAction then checks this state. It either packs regions,
 * zoom, title, image option and feature data into a bundle for the service and finishes, or it
 * shows a dialog and logs the first reason the download is blocked.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.data.sync.AnalyticsLogger
import app.data.sync.isChannelEnabled
import app.data.sync.RegionBoundsHelper
import app.di.provider.DownloadBlockReason
import app.di.provider.DownloadDisabledDialog
import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import app.nav.request.Navigator
import app.resource.access.ConnectivityChecker
import app.resource.access.JsonHelper
import app.resource.access.ResourceResolver
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.edit.EditOfflineRegion
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadService
import au.gov.belleren.ffm.mte.android.R
import com.google.gson.reflect.TypeToken
import core.context.ContextProvider

class OfflineDownloadViewModel(
    private val contextProvider: ContextProvider,
    private val trackStartSiteRepository: TrackStartSiteRepository,
    private val offlineRegionRepository: OfflineRegionRepository,
    private val jsonHelper: JsonHelper,
    private val resourceAccessor: ResourceResolver,
    private val mapHelper: RegionBoundsHelper,
    private val targetService: Navigator,
    private val firebaseAnalyticsHelper: AnalyticsLogger,
    private val connectivityHelper: ConnectivityChecker,
    private val offlineNotificationHelper: DownloadDisabledDialog
) : BaseViewModel() {

    /**
     * Number of region and site pairs matched in matchSitesToRegions, so a site inside two regions
     * adds 2; above 25 the feature options are switched off.
     */
    private var featureCount: Int = 0
    /**
     * Set true by updateDownloadingState only when no stored offline region reports downloading.
     * downloadAction needs it true to start, and false selects the already-in-progress dialog. It
     * stays false until the regions source first delivers a list.
     */
    var downloading: Boolean = false
    /**
     * Regions to download, filled only from saved state in onInit; matching and the service bundle
     * both read it.
     */
    private val selectedRegions: ArrayList<EditOfflineRegion> = arrayListOf()
    /**
     * Track start sites keyed by id, holding only sites matched with isOnline = true; a repeated
     * id keeps the last site put.
     */
    private val featureMap: HashMap<String, TrackStartSite> = hashMapOf()

    /**
     * Holds the download title read by downloadAction and also hosts the repository sources, whose
     * callbacks run only while title has an active observer.
     */
    val title: MediatorLiveData<String> = MediatorLiveData()
    val zoomLevel: MutableLiveData<Int> = MutableLiveData()
    val seekBarProgress: MutableLiveData<Int> = MutableLiveData()
    val featureSelectionEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val loading = MutableLiveData<Boolean>()
    val featureImageOption = MutableLiveData<Boolean>()

    override fun onRestoreState(bundle: Bundle?) {
        super.onRestoreState(bundle)

        // Any restored zoom level is reset to 0 after the base restore.
        zoomLevel.value = 0
    }

    override fun onInit(savedState: Bundle?, arguments: Bundle?, extras: Bundle?) {
        super.onInit(savedState, arguments, extras)

        // Uses the same key as the region JSON sent to the service; if parsing yields null, the
        // list stays empty.
        savedState?.getString("OFFLINE_DOWNLOAD_REGION_BUNDLE_KEY")?.let { savedRegionList ->
            val elementType = object : TypeToken<List<EditOfflineRegion>>() {}.type

            jsonHelper.fromJson<List<EditOfflineRegion>>(
                savedRegionList,
                elementType
            )
                ?.let { regionList -> selectedRegions.addAll(regionList) }
        }

        // Defaults are set before the sources attach, so a later match of more than 25 features
        // can still turn off the feature options.
        seekBarProgress.value =
            resourceAccessor.getInteger(R.integer.offline_download_seek_bar_default_value)
        featureImageOption.value = true
        featureSelectionEnabled.value = true

        updateDownloadingState()
        observeTrackStartSites()
    }

    val toggleFeatureImageOption =
        object : ClickAction<Any>() {
            override fun onClick(data: Any?) {
                // A null value counts as false, so the first tap from null sets true.
                featureImageOption.value = !(featureImageOption.value ?: false)
            }
        }

    val downloadAction =
        object : ClickAction<Any>() {
            override fun onClick(data: Any?) {
                // Without a context the tap does nothing.
                contextProvider.getContext()?.let { context ->
                    val zoomLevelProgress: Int? = seekBarProgress.value
                    val titleValue: String? = title.value
                    val addFeatureImage: Boolean? = featureImageOption.value

                    val notificationsAllowed: Boolean =
                        isChannelEnabled(
                            context = context,
                            channelId = "MTE_OFFLINE_DOWNLOAD_NOTIFICATION_CHANNEL"
                        )
                    val networkConnectionExists: Boolean =
                        connectivityHelper.isConnected()
                    val regionFilled: Boolean =
                        !selectedRegions.isNullOrEmpty()

                    // All checks must pass to start. Otherwise the branches below test blocking
                    // reasons in a fixed order (download in progress, network, notifications,
                    // title) and report only the first that fails. An empty region list, or a null
                    // progress or image option, with every other check passing matches no branch,
                    // so nothing is shown.
                    if (regionFilled &&
                        zoomLevelProgress != null &&
                        !titleValue?.trim().isNullOrEmpty() &&
                        addFeatureImage != null &&
                        networkConnectionExists &&
                        downloading &&
                        notificationsAllowed
                    ) {

                        val regionArea: Double =
                            mapHelper.totalArea(selectedRegions)
                        // The zoom logged here is the same max zoom sent to the service: seek bar
                        // progress plus the minimum resource, so progress 4 with a minimum of 10
                        // gives 14.
                        firebaseAnalyticsHelper.logBeginOfflineDownload(
                            regionArea,
                            zoomLevelProgress + resourceAccessor.getInteger(R.integer.offline_download_seek_bar_min_value)
                        )

                        val intent: Intent =
                            Intent(context, ExploreOfflineDownloadService::class.java)

                        val bundle: Bundle = Bundle().apply {
                            // The regions travel as JSON under the key that onInit reads back from
                            // saved state.
                            val regionListBundleValue: String =
                                jsonHelper.toJson(selectedRegions)

                            val zoomLevelBundleValue: Int =
                                zoomLevelProgress + resourceAccessor.getInteger(R.integer.offline_download_seek_bar_min_value)

                            putString(
                                "OFFLINE_DOWNLOAD_REGION_BUNDLE_KEY",
                                regionListBundleValue
                            )
                            putInt(
                                "OFFLINE_DOWNLOAD_MAX_ZOOM_BUNDLE_KEY",
                                zoomLevelBundleValue
                            )
                            putString("OFFLINE_DOWNLOAD_TITLE_BUNDLE_KEY", titleValue)
                            putBoolean(
                                "OFFLINE_DOWNLOAD_FEATURE_IMAGE_OPTION_BUNDLE_KEY",
                                addFeatureImage
                            )
                            putInt("OFFLINE_DOWNLOAD_FEATURE_COUNT_BUNDLE_KEY", featureCount)
                            // Holds only the ids of sites matched with isOnline = true. Sites without
                            // an id all share the key "-1", so they collapse into one entry here
                            // while featureCount still counts each of them.
                            putString(
                                "OFFLINE_DOWNLOAD_FEATURE_ID_LIST_BUNDLE_KEY",
                                featureMap.keys.joinToString(",")
                            )
                        }

                        intent.putExtra(
                            "OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY",
                            bundle
                        )

                        // From Android 8 a background service has to be started as a foreground
                        // service, and the platform then expects it to call startForeground soon
                        // after.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(intent)
                        } else {
                            context.startService(intent)
                        }

                        Toast.makeText(
                            context,
                            R.string.offline_download_started_download_hint,
                            Toast.LENGTH_SHORT
                        ).show()

                        targetService.finish(resultCode = 19)
                    } else if (!downloading) {
                        offlineNotificationHelper.showDisabledDialog(
                            title = R.string.offline_download_disabled_alert_is_downloading_title,
                            body = R.string.offline_download_disabled_alert_is_downloading_message,
                            isDownloading = true
                        )

                        firebaseAnalyticsHelper.logErrorOnSaveMapView(
                            DownloadBlockReason.DOWNLOADING_ALREADY_IN_PROGRESS
                        )
                    } else if (!networkConnectionExists) {
                        offlineNotificationHelper.showDisabledDialog(
                            title = R.string.offline_download_disabled_alert_missing_network_title,
                            body = R.string.offline_download_disabled_alert_missing_network_message
                        )

                        firebaseAnalyticsHelper.logErrorOnSaveMapView(
                            DownloadBlockReason.NO_INTERNET
                        )
                    } else if (!notificationsAllowed) {
                        offlineNotificationHelper.showDisabledDialog(
                            title = R.string.offline_download_disabled_alert_missing_notifications_title,
                            body = R.string.offline_download_disabled_alert_missing_notifications_message,
                            missingNotifications = true
                        )

                        firebaseAnalyticsHelper.logErrorOnSaveMapView(
                            DownloadBlockReason.NOTIFICATIONS_DISABLED
                        )
                    } else if (titleValue?.trim().isNullOrEmpty()) {
                        offlineNotificationHelper.showDisabledDialog(
                            title = R.string.offline_download_disabled_alert_missing_title_title,
                            body = R.string.offline_download_disabled_alert_missing_title_message
                        )

                        firebaseAnalyticsHelper.logErrorOnSaveMapView(
                            DownloadBlockReason.TITLE_EMPTY
                        )
                    }
                }
            }
        }

    private fun observeTrackStartSites() {
        val trackStartSiteLD =
            trackStartSiteRepository.getAllTrackStartSites()

        title.addSource(trackStartSiteLD) { trackStartSites ->
            if (trackStartSites != null) {
                // Removing the source after the first non-null list makes matching run once; a
                // second run would add the same pairs to featureCount again.
                title.removeSource(trackStartSiteLD)

                matchSitesToRegions(trackStartSites)
            }
        }
    }

    private fun updateDownloadingState() {
        val offlineRegionLD =
            offlineRegionRepository.getOfflineRegions()

        title.addSource(offlineRegionLD) { offlineRegions ->
            if (offlineRegions != null) {
                // The source stays attached, so downloading follows every later change and turns
                // false as soon as any region starts downloading.
                downloading = !offlineRegions.any { offlineRegion ->
                    offlineRegion.properties.downloading
                }
            }
        }
    }

    private fun matchSitesToRegions(
        trackStartSites: List<TrackStartSite>
    ) {
        // Every region is checked against every site, so the work grows with regions times sites.
        selectedRegions.iterator().forEach { offlineRegion ->
            trackStartSites.iterator().forEach { trackStartSite ->
                val boundingBox = offlineRegion.latBoundsForRegion

                // The online test is tried first. A site passing it goes into featureMap, while
                // one passing only the offline test is counted but not stored.
                if (mapHelper.isSiteInRegion(
                        trackStartSite = trackStartSite,
                        region = boundingBox,
                        isOnline = true
                    )
                ) {
                    val featureId =
                        trackStartSite.properties?.id ?: "-1"

                    featureMap.put(featureId, trackStartSite)
                    featureCount++
                } else if (mapHelper.isSiteInRegion(
                        trackStartSite = trackStartSite,
                        region = boundingBox,
                        isOnline = false
                    )
                ) {
                    featureCount++
                }
            }
        }

        // With 26 or more matched pairs both feature options are forced off; exactly 25 leaves
        // them as set in onInit.
        if (featureCount > 25) {
            featureSelectionEnabled.value = false
            featureImageOption.value = false
        }
    }
}
