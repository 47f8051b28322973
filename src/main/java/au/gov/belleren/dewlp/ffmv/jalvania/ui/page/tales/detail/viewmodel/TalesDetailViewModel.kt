/*
 * Screen view model for tale detail. It keeps the panel mode in talesState and builds a set of sub
 * view models from its constructor dependencies, several of which are handed this view model
 * itself. onInit sets the default mode on a fresh start and initialises the sub models in a fixed
 * order. Intents and permission results are delegated to panelController. Save and restore carry
 * the mode plus the state of panelController and mapBinder. Back press while ACTIVE drops to
 * PREVIEW and consumes the event.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.data.audio.AudioFileLoader
import app.di.provider.DownloadDisabledDialog
import app.map.camera.CameraZoomViewModel
import app.map.camera.LayerStyler
import app.map.camera.MarkerViewModel
import app.audio.session.AudioSessionManager
import app.data.sync.AnalyticsLogger
import app.data.sync.LocationPermissions
import app.data.sync.PermissionHelper
import app.resource.access.ConnectivityChecker
import app.resource.access.JsonHelper
import app.resource.access.ResourceResolver
import app.ui.tale.items.PanelMode
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapStyleFactory
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.MapSourceViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.PoiSelectionViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.PreviewPanelFeatureViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.PreviewPanelViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature.UserLocationCenterViewModel
import core.context.ContextProvider
import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import app.nav.request.Navigator

/**
 * Apart from audioHandler, constructor parameters are only passed on to the sub view models.
 */
class TalesDetailViewModel(
    resourceAccessor: ResourceResolver,
    mapExpressionHelper: MapStyleFactory,
    featureDatabase: MteFeatureDatabase,
    lineRepository: LineRepository,
    headTailRepository: MapPointRepository,
    trackStartSiteRepository: TrackStartSiteRepository,
    relicPoiRepository: RelicPoiRepository,
    audioRepository: AudioFileLoader,
    talesRepository: TalesRepository,
    jsonHelper: JsonHelper,
    targetService: Navigator,
    contextProvider: ContextProvider,
    connectivityHelper: ConnectivityChecker,
    offlineNotificationHelper: DownloadDisabledDialog,
    firebaseAnalyticsHelper: AnalyticsLogger,
    locationHelper: LocationPermissions,
    permissionHelper: PermissionHelper,
    val audioHandler: AudioSessionManager
) : BaseViewModel() {

    /**
     * Has no value until onInit or onRestoreState sets one, so early observers see null.
     */
    val talesState = MutableLiveData<PanelMode>()

    /**
     * The JVM getter name differs from the Kotlin property name, so Java callers see
     * getLayerStyler rather than getMapInteraction.
     */
    @get:JvmName("getLayerStyler")
    val mapInteraction = LayerStyler(resourceAccessor, mapExpressionHelper)
    @get:JvmName("getMarkerModel")
    val mapOverlay = MarkerViewModel()

    val resourceHelper = CameraZoomViewModel(resourceAccessor)
    @get:JvmName("getUserLocationCenter")
    val mapBinder = UserLocationCenterViewModel(contextProvider)

    /**
     * Receives this while construction is still running, so dataLoader, panelController and
     * mapController, declared later, are still null at that moment.
     */
    @get:JvmName("getPreviewPanelFeature")
    val mapHelper = PreviewPanelFeatureViewModel(this)
    val dataLoader = MapSourceViewModel(
        lineRepository,
        headTailRepository,
        trackStartSiteRepository,
        relicPoiRepository,
        talesRepository,
        jsonHelper
    )
    /**
     * Also receives this before mapController is assigned.
     */
    val panelController = PreviewPanelViewModel(
        this,
        trackStartSiteRepository,
        talesRepository,
        relicPoiRepository,
        audioRepository,
        resourceAccessor,
        targetService,
        contextProvider,
        connectivityHelper,
        offlineNotificationHelper,
        firebaseAnalyticsHelper,
        featureDatabase,
        locationHelper,
        permissionHelper,
        audioHandler
    )
    val mapController = PoiSelectionViewModel(this)

    /**
     * Any click navigates back, whatever param is given.
     */
    val targetEvent: ClickAction<Any> = DelayedTriggerEvent(targetService)
    /**
     * Ignores param. setValue must run on the main thread.
     */
    val previewEvent: ClickAction<Any> = object : ClickAction<Any>() {
        override fun onClick(param: Any?) {
            talesState.setValue(PanelMode.PREVIEW)
        }
    }

    class DelayedTriggerEvent(private val navigator: Navigator) : ClickAction<Any>() {
        override fun onClick(param: Any?) {
            navigator.onBackPressed()
        }
    }

    /**
     * Only panelController sees new intents, and its answer is returned as is.
     */
    override fun onNewIntent(intent: Intent?): Boolean {
        return panelController.onNewIntent(intent)
    }

    override fun onPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        return panelController.onPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * A missing bundle or key falls back to PREVIEW. valueOf throws IllegalArgumentException for a
     * name that is not a PanelMode. The key must match onSaveState.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        val mode = savedInstanceState?.getString(
            "SAVED_BUNDLE_KEY_TALE_STATE_STRING"
        ) ?: PanelMode.PREVIEW.name
        talesState.setValue(PanelMode.valueOf(mode))
        panelController.onRestoreState(savedInstanceState)
        mapBinder.onRestoreState(savedInstanceState)
    }

    override fun onSaveState(outState: Bundle) {
        // A null mode is stored as null, which restores as PREVIEW.
        outState.putString("SAVED_BUNDLE_KEY_TALE_STATE_STRING", talesState.value?.name)
        panelController.onSaveState(outState)
        mapBinder.onSaveState(outState)
    }

    /**
     * Only ACTIVE is consumed. ACTIVE moves to PREVIEW and returns true, while PREVIEW or no value
     * returns false so the host handles back itself.
     */
    override fun onBackPressed(): Boolean {
        return if (talesState.value == PanelMode.ACTIVE) {
            talesState.setValue(PanelMode.PREVIEW)
            true
        } else {
            false
        }
    }

    override fun onInit(extras: Bundle?, arguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(extras, arguments, savedInstanceState)
        // With saved state the mode is left to onRestoreState rather than reset here.
        if (savedInstanceState == null) {
            talesState.setValue(PanelMode.PREVIEW)
        }
        // All sub models start with forceInit false and the same extras and saved state.
        mapInteraction.init(forceInit = false, ui_args = extras, savedInstanceState = savedInstanceState)
        mapOverlay.init(forceInit = false, ui_args = extras, savedInstanceState = savedInstanceState)
        resourceHelper.init(forceInit = false, ui_args = extras, savedInstanceState = savedInstanceState)
        dataLoader.init(forceInit = false, ui_args = extras, savedInstanceState = savedInstanceState)
        panelController.init(forceInit = false, ui_args = extras, savedInstanceState = savedInstanceState)
        mapHelper.init(forceInit = false, ui_args = extras, savedInstanceState = savedInstanceState)
        mapController.init(forceInit = false, ui_args = extras, savedInstanceState = savedInstanceState)
    }

}
