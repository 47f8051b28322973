package app.explore.filter

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.click.ClickAction
import app.config.WorkerThread
import app.data.sync.AppDataSyncManager
import app.data.sync.FeatureListFormatter
import app.data.sync.ToastHelper
import async.task.execution.future.FutureTaskFactory
import app.map.filter.FilterType
import app.resource.access.ResourceResolver
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureFavouriteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SmallFeatureRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.QuickFilterItem
import au.gov.belleren.ffm.mte.android.R

/**
 * The meat of the explore filters feature. Is responsible for applying explore filters and handling
 * logic based on the selected filter type in order to parse and display results to the map. Also takes
 * into consideration other features such as offline maps when creating a valid filter
 */
class ExploreFilterViewModel(private val mapDatabase: MteMapDatabase,
                             private val futureTaskFactory: FutureTaskFactory,
                             private val mapUpdateService: AppDataSyncManager,
                             private val resourceAccessor: ResourceResolver,
                             private val databaseHelper: FeatureListFormatter,
                             private val previewPanelViewModel: FeatureDetailViewModel,
                             private val offlineExploreViewModel: OfflineRegionCreateFragment,
                             private val advancedFiltersViewModel: HuntingFilterViewModel,
                             private val huntingExploreViewModel: HuntingExploreViewModel,
                             private val accessibilityViewModel: AccessibilityViewModel,
                             private val trackStartSiteRepository: TrackStartSiteRepository,
                             private val smallFeatureRepository: SmallFeatureRepository,
                             private val relicPoiRepository: RelicPoiRepository,
                             private val featureFavouriteRepository: FeatureFavouriteRepository,
                             private val huntingAreaRepository: HuntingAreaRepository,
                             private val toastHelper: ToastHelper) : BaseViewModel() {

    // Live data for the loading state. Used to provide feedback that a filter is being applied
    val loadingLiveData = MediatorLiveData<Boolean>()

    // Represents a list of all the possible filters that can be selected
    val filteredItemsLiveData = MediatorLiveData<List<QuickFilterItem>>()
    // Live data to set which the filter should be menu item should be select
    val selectedTypeLiveData = MediatorLiveData<FilterType>()

    /**
     * A restored state skips the default filter at the end of this method; the selection then
     * comes from onRestoreState, and no filter is re-applied here.
     */
    override fun onInit(arguments: Bundle?, restoredState: Bundle?, savedState: Bundle?) {
        super.onInit(arguments, restoredState, savedState)
        // Build the list of filter items from source using accessibility settings
        filteredItemsLiveData.value = buildFilterItems(accessibilityViewModel.accessibilityEnabled.value == true)

        /** Observer for any changes to the accessibility settings that affect the explore filter items.
         * Will rebuild the list of filter items based on effectively if the accessibility settings are enabled
         * or disabled.
         */
        filteredItemsLiveData.addSource(accessibilityViewModel.accessibilityEnabled, object : Observer<Boolean> {
            override fun onChanged(curAccessibilityEnabled: Boolean?) {
                // A null accessibility value keeps the previous list rather than clearing it.
                if (curAccessibilityEnabled != null) {
                    filteredItemsLiveData.value = buildFilterItems(curAccessibilityEnabled)
                }
            }
        })

        // Observer for changes to the advanced filters open state. Will display a toast message when
        // the advanced filter is closed and the accessibility settings are enabled.
        filteredItemsLiveData.addSource(advancedFiltersViewModel.filterActive, object : Observer<Boolean> {
            override fun onChanged(isOpen: Boolean?) {
                // Only an explicit false shows the toast, so an open state that was never set does
                // nothing.
                if (isOpen == false && accessibilityViewModel.accessibilityEnabled.value == true) {
                    toastHelper.showToast(R.string.advanced_filter_closed_state_toast_message)
                }
            }
        })

        // Set inital filter to all and display all track start sites
        if (savedState == null) {
            // Defaulted to all filter
            selectedTypeLiveData.value = FilterType.ALL_FEATURES

            // Loading is raised before the initial show-all task runs, which blocks filter taps
            // until it is cleared.
            loadingLiveData.value = true
            // Apply a filter for all track start sites when the application first starts
            trackStartSiteRepository.showAllTrackStartSites()
        }
    }

    // Builds a consistent list of quick filter items that has the ability to disable or enable certain
    // filter based on the accessibility settings
    private fun buildFilterItems(accessibilityEnabled: Boolean): List<QuickFilterItem> {
        // Items follow FilterType declaration order. A type with isEnabled false is always left
        // out. With accessibility on, only types with isAccessible are kept.
        val items: MutableList<QuickFilterItem> = mutableListOf()
        FilterType.values().forEach {
            if (!accessibilityEnabled || it.isAccessible) {
                if (it.isEnabled) {
                    items.add(QuickFilterItem(resourceAccessor, it))
                }
            }
        }
        return items.toList()
    }

    val selectionChangeTrigger = object : ClickAction<FilterType>() {

        // Handles a quick-filter tap. With accessibility on, each outcome also gets a toast:
        // applied, already selected, or still loading.
        override fun onClick(type: FilterType?) {
            val isAccessibilityEnabled = accessibilityViewModel.accessibilityEnabled.value ?: false

            // A tap is accepted only if it is a new type, or a type with sub-filters (tapping it
            // again reopens them). It is also refused while map data or a previous filter is still
            // loading.
            if (type != null && (type.categories.isNotEmpty() || selectedTypeLiveData.value != type) && mapUpdateService.mapDataLoading.value != true && loadingLiveData.value != true) {
                val currSelectedType = selectedTypeLiveData.value
                if (currSelectedType != type) {
                    // Both values are set on the main thread before the background work starts, so
                    // a second tap during the apply is rejected by the loading check above.
                    loadingLiveData.value = true
                    selectedTypeLiveData.value = type

                    previewPanelViewModel.filter = type

                    applyFilterChange(currSelectedType, type)
                    // This runs straight after the task is started and does not wait for the map
                    // work to finish.
                    previewPanelViewModel.dismiss()
                }

                if (type.categories.isNotEmpty()) {
                    // The second argument is false when the same type is tapped again, so the
                    // sub-filters are shown without the filter being re-applied.
                    advancedFiltersViewModel.selectQuickFilter(type, currSelectedType != type)
                }

                if (isAccessibilityEnabled) {
                    if (type.categories.isNotEmpty()) {
                        toastHelper.showToast(R.string.qfb_filter_selected_with_subfilters_toast_text)
                    } else {
                        toastHelper.showToast(R.string.qfb_filter_selected_toast_text)
                    }
                }

            } else if (selectedTypeLiveData.value == type && isAccessibilityEnabled) {
                toastHelper.showToast(R.string.qfb_filter_already_selected_toast_text)
            } else if (type != null && (mapUpdateService.mapDataLoading.value == true || loadingLiveData.value == true) && isAccessibilityEnabled) {
                toastHelper.showToast(R.string.qfb_filter_still_loading_toast_text)
            }
        }

        override fun getClickInterval(): Long {
            return 0L
        }
    }

    /**
     * Runs on MAP_WORKER_THREAD, which is why loading is cleared with postValue and repository
     * calls use blockingGet.
     */
    private fun applyFilterChange(oldFilterType: FilterType?, newFilterType: FilterType) {

        // Do all of the processing on a different thread from main so we don't hang the main thread
        futureTaskFactory.create().executeAsync {
            // Old filter maps is being cleared, remove all stored offline regions from memory
            if (oldFilterType == FilterType.MY_MAPS) {
                // Tear-down of the old filter's state happens before the new filter's transaction
                // starts.
                offlineExploreViewModel.clearRegionsSummary()
            }

            if (oldFilterType == FilterType.HUNTING_AREA && newFilterType != FilterType.HUNTING_AREA) {
                huntingExploreViewModel.resetHuntingMode()
            }

            val filterTypeQuickId = newFilterType.quickId
            // Ensure everything happens in a transaction, so it is only applied to the map at the end
            mapDatabase.runInTransaction(Runnable {

                // Types are matched by quickId, not by identity.
                when {
                    filterTypeQuickId == FilterType.ALL_FEATURES.quickId -> {

                        // Coming from MY_MAPS, only the loading flag is cleared and no repository
                        // calls are made.
                        if (oldFilterType?.quickId == FilterType.MY_MAPS.quickId) {
                            loadingLiveData.postValue(false)
                        } else {
                            smallFeatureRepository.showAllSmallFeature().blockingGet()
                            relicPoiRepository.showAllRelicPoiItems().blockingGet()
                            trackStartSiteRepository.showAllTrackStartSites().blockingGet()
                            trackStartSiteRepository.showAllTrackStartSites().blockingGet()
                        }
                    }

                    filterTypeQuickId == FilterType.FAVOURITES.quickId -> {
                        smallFeatureRepository.hideAllSmallFeature().blockingGet()
                        relicPoiRepository.hideAllRelicPoiItems().blockingGet()

                        // Go and grab all favourites and obtain their feature ids for a filter of track start site
                        val feature = featureFavouriteRepository.getAllFeatureFavourites().blockingGet()
                        // If the favourites are null, the track start sites keep whatever filter
                        // they last had.
                        if (feature != null) {
                            val favouriteIds = databaseHelper.formatFavourites(feature)
                            trackStartSiteRepository.filterTrackStartSitesByIds(favouriteIds).blockingGet()
                        }
                    }
                    filterTypeQuickId == FilterType.MY_MAPS.quickId -> {
                        smallFeatureRepository.hideAllSmallFeature().blockingGet()
                        relicPoiRepository.hideAllRelicPoiItems().blockingGet()
                        // Mirrors the ALL_FEATURES branch: coming from ALL_FEATURES, the track
                        // start site show-all is skipped.
                        if (oldFilterType?.quickId == FilterType.ALL_FEATURES.quickId) {
                            // All track start sites are already shown by the previous filter
                            loadingLiveData.postValue(false)
                        } else {
                            trackStartSiteRepository.showAllTrackStartSites().blockingGet()
                        }
                        // Go and reset anything related to offline regions via the observer
                        offlineExploreViewModel.resetEvent.click()
                    }
                    filterTypeQuickId == FilterType.HUNTING_AREA.quickId -> {
                        if (oldFilterType != newFilterType) {
                            smallFeatureRepository.hideAllSmallFeature().blockingGet()
                            relicPoiRepository.hideAllRelicPoiItems().blockingGet()
                            trackStartSiteRepository.unFilterTrackStartSites().blockingGet()
                            huntingAreaRepository.showAllHuntingAreas().blockingGet()
                            // The selection live data is handed over so the hunting view model can
                            // follow later filter changes itself.
                            huntingExploreViewModel.observeFilter(selectedTypeLiveData)
                        }
                    }
                    filterTypeQuickId == FilterType.MY_TRACKS.quickId -> {
                        // No track start site is a saved track, so the map keeps none of the features.
                        smallFeatureRepository.hideAllSmallFeature().blockingGet()
                        relicPoiRepository.hideAllRelicPoiItems().blockingGet()
                        trackStartSiteRepository.unFilterTrackStartSites().blockingGet()
                    }
                    else -> {
                        if (oldFilterType != newFilterType) {
                            // Hide the other features and filter the track start sites by the selected type
                            smallFeatureRepository.hideAllSmallFeature().blockingGet()
                            relicPoiRepository.hideAllRelicPoiItems().blockingGet()
                            // Track start sites are filtered by the new type's quickId, so each
                            // remaining FilterType must have a quickId the repository understands.
                            trackStartSiteRepository.filterTrackStartSites(filterTypeQuickId).blockingGet()
                        }
                    }
                }
            })
        }.runOn(WorkerThread.MAP_WORKER_THREAD.name).start()
    }

    override fun onRestoreState(savedState: Bundle?) {
        // Obtain the old filter prior to rotation and display it
        val savedType = savedState?.getSerializable(SAVED_CURRENT_SELECTED_TYPE_KEY) as? FilterType
        if (savedType != null) {
            selectedTypeLiveData.value = savedType
        }
    }

    override fun onSaveState(outState: Bundle) {
        // Save the filter before rotation
        outState.putSerializable(SAVED_CURRENT_SELECTED_TYPE_KEY, selectedTypeLiveData.value)
    }

    companion object {
        private const val SAVED_CURRENT_SELECTED_TYPE_KEY = "SAVED_CURRENT_SELECTED_TYPE_KEY"
    }
}
