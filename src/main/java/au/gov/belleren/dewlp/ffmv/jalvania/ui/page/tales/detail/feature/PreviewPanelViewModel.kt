/*
 * Runs the preview panel of a tale detail screen, which shows the tale's track start site and a
 * pageable list of related POIs and wires user actions to navigation, offline download, location
 * checks and audio playback. onInit subscribes to the tale by id, and each emission loads details
 * on a background dispatcher, filling LiveData that bindings observe. Repository calls block with
 * blockingGet, so they run under Dispatchers.Default, and results reach the UI through postValue
 * or a switch to Dispatchers.Main. pageState is the shared page index: each change selects the
 * matching POI through the parent's map helper, and saved state stores it across recreation.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature

import android.app.Activity
import android.content.Intent
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import app.audio.session.AudioSessionManager
import app.click.ClickAction
import core.context.ContextProvider
import app.data.audio.AudioFileLoader
import app.data.sync.AnalyticsLogger
import app.data.sync.ExploreItem
import app.data.sync.LocationPermissions
import app.data.sync.isChannelEnabled
import app.data.sync.PermissionHelper
import app.di.provider.DownloadBlockReason
import app.di.provider.DownloadDisabledDialog
import app.map.preview.TrackStartSitePreviewItem
import app.nav.NavArgs
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.resource.access.ConnectivityChecker
import app.resource.access.ResourceResolver
import app.ui.tale.items.createPoiItem
import app.ui.tale.items.PanelItem
import app.ui.tale.items.PanelMode
import app.viewmodel2.BaseViewModel

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoiProperties
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleOfflineDownloadState
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleRelatedPoiFeature
import au.gov.belleren.dewlp.ffmv.jalvania.offline.tale.TaleOfflineDownloadService
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.pager.SlideItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel.TalesDetailViewModel
import au.gov.belleren.ffm.mte.android.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

/**
 * The parent view model owns the map helper and the panel mode, and this class drives both rather
 * than keeping its own selection.
 */
