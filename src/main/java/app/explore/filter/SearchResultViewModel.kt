package app.explore.filter

import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.click.ClickAction
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite

/**
 * View model that handles the navigation of the search bar and notifying when a search result has
 * been selected in the search page
 */
class SearchResultViewModel(targetService: Navigator,
                            private val trackStartSiteRepository: TrackStartSiteRepository,
                            private val searchRepository: SearchRepository): BaseViewModel() {

    // Observer that gets notified when a the search result is selected
    val searchItemLiveData = MediatorLiveData<SearchItem>()
    val trackStartSiteLiveData = MediatorLiveData<TrackStartSite>()

    /**
     * Opens the search screen. Its answer arrives in onActivityResult under REQUEST_CODE_SEARCH.
     */
    val launchSearchAction = object : ClickAction<Any>() {
        override fun onClick(model: Any?) {
            targetService.execute(ScreenIntents.searchScreen(), requestCode = REQUEST_CODE_SEARCH)
        }

        override fun getClickInterval(): Long {
            return 1000L
        }
    }

    /**
     * Clears the selected search item and track start site
     */
    fun clearSearchResults() {
        // Observers receive null and must treat it as no selection.
        searchItemLiveData.value = null
        trackStartSiteLiveData.value = null
    }

    /**
     * Handles the activity result when the user has chosen something from a list. The request code and result code
     * are required in order for the live data to be triggered
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles a search that is for a track start site
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_CODE_TRACK_START_SITE) {
            // Without the id extra, nothing is queried, but the result still counts as handled.
            val trackStartSiteSearchId = data?.getStringExtra(SEARCH_ID_KEY)
            // Get the track start site from the db to update the main explore screen
            if (trackStartSiteSearchId != null) {
                val trackStartSiteSearch = trackStartSiteRepository.getTrackStartSiteByFeatureId(trackStartSiteSearchId)
                // Remove this soon after it is queried
                trackStartSiteLiveData.addSource(trackStartSiteSearch, object : Observer<List<TrackStartSite>> {
                    override fun onChanged(trackStartSites: List<TrackStartSite>?) {
                        if (trackStartSites != null) {
                            trackStartSiteLiveData.removeSource(trackStartSiteSearch)
                            if (trackStartSites.isNotEmpty()) {
                                // Only handling the first one
                                trackStartSiteLiveData.postValue(trackStartSites[0])
                            }
                        }
                    }
                })
            }
            return true

        // Handles a search that is for a standard search item
        } else if (requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_CODE_SEARCH_ITEM) {
            val searchIdKey = data?.getStringExtra(SEARCH_ID_KEY)
            if (searchIdKey != null) {
                val searchSource = searchRepository.getSearchItem(searchIdKey)
                searchItemLiveData.addSource(searchSource, object : Observer<List<SearchItem>> {
                    override fun onChanged(searchItems: List<SearchItem>?) {
                        if (searchItems != null) {
                            searchItemLiveData.removeSource(searchSource)
                            if (searchItems.isNotEmpty()) {
                                // Only handling the first one
                                searchItemLiveData.postValue(searchItems[0])
                            }
                        }
                    }
                })
            }
            return true
        }

        return false
    }

    companion object {
        private const val SEARCH_ID_KEY = "SEARCH_ID_KEY"
        const val REQUEST_CODE_SEARCH = 1
        /**
         * 42 and 43 are distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so a cancelled
         * search matches neither branch and returns false.
         */
        const val RESULT_CODE_SEARCH_ITEM = 42
        const val RESULT_CODE_TRACK_START_SITE = 43
    }

}
