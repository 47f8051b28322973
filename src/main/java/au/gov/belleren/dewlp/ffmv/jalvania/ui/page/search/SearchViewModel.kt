/*
 * Drives the search screen. Typed text of three or more characters starts a delayed background
 * search, the results are written to local storage, and an observer of that storage turns the
 * stored items into list entries after a track-start-site lookup. Each stage checks that
 * searchState is still LOADING and that the text still matches currentQuery, so outcomes and
 * network errors from superseded queries are dropped. On start, a saved search term is put back
 * into the query text without starting a new search. onInit must run first to register the network
 * listener and the three observers; onCleared removes the listener.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search

import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import au.gov.belleren.ffm.mte.android.R
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchTermRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import app.config.AppExecutors
import app.config.AppUrls
import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.searchterm.SearchTerm
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import app.context.factory.AppRequestHandler
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.item.SearchResultItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.item.TrackStartSiteItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.state.SearchState
import app.resource.access.ResourceResolver
import app.resource.access.TouchExplorationMonitor
import app.data.sync.AppDataSyncManager
import app.data.sync.ExploreItem
import app.data.sync.FeatureListFormatter
import app.data.sync.ItemSelectionListener
import app.data.sync.ToastHelper
import repolizer.Request
import repolizer.provider.webservice.NetworkResponse.Status as ApiErrorType
import repolizer.provider.webservice.NetworkResponse
import repolizer.ApiResponseListener
import app.nav.request.Navigator
import app.nav.ScreenIntents
import app.click.ClickAction
import app.viewmodel2.BaseViewModel

/**
 * Implements ItemSelectionListener so a selector can report a position into progress; state is set
 * up in onInit, not in the constructor.
 */