class PreviewPanelViewModel(
    private val parentViewModel: TalesDetailViewModel,
    private val trackStartSiteRepository: TrackStartSiteRepository,
    private val talesRepository: TalesRepository,
    private val relicPoiRepository: RelicPoiRepository,
    private val audioRepository: AudioFileLoader,
    private val resourceAccessor: ResourceResolver,
    private val targetService: Navigator,
    private val contextProvider: ContextProvider,
    private val connectivityHelper: ConnectivityChecker,
    private val offlineNotificationHelper: DownloadDisabledDialog,
    private val firebaseAnalyticsHelper: AnalyticsLogger,
    private val featureDatabase: MteFeatureDatabase,
    private val locationHelper: LocationPermissions,
    private val permissionHelper: PermissionHelper,
    private val audioHandler: AudioSessionManager
) : BaseViewModel() {

    /**
     * Filled only through the repository source added in onInit, so it stays empty when no
     * arguments are given.
     */
    val taleLiveData = MediatorLiveData<Tale>()
    val notificationStateLiveData = MutableLiveData<ExploreItem>()
    /**
     * The JVM getter is renamed to getDownloadList, so Java callers and binding expressions must
     * use that name.
     */
    @get:JvmName("getDownloadList")
    val relatedPoiItemsLiveData = MutableLiveData<List<PanelItem>>()
    /**
     * Set to true on the main thread once the track start site and POI lists have been loaded for
     * a tale emission.
     */
    val notifyLiveData = MutableLiveData<Boolean>()
    val onboardingItemsLiveData = MutableLiveData<List<SlideItem>>()
    /**
     * Current page index, written by the pager binding and observed through pageChangeCallback.
     */
    val pageState = ObservableInt()

    /**
     * Read only by mediaControlEvent to choose the POI to play; onInit declares a local of the
     * same name, so this property is not set there.
     */
    var taleId: String? = null

    /**
     * Every change to pageState moves the map selection to the POI at that index, keeping the map
     * in step with the pager.
     */
    private val pageChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val newIndex = pageState.get()
            showPage(newIndex)
        }
    }

    val showFeatureEvent = object : ClickAction<String>() {
        override fun onClick(data: String?) {
            val intent = ScreenIntents.featureDetailMapFeatureTfttScreen(data!!, true)
            targetService.execute(intent)
        }
    }

    /**
     * Exposed to Java and bindings as getItemClick; the Int id is turned into a string for the
     * feature detail intent.
     */
    @get:JvmName("getItemClick")
    val showFeatureIdEvent = object : ClickAction<Int>() {
        override fun onClick(data: Int?) {
            val intent = ScreenIntents.featureDetailMapFeatureTfttScreen(data.toString(), true)
            targetService.execute(intent)
        }
    }

    /**
     * Starting a download needs both a network connection and the offline download notification
     * channel to be enabled.
     */
    val downloadActionEvent = object : ClickAction<String>() {
        override fun onClick(data: String?) {
            val context = contextProvider.getContext() ?: return
            if (data == null) return

            // Check connectivity and notification status
            val isConnected = connectivityHelper.isConnected()
            val isNotificationEnabled =
                isChannelEnabled(context, "MTE_OFFLINE_DOWNLOAD_NOTIFICATION_CHANNEL")

            // The branches are checked in order, so when the device is offline and notifications
            // are also off, only the missing-network dialog and its analytics reason appear.
            if (isConnected && isNotificationEnabled) {
                viewModelScope.launch {
                    // The tale is marked DOWNLOADING in the database before the service starts, so
                    // the stored state changes even if the service start fails.
                    updateOfflineDownloadState(data, TaleOfflineDownloadState.DOWNLOADING)
                    val taleOfflineDownloadServiceBundle = Bundle()
                    taleOfflineDownloadServiceBundle.putString("OFFLINE_DOWNLOAD_TALES_ID_BUNDLE_KEY", data)
                    val taleOfflineDownloadServiceIntent = Intent(context, TaleOfflineDownloadService::class.java)
                    taleOfflineDownloadServiceIntent.putExtra(
                        "OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY", taleOfflineDownloadServiceBundle
                    )
                    // From Android O onward a background start must use startForegroundService,
                    // and the service then has to promote itself to the foreground.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(taleOfflineDownloadServiceIntent)
                    } else {
                        context.startService(taleOfflineDownloadServiceIntent)
                    }
                    Toast.makeText(context, R.string.offline_download_started_download_hint, Toast.LENGTH_SHORT).show()
                }
            } else if (!isConnected) {
                offlineNotificationHelper.showDisabledDialog(
                    title = R.string.offline_download_disabled_alert_missing_network_title,
                    body = R.string.offline_download_disabled_alert_missing_network_message
                )

                firebaseAnalyticsHelper.logErrorOnSaveMapView(DownloadBlockReason.NO_INTERNET)
            } else if (!isNotificationEnabled) {
                offlineNotificationHelper.showDisabledDialog(
                    title = R.string.offline_download_disabled_alert_missing_notifications_title,
                    body = R.string.offline_download_disabled_alert_missing_notifications_message,
                    missingNotifications = true
                )

                firebaseAnalyticsHelper.logErrorOnSaveMapView(DownloadBlockReason.NOTIFICATIONS_DISABLED)
            }
        }
    }

    /**
     * Playback needs location, so this first checks permission and otherwise requests it with
     * PERMISSION_RC_ACCESS_LOCATION; the answer comes back through onPermissionsResult.
     */
    val playbackEvent = object : ClickAction<Any>() {
        override fun onClick(data: Any?) {
            contextProvider.getActivity() ?: return
            if (locationHelper.hasLocationPermission()) {
                // We have permissions. Now check whether location is enabled on this device
                checkLocationThenShow()
            } else {
                // Permissions need to be granted by the user first
                permissionHelper.requestLocationPermission(PERMISSION_RC_ACCESS_LOCATION)
            }
        }
    }

    /**
     * Exposed as getPageEvent; the Int is a PlaybackState constant chosen by the view, and any
     * state other than the three handled is ignored.
     */
    @get:JvmName("getPageEvent")
    val mediaControlEvent = object : ClickAction<Int>() {
        override fun onClick(data: Int?) {
            val activity = contextProvider.getActivity() ?: return
            when (data) {
                PlaybackState.STATE_PLAYING -> {
                    // Nothing plays while the taleId property is null.
                    taleId?.let {
                        viewModelScope.launch {
                            playAudioForPoi(activity, it)
                        }
                    }
                }
                PlaybackState.STATE_PAUSED -> {
                    activity.mediaController?.transportControls?.pause()
                }
                PlaybackState.STATE_SKIPPING_TO_PREVIOUS -> {
                    activity.mediaController?.transportControls?.skipToPrevious()
                }
            }
        }
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        // Bundle.getInt returns 0 for a missing key, so any non-null saved bundle leads to a page
        // selection, and an absent key selects index 0.
        val currentPageIndex = savedState?.getInt(SAVED_STATE_CURRENT_PAGE_KEY)
        if (null != currentPageIndex) {
            showPage(currentPageIndex)
        }
    }

    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        outState.putInt(SAVED_STATE_CURRENT_PAGE_KEY, pageState.get())
    }

    override fun onInit(
        arguments: Bundle?,
        savedInstanceState: Bundle?,
        nonConfigurationInstance: Bundle?
    ) {
        super.onInit(arguments, savedInstanceState, nonConfigurationInstance)
        // The callback is registered before the tale source is added, so page changes made while
        // details load already move the map.
        pageState.addOnPropertyChangedCallback(pageChangeCallback)
        if (null != arguments) {
            val args = NavArgs.toTalesDetailArgs(arguments)
            val taleId = args.taleId
            // The observer is an object rather than a lambda because it keeps its own firstLoad
            // flag across emissions.
            taleLiveData.addSource(talesRepository.getTaleByIdWithLiveData(taleId), object : Observer<Tale> {
                private var firstLoad = true

                override fun onChanged(data: Tale?) {
                    data?.let {
                        taleLiveData.setValue(it)
                        // Only the first emission passes the real nonConfigurationInstance; later
                        // ones pass Bundle.EMPTY, which is non-null. For example, a first load
                        // with no retained state selects the first POI, while a later database
                        // update of the same tale keeps the user's current selection.
                        val stateForLoad = if (firstLoad) nonConfigurationInstance else Bundle.EMPTY
                        firstLoad = false
                        viewModelScope.launch {
                            loadTaleDetails(it, stateForLoad)
                        }
                    }
                }
            })
        }
    }

    /**
     * A notification can open this screen with a POI id; when one is present, that POI is selected
     * on the map and true is returned.
     */
    override fun onNewIntent(intent: Intent?): Boolean {
        val extras = intent?.extras
        val poiId = extras?.getString("NOTIFICATION_CONTENT_INTENT_POI_ID_BUNDLE_KEY")
        if (null != poiId) {
            parentViewModel.mapHelper.selectById(this, poiId)
            return true
        }
        return false
    }

    override fun onPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        // The request code is matched so that results for other requests fall through with false.
        if (requestCode == PERMISSION_RC_ACCESS_LOCATION) {
            if (permissionHelper.isGranted(grantResults)) {
                // the permission are granted, now check if location is enabled
                checkLocationThenShow()
            } else {
                // we cannot ask again programmatically
                locationHelper.showPermissionErrorDialog()
            }
            return true
        }
        return false
    }

    /**
     * The panel becomes ACTIVE only when location services are on; otherwise a dialog offers the
     * system location settings and leaves the mode unchanged.
     */
    private fun checkLocationThenShow() {
        val context = contextProvider.getContext() ?: return
        if (locationHelper.isLocationEnabled()) {
            // Location is enabled, so activate the panel
            parentViewModel.talesState.setValue(PanelMode.ACTIVE)

        } else {
            // Let the user open the location settings to turn location on
            locationHelper.showMissingLocationDialog { context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
        }
    }

    /**
     * Runs on Dispatchers.Default because both loaders call blockingGet, then switches to Main for
     * setValue and for the map selection.
     */
    private suspend fun loadTaleDetails(tale: Tale, savedState: Bundle?) = withContext(Dispatchers.Default) {
        loadTrackStartSite(tale.relatedMapFeature.id)
        updateRelatedPoiLists(tale.relatedPoiFeatures)
        withContext(Dispatchers.Main) {
            notifyLiveData.setValue(true)
            // A null savedState means a fresh first load, so the first related POI (if any) is
            // selected at index 0; a restored or later load keeps the existing selection.
            if (null == savedState) {
                tale.relatedPoiFeatures.firstOrNull()?.let {
                    parentViewModel.mapHelper.select(this@PreviewPanelViewModel, it.id, 0)
                }
            }
        }
    }

    /**
     * Called off the main thread, so the preview item is published with postValue; a missing site
     * or site without properties publishes nothing.
     */
    private fun loadTrackStartSite(trackStartSiteId: String) {
        val trackStartSite = trackStartSiteRepository.getTrackStartSiteById(trackStartSiteId).blockingGet()
        trackStartSite?.let {
            val trackStartSProperties = it.properties
            if (null != trackStartSProperties) {
                notificationStateLiveData.postValue(TrackStartSitePreviewItem(trackStartSProperties, resourceAccessor))
            }
        }
    }

    /**
     * Builds the two lists in the same order, one panel item and one slide per POI, with each
     * slide holding its position. For example, three related POIs give slides with indices 0, 1
     * and 2.
     */
    private fun updateRelatedPoiLists(relatedPoiFeatures: List<TaleRelatedPoiFeature>) {
        val relatedPoiItems = mutableListOf<PanelItem>()
        val onboardingItems = mutableListOf<SlideItem>()
        for ((index, relatedPoi) in relatedPoiFeatures.withIndex()) {
            relatedPoiItems.add(createPoiItem(relatedPoi, resourceAccessor))
            onboardingItems.add(SlideItem(index))
        }
        relatedPoiItemsLiveData.postValue(relatedPoiItems)
        onboardingItemsLiveData.postValue(onboardingItems)
    }

    private suspend fun playAudioForPoi(activity: Activity, poiId: String) {
        withContext(Dispatchers.Default) {
            val poi = relicPoiRepository.getRelicPoiById(poiId).blockingGet()
            // A missing POI or missing properties returns from the Default block without touching
            // playback.
            val properties: RelicPoiProperties? = poi?.properties ?: return@withContext
            withContext(Dispatchers.Main) {
                // The id is parsed with toInt, so a non-numeric id throws NumberFormatException.
                val featureId = properties!!.id.toInt()
                val playingFeatureId = audioHandler.featureId.value
                // If another feature, or none, is loaded in the audio session, the cached file for
                // this POI is played from its URI; if this same feature is already loaded,
                // playback resumes with play(). For example, with feature 12 loaded, POI 12
                // resumes while POI 15 starts its own file.
                if (playingFeatureId == null || featureId != playingFeatureId) {
                    val audioType = properties.audioType
                    if (audioType != null) {
                        val audioEntity = audioRepository.getCachedAudio(featureId, audioType)
                        val audioFile: File? = audioEntity?.data
                        // Without a cached audio file for this feature and audio type, nothing is
                        // played.
                        if (null != audioFile) {
                            val audioUri = Uri.fromFile(audioFile)
                            activity.mediaController?.transportControls?.playFromUri(audioUri, buildAudioBundle(properties))
                        }
                    }
                } else {
                    activity.mediaController?.transportControls?.play()
                }
                Unit
            }
        }
    }

    /**
     * Carries the feature id, image URL and name to the audio service along with the play request.
     */
    private fun buildAudioBundle(source: RelicPoiProperties): Bundle {
        val result = Bundle()
        result.putInt("AUDIO_SERVICE_FEATURE_ID_BUNDLE_KEY", source.id.toInt())
        result.putString("AUDIO_SERVICE_FEATURE_IMAGE_URL_BUNDLE_KEY", source.featureImageUrl)
        result.putString("AUDIO_SERVICE_FEATURE_NAME_BUNDLE_KEY", source.name)
        return result
    }

    private fun showPage(index: Int) {
        parentViewModel.mapHelper.selectByIndex(this@PreviewPanelViewModel, index)
    }

    /**
     * Writes the new state as its enum name, then asks the database's invalidation tracker to
     * refresh so observed queries can pick up the change; the function returns the result of the
     * blocking write.
     */
    private suspend fun updateOfflineDownloadState(taleId: String, state: TaleOfflineDownloadState) =
        withContext(Dispatchers.Default) {
            run {
                talesRepository.updateDownloadState(taleId, state.name).blockingGet()
            }.also { featureDatabase.invalidationTracker.refreshVersionsAsync() }
        }

    companion object {
        /**
         * Must match the code checked in onPermissionsResult, or location permission results are
         * not handled here.
         */
        private const val PERMISSION_RC_ACCESS_LOCATION = 1
        private const val SAVED_STATE_CURRENT_PAGE_KEY = "SAVED_STATE_CURRENT_PAGE_KEY"
    }
}
