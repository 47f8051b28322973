/*
 * Builds twenty-one controllers from injected repositories and helpers, wires them to each other,
 * and then passes every lifecycle callback on to them. The order of construction in init follows
 * the dependencies: a controller handed to another is created first, so reordering would read a
 * property before it is assigned, which Kotlin rejects. onInit starts every controller and then
 * either replays a deep link or an offline-download request on a fresh start, or clears selections
 * on a restore. Back, new-intent and activity-result callbacks go to controllers in a fixed order
 * until one returns true, while save and restore reach only four controllers.
 */
package app.explore.host

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.config.AppExecutors
import app.data.sync.AppDataSyncManager
import app.data.sync.AnalyticsLogger
import app.data.sync.DialogHelper
import app.data.sync.FeatureListFormatter
import app.data.sync.LocationPermissions
import app.data.sync.NetworkMonitor
import app.data.sync.PermissionHelper
import app.data.sync.RegionBoundsHelper
import app.data.sync.ToastHelper
import app.explore.filter.AccessibilityViewModel
import app.explore.filter.DebugViewModel
import app.explore.filter.ExploreFeatureViewModel
import app.explore.filter.ExploreFilterViewModel
import app.explore.filter.ExploreListViewModel
import app.explore.filter.ExploreMapViewModel
import app.explore.filter.ExploreViewModel
import app.explore.filter.FeatureDetailViewModel
import app.explore.filter.HuntingExploreViewModel
import app.explore.filter.HuntingFilterViewModel
import app.explore.filter.ListViewViewModel
import app.explore.filter.LocationPermissionController
import app.explore.filter.MapClickExploreViewModel
import app.explore.filter.MapSourceViewModel
import app.explore.filter.MyTracksViewModel
import app.explore.filter.OfflineRegionCreateFragment
import app.explore.filter.SearchResultViewModel
import app.map.camera.CameraZoomViewModel
import app.map.camera.LayerStyler
import app.map.camera.MarkerViewModel
import app.map.filter.FilterType
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.resource.access.ConnectivityChecker
import app.resource.access.JsonHelper
import app.resource.access.ResourceResolver
import app.resource.access.TouchExplorationMonitor
import app.util.getSharedPrefs
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureFavouriteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedHuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedTrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SmallFeatureRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapStyleFactory
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.SubFilterDialog
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.map_source.MyTrackMapSourceViewModel
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import core.context.ContextProvider
import async.task.execution.future.FutureTaskFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Only targetService, resourceAccessor, contextProvider and appDataUpdateService are kept as
 * properties; every other parameter is used only while init builds the controllers.
 * mapUpdateService and appDataUpdateService share a type but arrive as separate arguments: the
 * first is handed to controllers, the second is read only for savedAppVersion in the
 * offline-removal check.
 */
