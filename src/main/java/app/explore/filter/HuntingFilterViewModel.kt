/*
 * Holds the explore screen's filter panel state and turns quick-filter and sub-filter choices into
 * database filter queries. selectQuickFilter sets filterType and rebuilds the item list. Tapping
 * an item opens a sub-filter dialog whose result is stored in sparse maps keyed by the category's
 * titleRes. Hunting-area choices become a permit query, and other types become equality clauses
 * joined with AND. Queries run inside a database transaction on a named worker thread, while
 * LiveData fields expose loading, selection and pending-change state.
 */
package app.explore.filter

import android.os.Bundle
import android.util.SparseArray
import android.util.SparseIntArray
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.click.ClickAction
import app.config.AppExecutors
import app.config.WorkerThread
import app.map.filter.FilterCategory
import app.map.filter.FilterType
import app.map.filter.GameSubFilter
import app.map.filter.SubFilter
import app.resource.access.ResourceResolver
import app.util.isNotEmpty
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.AdvancedFilterItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.QuickFilterItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.SubFilterDialog
import async.task.execution.future.FutureTaskFactory

class HuntingFilterViewModel(
    private val appExecutor: AppExecutors,
    private val mapDatabase: MteMapDatabase,
    private val futureTaskFactory: FutureTaskFactory,
    private val trackStartSiteRepository: TrackStartSiteRepository,
    private val resourceAccessor: ResourceResolver,
    private val advancedFiltersDialogHelper: SubFilterDialog,
    private val previewPanelViewModel: FeatureDetailViewModel,
    private val huntingExploreViewModel: HuntingExploreViewModel,
    private val huntingAreaRepository: HuntingAreaRepository
) : BaseViewModel() {

    /**
     * Chooses between the hunting-area and track-site branches throughout, and is the only value
     * saved and restored with state.
     */
    private var filterType: FilterType? = null
    /**
     * Per category titleRes, the index last picked in the dialog; index 0 means the category was
     * reset, and the stored index is passed back to the dialog as its preselection.
     */
    private val selectedIndexes = SparseIntArray()
    /**
     * Hunting-area choices keyed by category titleRes; only the game and dogs categories are read
     * when the query is built.
     */
    private val selectedSubFilters = SparseArray<SubFilter>()
    /**
     * Track-site choices keyed by category titleRes, each kept as a finished clause of the form
     * key = 'value'.
     */
    private val selectedClauses = SparseArray<String>()

    val loading = MutableLiveData<Boolean>()
    val filterActive = MutableLiveData<Boolean>()
    val subFiltersEnabled = MutableLiveData<Boolean>()
    val hasSelection = MutableLiveData<Boolean>()
    val applyTrigger = MutableLiveData<Boolean>()
    val filterItems = MutableLiveData<List<AdvancedFilterItem>>()
    val selectedQuickFilter = MutableLiveData<QuickFilterItem>()
    /**
     * Set true by selectQuickFilter and false by applyFilter; onInit also wires applyTrigger into
     * it as a source.
     */
    val changePending = MediatorLiveData<Boolean>()

    /**
     * A null LiveData value counts as not active, not enabled and not loading, so a fresh panel
     * cannot apply.
     */
    private fun canApplyFilter() : Boolean {
        return filterActive.value == true
               && loading.value != true
               && subFiltersEnabled.value == true
    }

    /**
     * Dismisses the disclaimer and shows every hunting area again on the hunting worker; the
     * loader is switched on here but never switched off in this method.
     */
    private fun showAllHuntingAreas(showLoader : Boolean) {
        if (showLoader) {
            setLoading(true)
        }
        futureTaskFactory.create().executeAsync {
            huntingExploreViewModel.dismissDisclaimer()
            // blockingGet waits for the repository work so that it finishes inside the
            // transaction.
            mapDatabase.runInTransaction(Runnable {
                huntingAreaRepository.showAllHuntingAreas().blockingGet()
            })
        }.runOn(WorkerThread.HUNTING_WORKER_THREAD.name).start()
    }

    /**
     * Only the three maps are emptied; each item's own selectedSubFilter is left as is, so callers
     * that must reset the list clear it separately.
     */
    private fun clearSelections() {
        selectedIndexes.clear()
        selectedClauses.clear()
        selectedSubFilters.clear()
    }

    /**
     * Does nothing when no quick filter is selected or its type has no quickId; otherwise
     * refilters track start sites by that id.
     */
    private fun filterTrackSites(showLoader : Boolean) {
        selectedQuickFilter.value?.type?.quickId?.let {
            if(showLoader) {
                setLoading(true)
            }
            futureTaskFactory.create().executeAsync {
                mapDatabase.runInTransaction(Runnable {
                    trackStartSiteRepository.filterTrackStartSites(it).blockingGet()
                })
            }.runOn(WorkerThread.MAP_WORKER_THREAD.name).start()
        }
    }

    private fun buildFilterItems(type: FilterType) : List<AdvancedFilterItem> {
        val list = mutableListOf<AdvancedFilterItem>()
        type.categories.forEach {
            list.add(AdvancedFilterItem(it))
        }
        return list
    }

    /**
     * Index 0 drops the category's choice, and any other index stores subFilter. If any choice
     * remains, the full query is rebuilt; otherwise all areas are shown again with the loader.
     */
    private fun onHuntingSubFilterSelected(item : AdvancedFilterItem, index : Int, subFilter: SubFilter?) {
        if(index == 0) {
            selectedSubFilters.remove(item.filter.titleRes)
        } else {
            selectedSubFilters.put(item.filter.titleRes, subFilter)
        }
        if(selectedSubFilters.isNotEmpty()) {
            applyHuntingFilter()
        } else {
            showAllHuntingAreas(true)
        }
    }

    private fun onTrackSubFilterSelected(item : AdvancedFilterItem, index : Int, subFilter: SubFilter?) {
        if(index == 0) {
            selectedClauses.remove(item.filter.titleRes)
        } else {
            // Quotes the sub-filter value, so key species with value deer gives species = 'deer'.
            selectedClauses.put(item.filter.titleRes, "${item.filter.key} = '${subFilter?.value}'")
        }
        if(selectedClauses.isNotEmpty()) {
            applyTrackFilter()
        } else {
            filterTrackSites(true)
        }
    }

    /**
     * With only game a set, the query is a_permitted = 1. With no game and values a and b, it is
     * (a_permitted = 1 OR b_permitted = 1). Setting dogs appends a term per game of the form
     * game_suffix = 1, where the suffix is dogs.valueProvider applied to that game.
     */
    private fun applyHuntingFilter() {
        setLoading(true)
        val game = selectedSubFilters[FilterCategory.HUNTING_GAME.titleRes]
        val dogs = selectedSubFilters[FilterCategory.HUNTING_DOGS.titleRes]
        var filterQuery = ""
        filterQuery += if(game != null) {
            "${game.value}_permitted = 1"
        } else {
            GameSubFilter.values().joinToString(" OR ", "(", ")") { "${it.value}_permitted = 1"}
        }
        filterQuery += if(game != null && dogs != null) {
            " AND ${game.value}_${dogs.valueProvider.invoke(game)} = 1"
        } else if(dogs != null) {
            GameSubFilter.values().joinToString(" OR ", " AND (", ")") {
                "${it.value}_${dogs.valueProvider.invoke(it)} = 1"
            }
        } else ""

        // The steps run in order: filter and fetch on the hunting worker, dismiss the preview on
        // the main thread, then pause and clear the loader on the worker.
        futureTaskFactory.create().executeAsync {
            mapDatabase.runInTransaction(Runnable {
                huntingAreaRepository.advancedFilterHuntingAreas(filterQuery).blockingGet()
                // A null result leaves the explore view model's current areas unchanged.
                huntingAreaRepository.getHuntingAreasByAdvancedFilter(filterQuery).blockingGet()?.let {
                    huntingExploreViewModel.setHuntingAreas(it)
                }
            })
        }.runOn(WorkerThread.HUNTING_WORKER_THREAD.name)
            .executeAsync { previewPanelViewModel.dismiss() }
            .runOn(appExecutor.mainThreadExecutor)
            .executeAsync {
                // Hide the loader after a short delay
                Thread.sleep(1000)
                // loading is checked first because setLoading posts its value, so an earlier clear
                // may already have landed.
                if(loading.value == true) { setLoading(false) }
            }.runOn(WorkerThread.HUNTING_WORKER_THREAD.name).start()
    }

    /**
     * Clauses a = '1' and b = '2' give q = 'true' AND a = '1' AND b = '2', where q is the type's
     * quickId.
     */
    private fun applyTrackFilter() {
        setLoading(true)
        var filterQuery = "${filterType?.quickId} = 'true' AND "
        val clauses = mutableListOf<String>()
        for(i in 0 until selectedClauses.size()) {
            clauses.add(selectedClauses.valueAt(i))
        }
        filterQuery += clauses.joinToString(" AND ")
        // Same three-step chain as the hunting path, but on the map worker and with a shorter
        // pause before the loader is cleared.
        futureTaskFactory.create().executeAsync {
            mapDatabase.runInTransaction(Runnable {
                trackStartSiteRepository.advancedFilterTrackStartSites(filterQuery).blockingGet()
            })
        }.runOn(WorkerThread.MAP_WORKER_THREAD.name)
            .executeAsync { previewPanelViewModel.dismiss() }
            .runOn(appExecutor.mainThreadExecutor)
            .executeAsync {
                // Hide the loader after a short delay
                Thread.sleep(500)
                if(loading.value == true) { setLoading(false) }
            }.runOn(WorkerThread.MAP_WORKER_THREAD.name).start()
    }

    /**
     * Only the type is restored and selections are not saved, so the filter is reset and reapplied
     * for that type.
     */
    override fun onRestoreState(bundle: Bundle?) {
        (bundle?.getSerializable(SAVED_CURRENT_FILTER_TYPE_KEY) as? FilterType)?.let {
            filterType = it
            selectedQuickFilter.setValue(QuickFilterItem(resourceAccessor, it))
            resetFilter(true)
        }
    }

    override fun onSaveState(outState: Bundle) {
        outState.putSerializable(SAVED_CURRENT_FILTER_TYPE_KEY, filterType)
    }

    /**
     * Marks the panel inactive first; with apply true, the unfiltered data for the current type is
     * reloaded.
     */
    fun resetFilter(apply : Boolean) {
        filterActive.setValue(false)
        applyFilter(apply)
    }

    /**
     * The loader shows only when selectedIndexes has entries. A null filterType takes the track
     * branch. Both flags are cleared even when apply is false.
     */
    fun applyFilter(apply : Boolean) {
        val hasSelections = selectedIndexes.isNotEmpty()
        if (apply && filterType != FilterType.HUNTING_AREA) {
            filterTrackSites(hasSelections)
        } else if (apply && filterType == FilterType.HUNTING_AREA) {
            showAllHuntingAreas(hasSelections)
        }
        hasSelection.setValue(false)
        changePending.setValue(false)
    }

    /**
     * Must run before items are tapped, because the dialog and the query builders read filterType.
     * Selections are cleared first so choices from the previous type do not carry over.
     */
    fun selectQuickFilter(quickFilterType : FilterType, showLoader : Boolean) {
        clearSelections()
        filterItems.setValue(buildFilterItems(quickFilterType))
        selectedQuickFilter.setValue(QuickFilterItem(resourceAccessor, quickFilterType))
        filterType = quickFilterType
        loading.setValue(showLoader)
        changePending.setValue(true)
    }

    /**
     * postValue allows calls from worker threads, but the value lands later on the main thread, so
     * an immediate read of loading may still see the old value.
     */
    fun setLoading(showLoader: Boolean) {
        loading.postValue(showLoader)
    }

    /**
     * Consumes the back press only when the filter can be applied, then applies with the loader
     * shown if any index was picked.
     */
    override fun onBackPressed(): Boolean {
        return if(canApplyFilter()) {
            applyFilter(selectedIndexes.isNotEmpty())
            true
        } else false
    }

    /**
     * Applies only when a clause or a sub-filter is stored; canExecuteClick uses the same gate as
     * back press.
     */
    val applyClick = object : ClickAction<Any>() {
        override fun canExecuteClick(element: Any?): Boolean {
            return canApplyFilter()
        }

        override fun onClick(element: Any?) {
            applyFilter(selectedClauses.isNotEmpty() || selectedSubFilters.isNotEmpty())
        }

        override fun getClickInterval(): Long {
            return 0L
        }
    }

    /**
     * Resets every item's shown choice and all stored selections, then reloads unfiltered data
     * with the loader; the click delay is the platform's medium animation time.
     */
    val clearClick = object : ClickAction<Any>() {

        override fun canExecuteClick(element: Any?): Boolean {
            return filterActive.value == true && loading.value != true
        }

        override fun onClick(element: Any?) {
            filterItems.value?.forEach {
                it.selectedSubFilter.setValue(null)
            }
            clearSelections()
            if (filterType != FilterType.HUNTING_AREA) {
                filterTrackSites(true)
            } else {
                showAllHuntingAreas(true)
            }
            hasSelection.setValue(false)
        }

        override fun getClickDelay(): Long {
            return resourceAccessor.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        }

        override fun getClickInterval(): Long {
            return 0L
        }
    }

    /**
     * Works only while the panel is active, sub-filters are enabled and nothing is loading.
     */
    val itemSelection = object : ClickAction<AdvancedFilterItem>() {

        override fun canExecuteClick(element: AdvancedFilterItem?): Boolean {
            return filterActive.value == true && subFiltersEnabled.value == true && loading.value != true
        }

        override fun onClick(element: AdvancedFilterItem?) {
            element ?: return
            // SparseIntArray.get returns 0 for a category with no entry, which matches the reset
            // index.
            val oldSelectedIndex = selectedIndexes.get(element.filter.titleRes)
            // Marks the item while the dialog is open; the callback clears the mark again.
            element.hasSelection.setValue(true)
            advancedFiltersDialogHelper.showSubFilterDialog(
                filterType!!.titleRes, element.filter, oldSelectedIndex)
            { selectedIndex, subFilter ->
                element.hasSelection.setValue(false)
                // make sure a subFilter is available
                if (selectedIndex != -1 && (subFilter != null || selectedIndex == 0) && oldSelectedIndex != selectedIndex) {
                    // Reached only for a real index that differs from the previous one and comes
                    // with a sub-filter, or for index 0; reselecting the same option does nothing.
                    selectedIndexes.put(element.filter.titleRes, selectedIndex)
                    element.selectedSubFilter.setValue(subFilter)
                    if(filterType == FilterType.HUNTING_AREA) {
                        onHuntingSubFilterSelected(element, selectedIndex, subFilter)
                    } else {
                        onTrackSubFilterSelected(element, selectedIndex, subFilter)
                    }
                    // The panel-level flag stays true while either map holds an entry.
                    hasSelection.setValue(selectedClauses.isNotEmpty() || selectedSubFilters.isNotEmpty())
                }
            }
        }

        override fun getClickInterval(): Long {
            return 0L
        }
    }

    /**
     * Posting true to applyTrigger then acts like a back press, but only while changePending has
     * an active observer, since MediatorLiveData observes its sources only then.
     */
    override fun onInit(savedState: Bundle?, arguments: Bundle?, extras: Bundle?) {
        super.onInit(savedState, arguments, extras)
        changePending.addSource(applyTrigger, object : Observer<Boolean> {
            override fun onChanged(trigger: Boolean?) {
                if(trigger == true) { onBackPressed() }
            }
        })
    }

    companion object {
        /**
         * Bundle key under which filterType is written and read back.
         */
        private const val SAVED_CURRENT_FILTER_TYPE_KEY = "SAVED_CURRENT_FILTER_TYPE_KEY"
    }
}
