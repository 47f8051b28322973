/*
 * Keeps the explore list of track start sites in step with the map region in view, and handles
 * taps on sites. visibleSites runs a new paged query each time ListViewViewModel.featureBounds
 * changes. Each delivered page records its size and, after a delay, pushes the visible and total
 * counts to the list toolbar through updateListView. onInit must run first: it adds the site-count
 * source to selectedSite, which keeps the total current and dismisses the preview panel once its
 * feature is gone. A tap either sets selectedSite or, with accessibility on, opens the feature
 * detail screen.
 */
package app.explore.filter

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedTrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.TrackStartSiteItem
import app.click.ClickAction
import app.data.sync.AppDataSyncManager
import app.data.sync.ToastHelper
import app.map.filter.FilterType
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.viewmodel2.BaseViewModel
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.geometry.LatLngBounds

class ExploreViewModel(
    private val previewPanelViewModel: FeatureDetailViewModel,
    mapUpdateService: AppDataSyncManager,
    private val trackStartSiteRepository: TrackStartSiteRepository,
    private val pagedTrackStartSiteRepository: PagedTrackStartSiteRepository,
    private val quickFilterBarViewModel: ExploreFilterViewModel,
    private val advancedFiltersViewModel: HuntingFilterViewModel,
    private val accessibilityViewModel: AccessibilityViewModel,
    private val toastHelper: ToastHelper,
    private val listViewViewModel: ListViewViewModel,
    targetService: Navigator
) : BaseViewModel() {

    /**
     * Total number of sites from the map-count query, set in onInit, and used as the second number
     * in the toolbar text.
     */
    private var trackStartSiteCount: Int = 0
    /**
     * Size of the most recently delivered visible page, reused by onInit's source when only the
     * total changes.
     */
    private var visibleSiteCount: Int = 0

    val mapBusy = mapUpdateService.mapDataLoading

    val listCount = MutableLiveData<Int>()

    val selectedSite = MediatorLiveData<TrackStartSite>()

    /**
     * switchMap drops the previous region's query whenever the bounds change, so only the latest
     * region's list is delivered. Null bounds remove the old source without emitting a new list.
     */
    val visibleSites: LiveData<PagedList<TrackStartSiteItem>> = Transformations.switchMap(listViewViewModel.featureBounds) { bounds ->
        if (bounds != null) {
            // The repository takes the edges in north, east, south, west order.
            Transformations.map(pagedTrackStartSiteRepository.getTrackStartSiteFromStorageForVisibleRegion(
                    bounds.latNorth,
                    bounds.lonEast,
                    bounds.latSouth,
                    bounds.lonWest
            )) { trackStartSiteList ->
                visibleSiteCount = trackStartSiteList.size
                // Refresh the list view shortly after the page has been delivered
                Handler().postDelayed({
                    // Passes true so listCount is reset to 0 for the newly delivered list.
                    updateListView(trackStartSiteList.size, true)
                }, 500)
                return@map trackStartSiteList
            }
        } else {
            return@switchMap null
        }
    }

    val siteClickHandler = object : ClickAction<TrackStartSite>() {
        override fun getClickInterval(): Long {
            return 0L
        }

        // Taps are ignored while the hunting-area filter type is selected.
        override fun canExecuteClick(item: TrackStartSite?) = quickFilterBarViewModel.selectedTypeLiveData.value != FilterType.HUNTING_AREA

        override fun onClick(item: TrackStartSite?) {
            // Only an explicit false selects the site in place; a null accessibility value falls
            // through to navigation.
            if (accessibilityViewModel.accessibilityEnabled.value == false) {
                selectedSite.value = item
            } else {
                val id = item?.properties?.id
                if (id != null) {
                    val propertyId = item?.properties?.id!!
                    // The current filter's name is passed along, or null when no filter type is
                    // set.
                    val intent = ScreenIntents.featureDetailMapFeatureWithQfbScreen(propertyId, quickFilterBarViewModel.selectedTypeLiveData.value?.filterName)
                    targetService.execute(intent)
                }
            }
        }
    }

    fun clearSelectedSite() {
        selectedSite.value = null
    }

    /**
     * Counts are pushed only when the hunting-area filter isn't selected and mapBusy is explicitly
     * false; a null mapBusy skips the update. For example, count 12 with trackStartSiteCount 40
     * formats the toolbar text from 12 and 40.
     */
    private fun updateListView(count: Int, deliveredFirstPage: Boolean) {
        if (quickFilterBarViewModel.selectedTypeLiveData.value != FilterType.HUNTING_AREA &&
            mapBusy.value == false) {
            listViewViewModel.updateToolbarCount(count, trackStartSiteCount)
            if (deliveredFirstPage) {
                listCount.value = 0
            }
            // A refresh that ends a filter load clears both loading flags, and accessibility users
            // get a toast saying the list changed.
            if (quickFilterBarViewModel.loadingLiveData.value == true || advancedFiltersViewModel.loading.value == true) {
                advancedFiltersViewModel.setLoading(false)
                quickFilterBarViewModel.loadingLiveData.postValue(false)
                if (accessibilityViewModel.accessibilityEnabled.value == true) {
                    toastHelper.showToast(R.string.list_view_updated_toast)
                }
            }
        }
    }

    /**
     * Dismisses the preview panel when no site in the list has the previewed feature id. An empty
     * list dismisses it too, but nothing happens when no feature is previewed.
     */
    private fun ensureSelectedSiteVisible(list: List<TrackStartSite>) {
        val selectedFeatureId = previewPanelViewModel.featureId
        if (selectedFeatureId != null) {
            if (list.none { trackStartSite ->
                trackStartSite.properties?.id == selectedFeatureId
            }) {
                previewPanelViewModel.dismiss()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?, arguments: Bundle?, params: Bundle?) {
        super.onInit(savedInstanceState, arguments, params)
        // selectedSite hosts this source, so the count, preview check and refresh only run while
        // selectedSite has an active observer.
        selectedSite.addSource(trackStartSiteRepository.getTrackStartSitesFromStorageForMapCount()) { trackStartSites ->
            if (trackStartSites != null) {
                trackStartSiteCount = trackStartSites.size
                ensureSelectedSiteVisible(trackStartSites)
                // While a filter is loading this refresh is skipped; the next visible page
                // delivery calls updateListView, which clears the loading flags.
                if (quickFilterBarViewModel.loadingLiveData.value != true && advancedFiltersViewModel.loading.value != true) {
                    updateListView(visibleSiteCount, false)
                }
            }
        }
    }

}