class ExploreActivity constructor(
    private val targetService: Navigator,
    private val resourceAccessor: ResourceResolver,
    private val contextProvider: ContextProvider,
    mapExpressionHelper: MapStyleFactory,
    appExecutor: AppExecutors,
    jsonHelper: JsonHelper,
    databaseHelper: FeatureListFormatter,
    alertHelper: DialogHelper,
    firebaseAnalyticsHelper: AnalyticsLogger,
    mapHelper: RegionBoundsHelper,
    toastHelper: ToastHelper,
    locationHelper: LocationPermissions,
    connectivityHelper: ConnectivityChecker,
    connectivityListenerHelper: NetworkMonitor,
    futureTaskFactory: FutureTaskFactory,
    accessibilityHelper: TouchExplorationMonitor,
    mapDatabase: MteMapDatabase,
    mapUpdateService: AppDataSyncManager,
    smallFeatureRepository: SmallFeatureRepository,
    lineRepository: LineRepository,
    trackHeadTailRepository: MapPointRepository,
    relicPoiRepository: RelicPoiRepository,
    trackStartSiteRepository: TrackStartSiteRepository,
    pagedTrackStartSiteRepository: PagedTrackStartSiteRepository,
    featureFavouriteRepository: FeatureFavouriteRepository,
    offlineRegionRepository: OfflineRegionRepository,
    searchRepository: SearchRepository,
    huntingAreaRepository: HuntingAreaRepository,
    pagedHuntingAreaRepository: PagedHuntingAreaRepository,
    advancedFiltersDialogHelper: SubFilterDialog,
    permissionHelper: PermissionHelper,
    mteTrackLocationDatabase: MteTrackLocationDatabase,
    private val appDataUpdateService: AppDataSyncManager
) : BaseViewModel() {

    // Each of these twenty-one public properties is assigned exactly once in init, so callers can
    // reach any controller directly, and the lifecycle methods below forward to them.
    val mapLayerHelper: LayerStyler
    val mapResourceHelper: CameraZoomViewModel
    val mapStateHolder: MarkerViewModel
    val connectivityController: ListViewViewModel
    val featureController: MapSourceViewModel
    val trackLocationController: MyTrackMapSourceViewModel
    val trackHeadTailController: ExploreMapViewModel
    val permissionController: MyTracksViewModel
    val locationController: LocationPermissionController
    val accessibilityController: AccessibilityViewModel
    val exploreController: HuntingExploreViewModel
    val trackStartSiteListController: ExploreViewModel
    val huntingAreaListController: ExploreListViewModel
    val routeController: DebugViewModel
    val trackController: FeatureDetailViewModel
    val searchController: SearchResultViewModel
    val lineController: MapClickExploreViewModel
    val advancedFiltersController: HuntingFilterViewModel
    val navigationController: ExploreFeatureViewModel
    val downloadController: ExploreFilterViewModel
    val offlineRegionController: OfflineRegionCreateFragment

    init {
        // Created first because offlineRegionController, exploreController and lineController all
        // take this instance.
        mapLayerHelper = LayerStyler(
            resourceAccessor,
            mapExpressionHelper
        )

        mapStateHolder = MarkerViewModel()

        // Must exist before offlineRegionController, which receives it as its first argument.
        featureController = MapSourceViewModel(
            smallFeatureRepository,
            relicPoiRepository,
            lineRepository,
            trackHeadTailRepository,
            trackStartSiteRepository,
            jsonHelper,
            appExecutor
        )

        trackLocationController = MyTrackMapSourceViewModel(
            mteTrackLocationDatabase,
            jsonHelper,
            appExecutor
        )

        offlineRegionController = OfflineRegionCreateFragment(
            featureController,
            mapLayerHelper,
            jsonHelper,
            contextProvider,
            offlineRegionRepository,
            resourceAccessor,
            mapHelper,
            alertHelper,
            firebaseAnalyticsHelper,
            targetService
        )

        exploreController = HuntingExploreViewModel(
            mapLayerHelper,
            mapExpressionHelper,
            alertHelper,
            appExecutor
        )

        accessibilityController = AccessibilityViewModel(
            accessibilityHelper,
            firebaseAnalyticsHelper
        )

        // This one instance is shared by advancedFiltersController, downloadController, both list
        // controllers, lineController, trackHeadTailController and routeController, so all of them
        // act on the same feature-detail state.
        trackController = FeatureDetailViewModel(
            trackStartSiteRepository,
            relicPoiRepository,
            huntingAreaRepository,
            targetService,
            resourceAccessor
        )

        // Needs trackController and exploreController, both assigned above.
        advancedFiltersController = HuntingFilterViewModel(
            appExecutor,
            mapDatabase,
            futureTaskFactory,
            trackStartSiteRepository,
            resourceAccessor,
            advancedFiltersDialogHelper,
            trackController,
            exploreController,
            huntingAreaRepository
        )

        // Depends on five controllers built above. It is then handed to connectivityController,
        // both list controllers, trackHeadTailController and navigationController, and
        // handleDeepLinkBundle reads its selectedTypeLiveData.
        downloadController = ExploreFilterViewModel(
            mapDatabase,
            futureTaskFactory,
            mapUpdateService,
            resourceAccessor,
            databaseHelper,
            trackController,
            offlineRegionController,
            advancedFiltersController,
            exploreController,
            accessibilityController,
            trackStartSiteRepository,
            smallFeatureRepository,
            relicPoiRepository,
            featureFavouriteRepository,
            huntingAreaRepository,
            toastHelper
        )

        // Gets the same locationHelper and permissionHelper instances as permissionController
        // below.
        locationController = LocationPermissionController(
            contextProvider,
            locationHelper,
            permissionHelper
        )

        searchController = SearchResultViewModel(
            targetService,
            trackStartSiteRepository,
            searchRepository
        )

        // Must follow downloadController and advancedFiltersController. Both list controllers and
        // trackHeadTailController take it afterwards.
        connectivityController = ListViewViewModel(
            appExecutor,
            connectivityHelper,
            accessibilityController,
            resourceAccessor,
            connectivityListenerHelper,
            downloadController,
            advancedFiltersController
        )

        // Both list controllers receive the same download, advanced-filter, accessibility and
        // connectivity instances.
        trackStartSiteListController = ExploreViewModel(
            trackController,
            mapUpdateService,
            trackStartSiteRepository,
            pagedTrackStartSiteRepository,
            downloadController,
            advancedFiltersController,
            accessibilityController,
            toastHelper,
            connectivityController,
            targetService
        )

        huntingAreaListController = ExploreListViewModel(
            huntingAreaRepository,
            pagedHuntingAreaRepository,
            downloadController,
            advancedFiltersController,
            accessibilityController,
            toastHelper,
            connectivityController,
            mapUpdateService,
            targetService
        )

        mapResourceHelper = CameraZoomViewModel(resourceAccessor)

        lineController = MapClickExploreViewModel(
            appExecutor,
            mapDatabase,
            futureTaskFactory,
            lineRepository,
            trackHeadTailRepository,
            mapLayerHelper,
            trackController,
            resourceAccessor,
            exploreController,
            huntingAreaRepository
        )

        // Takes lineController, so it must follow the MapClickExploreViewModel construction.
        trackHeadTailController = ExploreMapViewModel(
            trackStartSiteRepository,
            connectivityController,
            trackController,
            lineController,
            downloadController,
            offlineRegionController,
            jsonHelper,
            appExecutor,
            resourceAccessor,
            mapHelper
        )

        // Receives trackHeadTailController, so it has to come after that assignment.
        navigationController = ExploreFeatureViewModel(
            targetService,
            downloadController,
            offlineRegionController,
            trackHeadTailController,
            connectivityController
        )

        routeController = DebugViewModel(
            targetService,
            trackController,
            resourceAccessor,
            lineController
        )

        permissionController = MyTracksViewModel(
            targetService,
            contextProvider,
            locationHelper,
            permissionHelper,
            mteTrackLocationDatabase
        )
    }

    // Every controller is started before any deep link or offline request is handled, so the
    // navigation and map calls below act on initialised controllers. Only mapLayerHelper gets true
    // as the first init argument; all the others get false.
    override fun onInit(extras: Bundle?, savedState: Bundle?, restoredState: Bundle?) {
        super.onInit(extras, savedState, restoredState)

        // Runs before the controllers start, so the dialog check does not depend on any controller
        // state.
        showOfflineRemovalDialog()

        downloadController.init(false, extras, savedState, restoredState)
        advancedFiltersController.init(false, extras, savedState, restoredState)
        connectivityController.init(false, extras, savedState, restoredState)
        trackStartSiteListController.init(false, extras, savedState, restoredState)
        huntingAreaListController.init(false, extras, savedState, restoredState)
        trackController.init(false, extras, savedState, restoredState)
        lineController.init(false, extras, savedState, restoredState)
        mapResourceHelper.init(false, extras, savedState, restoredState)
        locationController.init(false, extras, savedState, restoredState)
        navigationController.init(false, extras, savedState, restoredState)
        trackHeadTailController.init(false, extras, savedState, restoredState)
        mapLayerHelper.init(true, extras, savedState, restoredState)
        mapStateHolder.init(false, extras, savedState, restoredState)
        featureController.init(false, extras, savedState, restoredState)
        offlineRegionController.init(false, extras, savedState, restoredState)
        exploreController.init(false, extras, savedState, restoredState)
        accessibilityController.init(false, extras, savedState, restoredState)
        permissionController.init(false, extras, savedState, restoredState)
        trackLocationController.init(false, extras, savedState, restoredState)
        searchController.init(false, extras, savedState, restoredState)
        routeController.init(false, extras, savedState, restoredState)
        // A null restoredState means a fresh start. A deep link stored under MAIN_BUNDLE_KEY in
        // savedState takes priority, and the extras are checked for an offline-download request
        // only when no deep link is handled.
        if (restoredState == null) {
            val savedSate = savedState?.getBundle("MAIN_BUNDLE_KEY")
            if (!handleDeepLinkBundle(savedSate)) {
                handleOfflineDownloadIntent(extras)
            }
        } else {
            // On restore, the selected site and area, the detail sheet, location state, map
            // selections and search results are all reset instead of replaying links.
            trackStartSiteListController.clearSelectedSite()
            huntingAreaListController.clearSelectedArea()
            trackController.dismiss(BottomSheetBehavior.STATE_HIDDEN)
            locationController.resetState()
            trackHeadTailController.clearSelections()
            searchController.clearSearchResults()
        }
    }

    // The result goes to search, then offline region, then route. The first controller that
    // returns true ends the chain, and false is returned when none claims the request code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        var handled = searchController.onActivityResult(requestCode, resultCode, data)
        if (!handled) {
            handled = offlineRegionController.onActivityResult(requestCode, resultCode, data)
        }
        if (!handled) {
            handled = routeController.onActivityResult(requestCode, resultCode, data)
        }
        return handled
    }

    override fun onBackPressed(): Boolean {
        // When accessibilityEnabled holds true, no controller sees the back press and false is
        // returned; a value of null or false both enter the chain of connectivity, track detail,
        // offline region and advanced filters.
        return if (accessibilityController.accessibilityEnabled.value != true) {
            var handled = connectivityController.onBackPressed()
            if (!handled) handled = trackController.onBackPressed()
            if (!handled) handled = offlineRegionController.onBackPressed()
            if (!handled) handled = advancedFiltersController.onBackPressed()
            handled
        } else false
    }

    override fun onNewIntent(intent: Intent?): Boolean {
        // A deep link in the intent takes priority. trackHeadTailController and then
        // navigationController see the intent only while every earlier handler has returned false.
        var handled = handleDeepLinkIntent(intent)
        if (!handled) handled = trackHeadTailController.onNewIntent(intent)
        if (!handled) handled = navigationController.onNewIntent(intent)
        return handled
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Menu selections are routed to offlineRegionController alone.
        return offlineRegionController.onMenuItemSelected(menuItem)
    }

    override fun onPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ): Boolean {
        // Both controllers always receive the result, but the returned Boolean comes from
        // locationController alone.
        permissionController.onPermissionsResult(requestCode, permissions, grantResults)
        return locationController.onPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        // Only these four controllers write to the bundle, and onRestoreState reads back from the
        // same four in the same order.
        downloadController.onSaveState(outState)
        advancedFiltersController.onSaveState(outState)
        exploreController.onSaveState(outState)
        offlineRegionController.onSaveState(outState)
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        downloadController.onRestoreState(savedState)
        advancedFiltersController.onRestoreState(savedState)
        exploreController.onRestoreState(savedState)
        offlineRegionController.onRestoreState(savedState)
    }

    // The dialog is shown when the preference flag is true and savedAppVersion is non-null;
    // otherwise the flag is cleared at once. If contextProvider.activity is null, nothing is shown
    // and the flag stays set, so the check repeats on the next onInit.
    private fun showOfflineRemovalDialog() {
        if (shouldShowOfflineRemovalDialog() && appDataUpdateService.savedAppVersion != null) {
            contextProvider.activity?.let {
                val alertDialog = AlertDialog.Builder(it).create()
                // Because the dialog is neither cancelable nor closed by an outside touch, the OK
                // button is the only way out, and its listener clears the flag.
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.setMessage(resourceAccessor.getString(R.string.offline_map_removal_body))
                alertDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE, resourceAccessor.getString(
                        android.R.string.ok
                    ), OfflineRemovalClickListener(alertDialog, this)
                )
                alertDialog.show()
            }
        } else {
            clearOfflineRemovalFlag()
        }
    }

    private fun clearOfflineRemovalFlag() {
        // commit writes synchronously, so the flag is already false when the dialog dismisses.
        // With no context, nothing is written.
        contextProvider.context?.getSharedPrefs()?.edit()?.apply {
            putBoolean("DIALOG_TO_SHOW_OFFLINE_MAP_REMOVAL_IN_CURRENT_RELEASE", false)
            commit()
        }
    }

    private fun shouldShowOfflineRemovalDialog(): Boolean {
        // The inner return exits the function with the stored value, which defaults to true when
        // the key is missing. A null context or preferences object also yields true through the
        // elvis operator.
        return contextProvider.context?.getSharedPrefs()?.let {
            return it.getBoolean(
                "DIALOG_TO_SHOW_OFFLINE_MAP_REMOVAL_IN_CURRENT_RELEASE",
                true
            )
        } ?: true
    }

    private fun handleOfflineDownloadIntent(extras: Bundle?): Boolean {
        // getInt returns 0 for a missing key, so notificationId is null only when extras is null,
        // and the branch in practice depends on whether the bounds are present. It returns true
        // after moving the map to the region and cancelling that notification.
        val locationBounds =
            extras?.getParcelable<LatLngBounds>("OFFLINE_DOWNLOAD_PENDING_INTENT_OFFLINE_REGION_BOUNDS")
        val notificationId =
            extras?.getInt("OFFLINE_DOWNLOAD_PENDING_INTENT_NOTIFICATION_ID")
        if (locationBounds != null && notificationId != null) {
            trackHeadTailController.showOfflineRegion(locationBounds)
            dismissNotification(notificationId)
            return true
        }
        return false
    }

    private fun dismissNotification(notificationId: Int) {
        // The system service is safe-cast, so nothing is cancelled when the context is null or the
        // service is not a NotificationManager.
        contextProvider.context?.getSystemService(Context.NOTIFICATION_SERVICE)?.let {
            (it as? NotificationManager)?.cancel(notificationId)
        }
    }

    private fun handleDeepLinkIntent(intent: Intent?): Boolean {
        // Intents carry the link inside a nested bundle under MAIN_BUNDLE_KEY, the same key onInit
        // reads from savedState, so both paths share handleDeepLinkBundle.
        return handleDeepLinkBundle(intent?.extras?.getBundle("MAIN_BUNDLE_KEY"))
    }

    // Returns false for a null bundle or for any action other than ACTION_VIEW. The prefixes are
    // tested in the order dev, prod, base URI, and the first match wins. Each match opens the
    // feature detail screen with the extracted id.
    private fun handleDeepLinkBundle(mainBundle: Bundle?): Boolean {
        return mainBundle?.let {
            val action: String? = it.getString("SHARE_DEEPLINKING_ACTION_BUNDLE_KEY")
            return when {
                action != Intent.ACTION_VIEW -> false
                else -> {
                    val dataUrl: String? =
                        it.getString("SHARE_DEEPLINKING_DATA_BUNDLE_KEY")
                    when {
                        dataUrl?.startsWith(resourceAccessor.getString(R.string.app_dev_base_url_deeplink)) == true -> {
                            // The id is the text between the first and second "id="; for example
                            // "…?id=42" gives "42". A link without "id=" is not a feature's and
                            // is left unhandled.
                            val id = dataUrl.split("id=").getOrNull(1) ?: return false
                            // The nullable cast passes null as the filter name when no type is
                            // selected; otherwise the selected type's filterName goes with the id.
                            targetService.execute(
                                ScreenIntents.featureDetailMapFeatureWithQfbScreen(
                                    id,
                                    (downloadController.selectedTypeLiveData.value as FilterType?)?.filterName
                                )
                            )
                            true
                        }
                        // Same extraction as the dev branch. A link with this prefix but no "id="
                        // returns false from the function instead of falling through to the
                        // base-URI check.
                        dataUrl?.startsWith(resourceAccessor.getString(R.string.app_prod_base_url_deeplink)) == true -> {
                            val id = dataUrl.split("id=").getOrNull(1) ?: return false
                            targetService.execute(
                                ScreenIntents.featureDetailMapFeatureWithQfbScreen(
                                    id,
                                    (downloadController.selectedTypeLiveData.value as FilterType?)?.filterName
                                )
                            )
                            true
                        }
                        dataUrl?.startsWith(resourceAccessor.getString(R.string.app_base_uri_deeplink)) == true -> {
                            // The id is the last "/" segment: a data string ending in
                            // "/feature/123" splits into parts ending with "123", so "123" is
                            // passed on. A string with no "/" is passed whole.
                            val parts = dataUrl.split("/")
                            val id = parts[parts.size - 1]
                            targetService.execute(
                                ScreenIntents.featureDetailMapFeatureWithQfbScreen(
                                    id,
                                    (downloadController.selectedTypeLiveData.value as FilterType?)?.filterName
                                )
                            )
                            true
                        }
                        // A VIEW action with data counts as handled even when no known prefix matches
                        else -> dataUrl != null
                    }
                }
            }
        } ?: false
    }

    // Holds the dialog and the owning instance so that onClick can call the private
    // clearOfflineRemovalFlag. It is attached only to the positive button.
    private class OfflineRemovalClickListener(
        private val dialog: AlertDialog,
        private val exploreActivity: ExploreActivity
    ) :
        DialogInterface.OnClickListener {
        /**
         * The flag is cleared before the dialog is dismissed, so a later onInit reads false and
         * takes the branch that skips the dialog.
         */
        override fun onClick(dialogInterface: DialogInterface?, which: Int) {
            exploreActivity.clearOfflineRemovalFlag()
            dialog.dismiss()
        }
    }
}