class SearchViewModel(
    private val appExecutor: AppExecutors,
    private val appResponseService: AppRequestHandler,
    private val searchRepository: SearchRepository,
    private val searchTermRepository: SearchTermRepository,
    private val trackStartSiteRepository: TrackStartSiteRepository,
    private val targetService: Navigator,
    private val databaseHelper: FeatureListFormatter,
    private val mapUpdateService: AppDataSyncManager,
    private val toastHelper: ToastHelper,
    private val resourceAccessor: ResourceResolver,
    accessibilityHelper: TouchExplorationMonitor
) : BaseViewModel(), ItemSelectionListener {

    val queryText = ObservableField<String>()
    val searchResults = MediatorLiveData<List<ExploreItem>>()
    val searchState = MutableLiveData<SearchState>()
    val progress = MutableLiveData<Int>()

    /**
     * Non-null only between restoring a stored term and the queryText change that follows, which
     * it tells observeQueryText to skip once.
     */
    private var searchTermKeywords: String? = null
    /**
     * The query a search is running for; it is set when the search actually starts and reset to
     * null on any outcome or clear, so later callbacks for that query are ignored.
     */
    private var currentQuery: String? = null
    /**
     * Kept so the next result build can remove this source from searchResults before attaching a
     * new one.
     */
    private var trackStartSitesSource: LiveData<List<TrackStartSite>>? = null
    val accessibilityEnabled = accessibilityHelper.observeTouchExploration()

    private val requestListener = object : ApiResponseListener {

        override fun onResponse(request: Request, result: NetworkResponse?) {
            val s = request.getUrl()
            val searchPath = AppUrls.apiBaseUrl + "/features/search/"
            if (s.startsWith(searchPath)) {
                // Only errors for the live search count: once the state has left LOADING or the
                // text no longer matches currentQuery, the response is ignored.
                if (searchState.getValue() == SearchState.LOADING && queryText.get() == currentQuery) {
                    if (result?.error == ApiErrorType.NETWORK_ERROR) {
                        showError(SearchState.NETWORK_ERROR)
                    } else if (result?.error ?: null == ApiErrorType.FAILED) {
                        showError(SearchState.NETWORK_FAILED)
                    }
                }
            }
        }

        // Ends the search with the given error state, keeps the stored term but drops the stored
        // items, and announces the error by toast only when touch exploration is on.
        private fun showError(state: SearchState) {
            searchState.setValue(state)
            currentQuery = null
            clearStoredSearchData(false)
            if (accessibilityEnabled.value == true) {
                toastHelper.showToast(R.string.search_toast_error_text)
            }
        }
    }

    val resultClickEvent = object : ClickAction<ExploreItem>() {
        override fun onClick(parameter: ExploreItem?) {
            if (parameter != null) {
                // Without touch exploration the screen closes and returns the id, with result code
                // 42 for a place and 43 for anything else.
                if (accessibilityEnabled.value == false) {
                    val intent = Intent()
                    intent.putExtra("SEARCH_ID_KEY", parameter.entryId)
                    val resultCode = if (parameter.description == "place") 42 else 43
                    targetService.finish(resultCode, intent, R.anim.stay, R.anim.slide_down)
                } else {
                    // With touch exploration the screen stays open and a feature opens its detail
                    // screen; selecting a place does nothing here.
                    parameter.entryId?.let { id ->
                        if (parameter.description != "place") {
                            var intent = ScreenIntents.featureDetailMapFeatureScreen(id)
                            targetService.execute(intent)
                        }
                    }
                }
            }
        }
    }

    val clearSearchEvent = object : ClickAction<Any>() {
        override fun onClick(parameter: Any?) {
            queryText.set("")
            currentQuery = null
            searchResults.value = emptyList()
            // The default argument also deletes the stored search term, so the next start shows
            // NO_SEARCH_TERM rather than restoring it.
            clearStoredSearchData()
        }
    }

    override fun onInit(arguments: Bundle?, savedInstanceState: Bundle?, state: Bundle?) {
        super.onInit(arguments, savedInstanceState, state)
        appResponseService.registerListener(requestListener)
        // Starting in LOADING lets the stored results of a restored term pass the LOADING and
        // currentQuery checks and be shown again.
        searchState.value = SearchState.LOADING
        // The search-term observer sets searchTermKeywords before it changes queryText, so the
        // text callback registered after it skips that change.
        observeSearchResults()
        observeSearchTerm()
        observeQueryText()
    }

    override fun onRestoreState(state: Bundle?) {
        super.onRestoreState(state)
        progress.value = 0
    }

    override fun onItemSelected(i: Int) {
        progress.value = i
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in onInit so the handler holds no listener after this.
        appResponseService.unregisterListener(requestListener)
    }

    private fun observeSearchTerm() {
        val b = searchTermRepository.getSearchTerm()
        searchResults.addSource(b, object : Observer<SearchTerm> {
            override fun onChanged(it: SearchTerm?) {
                // Removes itself on the first value, so the stored term is read once per view
                // model.
                searchResults.removeSource(b)
                // A restored term never overwrites text the user has already entered.
                if (queryText.get().isNullOrEmpty()) {
                    searchTermKeywords = it?.keywords
                    if (searchTermKeywords.isNullOrEmpty() == true) {
                        searchState.setValue(SearchState.NO_SEARCH_TERM)
                    } else {
                        // use stored search term in query text
                        currentQuery = searchTermKeywords
                        queryText.set(searchTermKeywords)
                    }
                }
            }
        })
    }

    private fun observeSearchResults() {
        // Fires whenever the stored items change, both after performSearch inserts results and
        // after clearStoredSearchData deletes them.
        searchResults.addSource(searchRepository.getSearchResultsFromStorage(), object : Observer<List<SearchItem>> {
            override fun onChanged(items: List<SearchItem>?) {
                if (!items.isNullOrEmpty()) {
                    val showRTS = ArrayList<ExploreItem>()
                    val showItems = ArrayList<SearchItem>()
                    items.forEach {
                        // Places shown without touch exploration become SearchResultItems
                        // directly, with only the first flagged (places A and B get true and
                        // false); with touch exploration on, places go to the lookup with the
                        // other items.
                        if (it.featureType == "place" && accessibilityEnabled.value == false) {
                            showRTS.add(SearchResultItem(it, showRTS.isEmpty()))
                        } else {
                            showItems.add(it)
                        }
                    }
                    // The track-start-site lookup waits for the map data through runAfterMapReady.
                    runAfterMapReady({
                        buildResultItems(showItems, showRTS)
                    })
                } else if (searchState.value == SearchState.LOADING && queryText.get() == currentQuery) {
                    // nothing to show
                    searchState.value = SearchState.NO_RESULTS
                    searchResults.value = emptyList()
                    currentQuery = null

                    clearStoredSearchData(false)
                    if (accessibilityEnabled.value == true) {
                        toastHelper.showToast(R.string.search_toast_finished_empty_text)
                    }
                }
            }
        })
    }

    private fun observeQueryText() {
        queryText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // Three cases in order: skip the restored term once, search a new query of three
                // or more characters, or reset when the text differs from currentQuery; for
                // example "abc" starts a search and deleting back to "ab" clears the results.
                val q = queryText.get()
                if (searchTermKeywords != null) {
                    // don't respond to the stored search term being set
                    searchTermKeywords = null
                } else if (q != null && q != currentQuery && q.length >= 3) {
                    // search query is set and value has changed
                    performSearch(q)
                } else if (q != currentQuery) {
                    // query is not set or has fewer than three characters
                    currentQuery = null
                    searchResults.value = ArrayList()
                    searchState.value = SearchState.NO_SEARCH_TERM
                    // clear stored search data
                    clearStoredSearchData()
                }
            }
        })
    }

    private fun performSearch(q: String) {
        // LOADING is set on the calling thread at once; the blocking calls and sleeps run on the
        // disk executor.
        searchState.setValue(SearchState.LOADING)
        appExecutor.diskExecutor.execute(object : Runnable {
            override fun run() {
                // wait, then search only if the query has not changed meanwhile
                Thread.sleep(500)
                // If the text changed during the pause, this run stops and the run started for the
                // newer text handles it, so quick typing leads to only one search.
                if (queryText.get() == q) {
                    currentQuery = q
                    // Blocks this executor thread until the repository search completes.
                    val searchItems = searchRepository.getSearchResults(q).blockingGet()

                    // save search term
                    val searchTerm = SearchTerm()
                    searchTerm.keywords = q
                    // The term is saved before the results so a later start can restore it through
                    // observeSearchTerm.
                    searchTermRepository.insertSearchTerm(searchTerm).blockingGet()
                    // The checks below run after a second pause, so a text change or an error
                    // state set by requestListener in the meantime keeps these results out of
                    // storage.
                    Thread.sleep(500)
                    if (!searchItems.isNullOrEmpty() && searchState.getValue() == SearchState.LOADING && queryText.get() == q) {
                        // inserting search items triggers the observer of the stored search results
                        searchRepository.insertSearchResults(searchItems).blockingGet()
                    } else if (searchState.value == SearchState.LOADING && queryText.get() == q) {
                        // nothing to show
                        currentQuery = null
                        // postValue, because this runs on the disk executor thread.
                        searchState.postValue(SearchState.NO_RESULTS)
                        searchResults.postValue(emptyList())
                        clearStoredSearchData(false)
                        if (accessibilityEnabled.value == true) {
                            toastHelper.showToast(R.string.search_toast_finished_empty_text)
                        }
                    }
                }
            }
        })
    }

    /**
     * Polls isDataReady every 250 ms on the network executor and then runs cb on the main thread,
     * even when the data never becomes ready and the poll limit is reached.
     */
    private fun runAfterMapReady(cb: () -> Unit) {
        appExecutor.networkExecutor.execute(Runnable {
            var i = 0
            while (mapUpdateService.isDataReady == false) {
                Thread.sleep(250)
                i++
                if (i >= 80) break // 20 seconds
            }
            appExecutor.mainThreadExecutor.execute(Runnable {
                cb()
            })
        })
    }

    private fun buildResultItems(items: ArrayList<SearchItem>, resultItems: ArrayList<ExploreItem>) {
        // look up the track start sites of the remaining search items
        val ids = databaseHelper.formatSearchItems(items)
        // Captured now so the observer compares the query this build belongs to with currentQuery,
        // not the text present when the sites arrive.
        val query = queryText.get()
        // Only one sites source stays attached; the previous build's observer is removed so it
        // cannot publish stale results.
        trackStartSitesSource?.let {
            searchResults.removeSource(it)
            trackStartSitesSource = null
        }
        val sitesSource = trackStartSiteRepository.getTrackStartSiteByIds(ids)
        trackStartSitesSource = sitesSource
        searchResults.addSource(sitesSource, object : Observer<List<TrackStartSite>> {
            override fun onChanged(sites: List<TrackStartSite>?) {
                // Rebuilt from the place items on each emission, so repeated emissions do not pile
                // up entries.
                val shownItems = ArrayList<ExploreItem>(resultItems)
                sites?.forEachIndexed { i, site ->
                    site.properties?.let {
                        // Only the first site is flagged: the third argument when places come
                        // before it, otherwise the fourth. Two places give true and false, no
                        // places give false and true, and a first site without properties leaves
                        // no site flagged.
                        shownItems.add(TrackStartSiteItem(it, resourceAccessor, i == 0 && resultItems.isNotEmpty(), i == 0 && resultItems.isEmpty()))
                    }
                }

                // show the results only if they belong to the current query
                if (searchState.value == SearchState.LOADING && query == currentQuery) {
                    searchResults.value = shownItems
                    searchState.value = SearchState.SHOW_RESULTS
                    // Clearing currentQuery marks the search finished, so later emissions or
                    // storage changes no longer replace the shown list.
                    currentQuery = null
                    if (accessibilityEnabled.value == true) {
                        toastHelper.showToast(R.string.search_toast_finished_text)
                    }
                }
            }

        })
    }

    /**
     * Runs on the disk executor. The term is deleted only when clearTerm is true, and the items
     * every time, which fires the stored-results observer with an empty list; error paths pass
     * false so the saved term survives.
     */
    private fun clearStoredSearchData(clearTerm: Boolean = true) {
        appExecutor.diskExecutor.execute {
            if (clearTerm) {
                searchTermRepository.deleteSearchTerm().blockingGet()
            }
            searchRepository.deleteAllSearchItems().blockingGet()
        }
    }
}
