package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.mapbox.MapboxOfflineRegionMetadata
import au.gov.belleren.dewlp.ffmv.jalvania.offline.explore.ExploreOfflineDownloadService
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.model.PageType
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.items.ItemAction
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.items.OfflineManageItem

import com.google.gson.reflect.TypeToken
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion as MapboxOfflineRegion

import core.context.ContextProvider

import app.resource.access.JsonHelper
import app.resource.access.ResourceResolver
import app.resource.access.TouchExplorationMonitor
import app.data.sync.AnalyticsLogger
import app.data.sync.RegionBoundsHelper
import app.config.WorkerThread

import app.nav.ScreenIntents
import app.nav.request.Navigator

import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import async.task.execution.future.FutureTaskFactory
import au.gov.belleren.ffm.mte.android.R

import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

/**
 * Screen logic for the offline maps management page. Lists the downloaded offline regions and
 * lets users select, delete and refresh them.
 *
 * It also controls the visibility of the Select, Select All, Refresh and Delete menu items.
 */
class OfflineManageFragment(private val offlineRegionRepository: OfflineRegionRepository,
                            private val mteOfflineDatabase: MteOfflineDatabase,
                            private val offlineManager: OfflineManager,
                            private val targetService: Navigator,
                            private val contextProvider: ContextProvider,
                            private val jsonHelper: JsonHelper,
                            private val resourceAccessor: ResourceResolver,
                            private val futureTaskFactory: FutureTaskFactory,
                            private val mapHelper: RegionBoundsHelper,
                            private val firebaseAnalyticsHelper: AnalyticsLogger,
                            accessibilityHelper: TouchExplorationMonitor) : BaseViewModel() {
    /**
     * A boolean to determine whether or not this screen is currently
     * awaiting the deletion of offline regions.
     */
    private var loading: Boolean = false

    /**
     * The number of Mapbox region deletions still awaiting a callback.
     */
    private var pendingRegionDeletions = 0

    /**
     * Counts one Mapbox region deletion as finished and clears [loading] once none are pending.
     */
    private fun onRegionDeletionFinished() {
        this@OfflineManageFragment.pendingRegionDeletions--

        if (this@OfflineManageFragment.pendingRegionDeletions <= 0) {
            this@OfflineManageFragment.pendingRegionDeletions = 0
            this@OfflineManageFragment.loading = false
        }
    }

    /**
     * A list to keep track of the currently selected list items.
     */
    private val selectedItems = ArrayList<OfflineManageItem>()

    /**
     * A [LiveData] object used to collect and encapsulate the the [List] of currently
     * available offline regions.
     */
    val regionItems = MediatorLiveData<List<OfflineManageItem>>()

    /**
     * A [LiveData] object used to collect and encapsulate whether or not a user is currently
     * using an accessibility service.
     */
    val accessibilityEnabled: LiveData<Boolean> = accessibilityHelper.observeTouchExploration()

    /**
     * An integer value exposed to the UI, reset to 0 when the state is restored.
     */
    val fileSize = MutableLiveData<Int>()

    /**
     * An observable boolean flag to determine whether or not the current UI is registering
     * selections.
     */
    val selectionMode = ObservableBoolean()

    /**
     * The toolbar title, showing the number of currently selected items.
     */
    val titleText = ObservableField<String>()

    /**
     * The size of the offline map database in megabytes.
     */
    val fileSizeText = ObservableInt()

    /**
     * Click handling for the offline region list items.
     */
    val itemClickEvents = object : ClickAction<OfflineManageItem>() {
        /**
         * Toggles the selection of the given region if selection mode is currently active,
         * otherwise opens the region on the Explore tab.
         */
        override fun onClick(v: OfflineManageItem?) {
            // Taps are ignored while a deletion is pending, so the selection can't change under a
            // running delete or refresh.
            if (v != null && !loading) {
                if (this@OfflineManageFragment.selectionMode.get()) {
                    if (v.loading.get()) {
                        v.loading.set(false)
                        this@OfflineManageFragment.selectedItems.remove(v)
                        this@OfflineManageFragment.updateTitleText()

                        contextProvider.getActivity()?.invalidateOptionsMenu()

                        // Selection mode ends as soon as the last item is deselected.
                        if (selectedItems.isEmpty()) {
                            this@OfflineManageFragment.selectionMode.set(false)
                        }
                    } else {
                        v.loading.set(true)
                        this@OfflineManageFragment.selectedItems.add(v)
                        this@OfflineManageFragment.updateTitleText()

                        contextProvider.getActivity()?.invalidateOptionsMenu()
                    }
                } else {
                    /*
                     * Load the offline region in a Bundle and feed it into a newly launched Explore
                     * Page Screen.
                     */
                    val regionBundle = Bundle()
                    // The value 2 goes with the parcelled region below; showMapEvent sends 1 with
                    // no region to show all offline regions.
                    regionBundle.putInt("OFFLINE_MY_MAPS_SELECTION_TYPE_BUNDLE_KEY", 2)
                    regionBundle.putParcelable("OFFLINE_MAPS_SELECTED_OFFLINE_REGION_BUNDLE_KEY", v.latLngBounds)

                    // CLEAR_TOP with SINGLE_TOP reuses an existing main activity and clears the
                    // activities above it instead of stacking a new one.
                    this@OfflineManageFragment.targetService.execute(ScreenIntents.mainScreen(PageType.EXPLORE, regionBundle),
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }
        }

        /**
         * Marks the given item in the list as selected and turns on
         * [selection mode][selectionMode]. Nothing will occur should
         * selection mode already be active.
         *
         * @return A boolean marking whether or not the long click was handled.
         */
        override fun performLongClick(v: OfflineManageItem?): Boolean {
            val isProcessing: Boolean

            // A long press only starts selection mode; once selection mode is on, it returns false
            // and is left unhandled.
            if (v != null && !this@OfflineManageFragment.selectionMode.get() && !loading) {
                isProcessing = true

                v.loading.set(true)
                this@OfflineManageFragment.selectionMode.set(true)
                this@OfflineManageFragment.selectedItems.add(v)
                contextProvider.getActivity()?.invalidateOptionsMenu()
                this@OfflineManageFragment.updateTitleText()
            } else {
                isProcessing = false
            }

            return isProcessing
        }

        /**
         * @return No click interval.
         */
        override fun getClickInterval(): kotlin.Long {
            return 0L
        }
    }

    /**
     * A click event to open the global Explore Map.
     */
    val showMapEvent = object : ClickAction<Any>() {
        /**
         * Loads the Explore tab with data telling it to show all offline regions.
         */
        override fun onClick(v: Any?) {
            val regionBundle = Bundle()
            regionBundle.putInt("OFFLINE_MY_MAPS_SELECTION_TYPE_BUNDLE_KEY", 1)

            this@OfflineManageFragment.targetService.execute(ScreenIntents.mainScreen(PageType.EXPLORE, regionBundle),
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    /**
     * Loads the title message from a plural String Resource using the number of
     * selected items and sets it as the toolbar title.
     */
    private fun updateTitleText() {
        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so 1 and 3 selections pick different strings.
        this@OfflineManageFragment.titleText.set(this@OfflineManageFragment.resourceAccessor.getQuantityString(R.plurals.offline_manage_maps_title_item_plural, this@OfflineManageFragment.selectedItems.size, this@OfflineManageFragment.selectedItems.size))
    }

    /**
     * Sets the visibility of the menu items. The Refresh Action is only visible when exactly
     * one region that is still downloading is selected and the loading flag isn't set.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            it.findItem(R.id.delete)?.isVisible = this@OfflineManageFragment.selectionMode.get() && this@OfflineManageFragment.selectedItems.isNotEmpty()
        }

        menu?.let {
            // The size check runs first and && short-circuits, so selectedItems[0] is only read
            // when exactly one item is selected.
            it.findItem(R.id.refresh)?.isVisible = this@OfflineManageFragment.selectionMode.get() && this@OfflineManageFragment.selectedItems.size == 1 && !this@OfflineManageFragment.selectedItems[0].selectable && !loading
        }

        menu?.let {
            // A null value, before the first emission, hides Select the same way an empty list
            // does.
            it.findItem(R.id.select)?.isVisible = !this@OfflineManageFragment.selectionMode.get() && !this@OfflineManageFragment.regionItems.value.isNullOrEmpty()
        }

        menu?.let {
            it.findItem(R.id.select_all)?.isVisible = !this@OfflineManageFragment.selectionMode.get() && !this@OfflineManageFragment.regionItems.value.isNullOrEmpty()
        }

        return true
    }

    /**
     * Starts observing the offline regions and reads the size of the offline database.
     */
    override fun onInit(arguments: Bundle?, savedInstanceState: Bundle?, persistentState: Bundle?) {
        super.onInit(arguments, savedInstanceState, persistentState)

        this@OfflineManageFragment.observeRegions()

        // Opens the offline database file that houses the offline map regions.
        this@OfflineManageFragment.fileSizeText.set(getOfflineDbSizeMb())
    }

    /**
     * Observes any changes to the offline region [List].
     */
    private fun observeRegions() {
        // Every emission rebuilds the items as new objects, so the old references in selectedItems
        // are dropped and the title and menu are reset to match.
        this@OfflineManageFragment.regionItems.addSource(this@OfflineManageFragment.offlineRegionRepository.getOfflineRegions()) { regions ->
            regions?.let { list ->
                this@OfflineManageFragment.selectedItems.clear()
                this@OfflineManageFragment.updateTitleText()

                contextProvider.getActivity()?.invalidateOptionsMenu()

                this@OfflineManageFragment.regionItems.value = this@OfflineManageFragment.buildRegionItems(list)
            }
        }
    }

    /**
     * Reads the size of the Mapbox offline database file, rounded to whole megabytes.
     * Returns 0 when the file doesn't exist.
     */
    private fun getOfflineDbSizeMb(): Int {
        var sizeMb = 0

        try {
            // A null context gives a null stream and so a size of 0.
            val stream = this@OfflineManageFragment.contextProvider.getContext()?.openFileInput("mbgl-offline.db")
            val size = stream?.channel?.size() ?: 0L

            stream?.close()

            // Decimal megabytes, rounded: 2,600,000 bytes gives 2.6 and shows 3; 400,000 bytes
            // shows 0.
            sizeMb = (size / 1E06).roundToInt()
        } catch (e: FileNotFoundException) {
            // No offline database has been created yet.
        }

        return sizeMb
    }

    /**
     * Maps the offline regions to [OfflineManageItem] objects, which
     * is a lightweight intermediate object for passing to any UI actions.
     */
    private fun buildRegionItems(regions: List<OfflineRegion>): List<OfflineManageItem> {
        val offlineItems = ArrayList<OfflineManageItem>()

        for (region in regions) {
            val bounds = this@OfflineManageFragment.mapHelper.toLatLngBounds(region)
            val featureCount = region.properties.featureCount
            // As in the title, the count both picks the plural form and fills it in.
            val featureCountText = this@OfflineManageFragment.resourceAccessor.getQuantityString(R.plurals.offline_manage_maps_feature_count_postfix, featureCount, featureCount)

            offlineItems.add(OfflineManageItem(region.properties.regionId, region.properties.name, featureCountText, bounds, !region.properties.downloading))
        }

        return offlineItems
    }

    /**
     * Deletes the given region from the offline repository on the offline worker thread.
     *
     * @param v The [OfflineManageItem] item wrapping
     * up a [OfflineRegion] object.
     */
    private fun deleteRegion(v: OfflineManageItem) {
        // The repository delete runs inside a database transaction on the offline worker thread,
        // never on the calling thread.
        this@OfflineManageFragment.futureTaskFactory.create().executeAsync {
            this@OfflineManageFragment.mteOfflineDatabase.runInTransaction(Runnable {
                this@OfflineManageFragment.offlineRegionRepository.deleteOfflineRegion(v.id).blockingGet()
            })
        }.runOn(WorkerThread.OFFLINE_WORKER_THREAD.name).start()
    }

    /**
     * Allows users to refresh an offline region. It does this by first
     * retrieving it from the offline repository, deleting the existing Mapbox region and
     * then launching an [ExploreOfflineDownloadService] with the region's details.
     *
     * @param v The [OfflineManageItem] item wrapping
     * up a [OfflineRegion] object.
     */
    private fun refreshRegion(context: Context, v: OfflineManageItem) {
        // The lookup is observed through regionItems so it stays active while the list is
        // observed; empty results are skipped and the refresh waits for a row.
        val liveData = this@OfflineManageFragment.offlineRegionRepository.getOfflineRegionByRegionId(v.id)

        this@OfflineManageFragment.regionItems.addSource(liveData) { regions ->
            regions?.let {
                if (!it.isEmpty()) {
                    // The source is removed before deleting, so later emissions of the same query
                    // can't start a second delete and download.
                    this@OfflineManageFragment.regionItems.removeSource(liveData)

                    this@OfflineManageFragment.deleteRegions(context, ItemAction.REFRESH, listOf(v)) {
                        this@OfflineManageFragment.selectedItems.clear()
                        this@OfflineManageFragment.firebaseAnalyticsHelper.logMyMapsActionFinished(ItemAction.REFRESH, "success")

                        // Re-launches an offline download service with the region data.
                        val intent = Intent(context, ExploreOfflineDownloadService::class.java)

                        // Contains the metadata needed by the download service.
                        val regionBundle = Bundle()
                        // The row was read before the deletion, so the bundle is filled from this
                        // copy even though the database row may already be gone.
                        val region = it[0]

                        regionBundle.putString("OFFLINE_DOWNLOAD_REGION_BUNDLE_KEY", region.properties.editOfflineRegions)
                        regionBundle.putInt("OFFLINE_DOWNLOAD_MAX_ZOOM_BUNDLE_KEY", region.properties.maxZoomLevel)
                        regionBundle.putString("OFFLINE_DOWNLOAD_TITLE_BUNDLE_KEY", region.properties.name)
                        regionBundle.putBoolean("OFFLINE_DOWNLOAD_FEATURE_IMAGE_OPTION_BUNDLE_KEY", region.properties.includesImageDownload)
                        regionBundle.putInt("OFFLINE_DOWNLOAD_FEATURE_COUNT_BUNDLE_KEY", region.properties.featureCount)
                        regionBundle.putString("OFFLINE_DOWNLOAD_FEATURE_ID_LIST_BUNDLE_KEY", region.properties.featureIds)
                        intent.putExtra("OFFLINE_DOWNLOAD_SERVICE_BUNDLE_KEY", regionBundle)

                        when {
                            // From API 26 a service started with startForegroundService must call
                            // startForeground shortly after it starts.
                            Build.VERSION.SDK_INT >= 26 -> context.startForegroundService(intent)
                            else -> context.startService(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * The toolbar item click action, handling the home, delete, refresh, select and
     * select all items.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                this@OfflineManageFragment.targetService.onBackPressed(enterAnim = R.anim.stay, exitAnim = R.anim.slide_down)

                true
            }
            R.id.delete -> {
                // With no activity nothing is deleted, but the menu click is still reported as
                // handled.
                val context = contextProvider.getActivity()

                context?.let {
                    // Selection mode is turned off before the delete starts; the selected items
                    // stay until the completion callback clears them.
                    this@OfflineManageFragment.selectionMode.set(false)

                    it.invalidateOptionsMenu()
                    this@OfflineManageFragment.firebaseAnalyticsHelper.logMyMapsActionStarted(ItemAction.DELETE)

                    // A copy is passed because the selected item list is cleared once the
                    // deletion completes.
                    this@OfflineManageFragment.deleteRegions(it, ItemAction.DELETE, ArrayList(this@OfflineManageFragment.selectedItems)) {
                        this@OfflineManageFragment.selectedItems.clear()

                        this@OfflineManageFragment.firebaseAnalyticsHelper.logMyMapsActionFinished(ItemAction.DELETE, "success")
                    }
                }

                true
            }
            R.id.refresh -> {
                val context = contextProvider.getActivity()

                context?.let {
                    this@OfflineManageFragment.selectionMode.set(false)

                    it.invalidateOptionsMenu()
                    this@OfflineManageFragment.firebaseAnalyticsHelper.logMyMapsActionStarted(ItemAction.REFRESH)
                    // Index 0 exists because Refresh is only visible when exactly one item is
                    // selected.
                    this@OfflineManageFragment.refreshRegion(it, this@OfflineManageFragment.selectedItems[0])
                }

                true
            }
            R.id.select -> {
                this@OfflineManageFragment.selectionMode.set(true)
                contextProvider.getActivity()?.invalidateOptionsMenu()
                this@OfflineManageFragment.updateTitleText()

                true
            }
            R.id.select_all -> {
                // Selects every region and enters selection mode.
                this@OfflineManageFragment.regionItems.value?.let {
                    // Every current list item is added to the selection and marked as selected.
                    this@OfflineManageFragment.selectedItems.addAll(it)

                    for (item in this@OfflineManageFragment.selectedItems) {
                        item.loading.set(true)
                    }
                }

                this@OfflineManageFragment.selectionMode.set(true)
                contextProvider.getActivity()?.invalidateOptionsMenu()
                this@OfflineManageFragment.updateTitleText()

                true
            }
            else -> false
        }
    }

    /**
     * Resets the [fileSize] LiveData to 0.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)

        // fileSize is set back to 0 each time the state is restored.
        this@OfflineManageFragment.fileSize.value = 0
    }

    /**
     * Deselects any selected [OfflineRegion] objects and clears selection mode if it is currently
     * active.
     */
    override fun onBackPressed(): Boolean {
        // Returns true only when back was used to leave selection mode; otherwise false lets
        // normal back navigation go ahead.
        var isProcessing = false

        if (this@OfflineManageFragment.selectionMode.get()) {
            isProcessing = true

            for (item in this@OfflineManageFragment.selectedItems) {
                item.loading.set(false)
            }

            this@OfflineManageFragment.selectedItems.clear()
            this@OfflineManageFragment.selectionMode.set(false)

            contextProvider.getActivity()?.invalidateOptionsMenu()
        }

        return isProcessing
    }

    /**
     * Deletes the given regions from the offline manager and the backing database.
     *
     * @param context The contextual reference to launch context based calls with.
     * @param action The action reported to analytics.
     * @param items The list of regions to be deleted.
     * @param onDelete The callback to run once, after the first region has been deleted, or
     * straight away when no Mapbox region matched.
     */
    private fun deleteRegions(context: Context, action: ItemAction, items: List<OfflineManageItem>, onDelete: () -> Unit) {
        // Set before the asynchronous Mapbox listing; it blocks item taps and long presses and
        // hides Refresh until a callback clears it.
        this@OfflineManageFragment.loading = true

        this@OfflineManageFragment.offlineManager.listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            /**
             * Logs the error and reports the failed action to analytics.
             */
            override fun onError(error: String) {
                Log.d(OfflineManageFragment::class.java.name, "Error while getting offline region: $error")
                this@OfflineManageFragment.loading = false
                this@OfflineManageFragment.firebaseAnalyticsHelper.logMyMapsActionFinished(action, "failed", error)
            }

            override fun onList(offlineRegions: Array<out MapboxOfflineRegion>?) {
                // A null array is treated as empty, so every item goes down the database-only path
                // and onDelete runs at once.
                deleteMatchingRegions(context, action, offlineRegions?.toList() ?: emptyList(), items, onDelete)
            }
        })
    }

    /**
     * Type token used to parse the Mapbox region metadata JSON.
     */
    private class MetadataTypeToken : TypeToken<MapboxOfflineRegionMetadata>()

    /**
     * Matches the Mapbox regions against the given items by region id and deletes the matching
     * Mapbox regions. It will also control the [loading] flag.
     *
     * <b>This function is reachable for deletion and refreshing.</b>
     */
    private fun deleteMatchingRegions(context: Context, action: ItemAction, offlineRegions: List<MapboxOfflineRegion>, items: List<OfflineManageItem>, onDelete: () -> Unit) {
        /**
         * Items with a Mapbox match get their database row deleted from their own delete callback
         * instead of the loop below.
         */
        val regionsPendingDeletion = ArrayList<OfflineManageItem>()
        /**
         * Shared by every delete callback of this batch, so the completion callback runs once no
         * matter how many regions are deleted.
         */
        val onDeleteInvoked = AtomicBoolean(false)

        for (item in items) {
            for (region in offlineRegions) {
                // The region metadata bytes are decoded as a JSON string and parsed once for every
                // item and region pair; a region whose metadata has no regionId never matches any
                // item.
                val metadata = String(region.metadata)
                val metadataType = MetadataTypeToken().type
                val regionMetadata = this@OfflineManageFragment.jsonHelper.fromJson<MapboxOfflineRegionMetadata>(metadata, metadataType)

                if (item.id == regionMetadata?.regionId) {
                    regionsPendingDeletion.add(item)
                    this@OfflineManageFragment.pendingRegionDeletions++

                    // Each item deletes at most one Mapbox region, the first one whose metadata
                    // carries the same region id; the break stops the search for that item.
                    region.delete(RegionDeleteCallback(item, this, context, onDeleteInvoked, onDelete, action))

                    break
                }
            }
        }

        // Items with no matching Mapbox region are only removed from the database.
        for (item in items) {
            // Items without a matching Mapbox region only have their database row deleted.
            if (!regionsPendingDeletion.contains(item)) {
                this@OfflineManageFragment.deleteRegion(item)
            }
        }

        /**
         * No delete callback is pending, so loading is cleared and the completion runs right away,
         * before this method returns.
         */
        if (regionsPendingDeletion.isEmpty()) {
            this@OfflineManageFragment.loading = false

            onDelete()
        }
    }

    /**
     * Handles the result of deleting a single Mapbox offline region.
     *
     * @param item The [OfflineManageItem] item of the deleted region.
     */
    private class RegionDeleteCallback(private val item: OfflineManageItem,
                                       private val owner: OfflineManageFragment,
                                       private val context: Context,
                                       private val onDeleteInvoked: AtomicBoolean,
                                       private val onAllDeleted: () -> Unit,
                                       private val action: ItemAction) : MapboxOfflineRegion.OfflineRegionDeleteCallback {
        /**
         * After the Mapbox region has been deleted, it will be removed from the repository and
         * counted as finished for the loading flag.
         */
        override fun onDelete() {
            Log.d(OfflineManageFragment::class.java.name, "Offline region ${item.name} successfully deleted.")

            // The loading flag is cleared once the last pending callback finishes, success or
            // error.
            this@RegionDeleteCallback.owner.onRegionDeletionFinished()

            // Stops a download still running for this region.
            if (!this@RegionDeleteCallback.item.selectable) {
                // This stops the whole download service, not just this region's download.
                this@RegionDeleteCallback.context.stopService(Intent(this@RegionDeleteCallback.context, ExploreOfflineDownloadService::class.java))
            }

            // Execute the deletion on the backing database now.
            this@RegionDeleteCallback.owner.deleteRegion(this@RegionDeleteCallback.item)

            // The completion callback only runs for the first deleted region.
            if (!this@RegionDeleteCallback.onDeleteInvoked.get()) {
                this@RegionDeleteCallback.onDeleteInvoked.set(true)
                this@RegionDeleteCallback.onAllDeleted()
            }
        }

        /**
         * Counts this deletion as finished for the loading flag and logs a message.
         */
        override fun onError(error: String) {
            Log.d(OfflineManageFragment::class.java.name, "Error while deleting offline region ${this@RegionDeleteCallback.item.name}: $error")

            // On error the database row is left in place and the completion callback doesn't run,
            // so the item stays in the list.
            this@RegionDeleteCallback.owner.onRegionDeletionFinished()

            this@RegionDeleteCallback.owner.firebaseAnalyticsHelper.logMyMapsActionFinished(this@RegionDeleteCallback.action, "failed", error)
        }
    }
}
