/*
 * Feeds the hunting-area list with the areas inside the current map bounds and keeps its toolbar
 * count, scroll position and loading flags in step. Each bounds change reloads a paged list and
 * records its size, and 500 ms later it calls updateList. A separate storage query, observed
 * through selectedHuntingArea, supplies the total. updateList acts only while the quick filter is
 * HUNTING_AREA and the map is not updating, and it is what ends the loading state of both filter
 * view models.
 */
package app.explore.filter

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.data.sync.AppDataSyncManager
import app.data.sync.ToastHelper
import app.map.filter.FilterType
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedHuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.HuntingAreaItem
import au.gov.belleren.ffm.mte.android.R
import androidx.paging.PagedList

class ExploreListViewModel(
    private val huntingAreaRepository: HuntingAreaRepository,
    private val pagedHuntingAreaRepository: PagedHuntingAreaRepository,
    private val quickFilterBarViewModel: ExploreFilterViewModel,
    private val advancedFiltersViewModel: HuntingFilterViewModel,
    private val accessibilityViewModel: AccessibilityViewModel,
    private val toastHelper: ToastHelper,
    private val listViewViewModel: ListViewViewModel,
    mapUpdateService: AppDataSyncManager,
    targetService: Navigator
) : BaseViewModel() {

    /**
     * Size of the last list from the map-count query, used as the total in the toolbar count.
     */
    private var totalHuntingAreas: Int = 0
    /**
     * Size of the last paged list for the visible region, reused when only the total changes.
     */
    private var visibleHuntingAreaCount: Int = 0

    val mapUpdating: MutableLiveData<Boolean> = mapUpdateService.mapDataLoading

    val scrollPosition = MutableLiveData<Int>()
    val selectedHuntingArea = MediatorLiveData<HuntingArea>()

    /**
     * Calls fetch list for the visible region every time the scaled bounding box moves
     */
    val visibleAreasResult: LiveData<PagedList<HuntingAreaItem>> =
        Transformations.switchMap(listViewViewModel.huntingAreaBounds) {
            // Null bounds give a null source, so no new list is emitted for them.
            it?.let {
                Transformations.map(pagedHuntingAreaRepository.getHuntingAreasFromStorageForVisibleRegion(it.latNorth, it.lonEast, it.latSouth, it.lonWest)) { areas ->
                    visibleHuntingAreaCount = areas.size
                    // Handler() binds to the calling thread's looper; the delayed call passes
                    // resetScroll true, so the list jumps back to the top.
                    Handler().postDelayed({
                        updateList(areas.size, true)
                    }, 500)
                    areas
                }
            }
        }

    val huntingAreaClickObserver: ClickAction<HuntingArea> = object : ClickAction<HuntingArea>() {
        override fun canExecuteClick(item: HuntingArea?): Boolean {
            // True only while the quick filter's selected type is HUNTING_AREA.
            return quickFilterBarViewModel.selectedTypeLiveData.value == FilterType.HUNTING_AREA
        }

        override fun onClick(huntingArea: HuntingArea?) {
            // Only an explicit false selects the area inline; a null value, seen before any
            // touch-exploration state arrives, takes the navigation branch.
            if (accessibilityViewModel.accessibilityEnabled.value == false) {
                selectedHuntingArea.value = huntingArea
            } else {
                huntingArea?.properties?.featureId?.also {
                    ScreenIntents.featureDetailHuntingAreaScreen(it).also {
                        targetService.execute(it)
                    }
                }
            }
        }

        override fun getClickInterval(): Long = 0
    }

    override fun onInit(arguments: Bundle?, savedInstanceState: Bundle?, dependencies: Bundle?) {
        super.onInit(arguments, savedInstanceState, dependencies)
        // Both sources are observed only while selectedHuntingArea has an active observer, and
        // neither source ever sets its value.
        selectedHuntingArea.addSource(quickFilterBarViewModel.selectedTypeLiveData, object : Observer<FilterType?> {
            override fun onChanged(filter: FilterType?) {
                if (filter == FilterType.HUNTING_AREA) {
                    val bounds = listViewViewModel.mapBounds.value
                    // Set to null to force the value to be different
                    listViewViewModel.mapBounds.value = null
                    // Set to the bounds again so the bounds change listener will be called
                    listViewViewModel.mapBounds.value = bounds
                }
            }
        })
        selectedHuntingArea.addSource(huntingAreaRepository.getHuntingAreasFromStorageForMapCount(), object : Observer<List<HuntingArea>?> {
            override fun onChanged(huntingAreas: List<HuntingArea>?) {
                huntingAreas?.also {
                    totalHuntingAreas = it.size
                    // While either filter is still loading, the total is recorded, but the count
                    // waits for the delayed updateList from the next visible-list load.
                    if (quickFilterBarViewModel.loadingLiveData.value != true
                        && advancedFiltersViewModel.loading.value != true) {
                        updateList(visibleHuntingAreaCount, false)
                    }
                }
            }
        })
    }

    fun clearSelectedArea() {
        selectedHuntingArea.value = null
    }

    /**
     * For example, 12 visible areas of 40 sets the toolbar to 12 and 40; a null mapUpdating also
     * blocks the update, because only an explicit false passes.
     */
    private fun updateList(huntingAreaCount: Int, resetScroll: Boolean) {
        if (quickFilterBarViewModel.selectedTypeLiveData.value == FilterType.HUNTING_AREA && mapUpdating.value == false) {
            listViewViewModel.updateToolbarCount(huntingAreaCount, totalHuntingAreas)
            if (resetScroll) scrollPosition.value = 0
            // Whichever flag was set, both are cleared, and the toast shows only when touch
            // exploration is explicitly on.
            if (quickFilterBarViewModel.loadingLiveData.value == true
                || advancedFiltersViewModel.loading.value == true) {
                advancedFiltersViewModel.setLoading(false)
                quickFilterBarViewModel.loadingLiveData.postValue(false)
                if (accessibilityViewModel.accessibilityEnabled.value == true) {
                    toastHelper.showToast(R.string.list_view_updated_toast)
                }
            }
        }
    }
}
