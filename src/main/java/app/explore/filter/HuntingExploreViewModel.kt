/*
 * Switches the map between hunting and normal layer styling, and applies filtered hunting-area
 * styles when a map owner is set. observeFilter turns hunting mode on and resetHuntingMode turns
 * it off; the mode is kept across saved state along with the disclaimer-shown flag.
 * setHuntingAreas stores line and fill style stops and posts disclaimerAccepted as true. The
 * stored stops are applied and then dropped the next time exploreFilters changes. The two property
 * callbacks are registered only in onInit, so setting either field before then styles nothing.
 */
package app.explore.filter

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.config.AppExecutors
import app.data.sync.DialogHelper
import app.map.camera.LayerStyler
import app.map.filter.FilterType
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapStyleFactory
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapHolder
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapboxMapOwner
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.style.expressions.Expression

class HuntingExploreViewModel(
    private val layerExploreViewModel: LayerStyler,
    private val mapExpressionHelper: MapStyleFactory,
    private val alertHelper: DialogHelper,
    private val appExecutor: AppExecutors
) : BaseViewModel() {

    /**
     * Holds the line styles from setHuntingAreas until the next exploreFilters change uses them;
     * filteredLabels holds the matching fill styles.
     */
    private var filteredFeatures: List<Expression.Stop>? = null
    private var filteredLabels: List<Expression.Stop>? = null

    val huntingModeEnabled = MediatorLiveData<Boolean>()
    /**
     * Makes the disclaimer dialog show at most once, including across restores from saved state.
     */
    private var disclaimerShown: Boolean = false

    /**
     * True after setHuntingAreas and false after dismissDisclaimer; both use postValue, so the
     * change lands later on the main thread.
     */
    val disclaimerAccepted = MediatorLiveData<Boolean>()

    val exploreItems = ObservableField<MapboxMapHolder>()

    // Listener that watches for when the map has been created and then sets up the hunting area layers
    private val exploreItemsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            exploreItems.get()?.also {
                // A null mode counts as off.
                if (huntingModeEnabled.value == true) {
                    layerExploreViewModel.styleAllLayers(it.mapboxMap, true)
                } else {
                    layerExploreViewModel.styleAllLayers(it.mapboxMap, false)
                }
            }
        }
    }

    val exploreFilters = ObservableField<MapboxMapOwner>()

    // Listener that watches for when the map and local filters have been set and then sets the filters
    private val exploreFiltersCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            exploreFilters.get()?.also {
                // The pair is copied and cleared before styling, so each stored set is applied
                // once. If either is null, or disclaimerAccepted is not true, default hunting
                // styling runs instead, and only in hunting mode.
                val savedFeatures = filteredFeatures
                val savedLabels = filteredLabels
                if (disclaimerAccepted.value == true && savedFeatures != null && savedLabels != null) {
                    filteredFeatures = null
                    filteredLabels = null
                    layerExploreViewModel.styleHuntingLayers(it.mapboxMap, savedFeatures, savedLabels)
                } else if (huntingModeEnabled.value == true) {
                    layerExploreViewModel.styleHuntingLayers(it.mapboxMap)
                }
            }
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // A null bundle and a missing key both restore as false.
        huntingModeEnabled.value = savedInstanceState?.getBoolean(SAVED_HUNTING_MODE_KEY) ?: false
        disclaimerShown = savedInstanceState?.getBoolean(SAVED_HUNTING_DISCLAIMER_KEY) ?: false
    }

    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        outState.putBoolean(SAVED_HUNTING_MODE_KEY, huntingModeEnabled.value ?: false)
        outState.putBoolean(SAVED_HUNTING_DISCLAIMER_KEY, disclaimerShown)
    }

    fun dismissDisclaimer() {
        disclaimerAccepted.postValue(false)
    }

    fun resetHuntingMode() {
        huntingModeEnabled.postValue(false)
    }

    fun observeFilter(currentSelectedFilter: LiveData<FilterType?>) {
        // Reads the filter's value once, on the main thread, when the task runs; it can turn
        // hunting mode on but never turns it off.
        appExecutor.mainThreadExecutor.execute {
            if (currentSelectedFilter.value == FilterType.HUNTING_AREA) {
                huntingModeEnabled.value = true
                if (!disclaimerShown) {
                    disclaimerShown = true
                    alertHelper.showAlert(R.string.hunting_area_disclaimer_dialog_title, R.string.hunting_area_disclaimer_dialog_text, R.string.hunting_area_disclaimer_dialog_button)
                }
            }
        }
    }

    fun setHuntingAreas(filteredHuntingAreas: List<HuntingArea>) {
        filteredFeatures = mapExpressionHelper.buildHuntingAreaLineStyles(filteredHuntingAreas).toList()
        filteredLabels = mapExpressionHelper.buildHuntingAreaFillStyles(filteredHuntingAreas).toList()
        disclaimerAccepted.postValue(true)
    }

    override fun onInit(arguments: Bundle?, savedInstanceState: Bundle?, dependencies: Bundle?) {
        super.onInit(arguments, savedInstanceState, dependencies)
        exploreItems.addOnPropertyChangedCallback(exploreItemsCallback)
        exploreFilters.addOnPropertyChangedCallback(exploreFiltersCallback)
    }

    companion object {
        private const val SAVED_HUNTING_MODE_KEY = "SAVED_HUNTING_MODE_KEY"
        private const val SAVED_HUNTING_DISCLAIMER_KEY = "SAVED_HUNTING_DISCLAIMER_KEY"
    }
}
