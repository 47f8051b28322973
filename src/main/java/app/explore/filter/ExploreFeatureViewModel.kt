/*
 * Forwards extras from a new intent to the explore screen's child view models. A nested bundle
 * under MAIN_BUNDLE_KEY carries an integer selection type. Type 1 schedules a 250 ms delayed step
 * that hides the list reveal, selects the MY_MAPS filter and fires the reset and bounds events.
 * Type 2 asks the map view model to show a LatLngBounds read from the same bundle. A separate
 * click action opens the offline manage screen through the navigator.
 */
package app.explore.filter

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.click.ClickAction
import app.map.filter.FilterType
import app.nav.ScreenIntents
import app.nav.request.Navigator
import app.viewmodel2.BaseViewModel
import com.mapbox.mapboxsdk.geometry.LatLngBounds

class ExploreFeatureViewModel(
    targetService: Navigator,
    private val quickFilterBarViewModel: ExploreFilterViewModel,
    private val offlineExploreViewModel: OfflineRegionCreateFragment,
    private val mapSelectionViewModel: ExploreMapViewModel,
    private val listViewViewModel: ListViewViewModel
) : BaseViewModel() {

    override fun onNewIntent(intent: Intent?): Boolean {
        // A missing intent, extras or nested bundle yields false, so only intents carrying the
        // nested bundle reach the selection handling.
        return intent?.extras?.getBundle(MAIN_BUNDLE_KEY)?.let {
            handleSelectionBundle(it)
        } ?: false
    }

    private fun handleSelectionBundle(selectionBundle: Bundle?): Boolean {
        // When the type key is absent the default of -1 matches neither known type, so control
        // falls to the else branch and returns false.
        val selectionIntentType =
            selectionBundle?.getInt(OFFLINE_MY_MAPS_SELECTION_TYPE_BUNDLE_KEY, -1)

        when (selectionIntentType) {
            OFFLINE_SCREEN_EXPLORE_PRESSED_SELECTION_TYPE -> {
                // Handler() binds to the current thread's Looper; true is returned at once, before
                // the posted block runs, and reset is always fired before bounds.
                Handler().postDelayed({
                    listViewViewModel.hideReveal()

                    quickFilterBarViewModel.selectionChangeTrigger.click(FilterType.MY_MAPS)

                    offlineExploreViewModel.resetEvent.click()
                    offlineExploreViewModel.boundsEvent.click()
                }, 250)
                return true
            }
            OFFLINE_MANAGE_SCREEN_SELECTION_TYPE -> {
                // This branch returns true even when no bounds parcelable is present, in which
                // case nothing is shown.
                selectionBundle
                    ?.getParcelable<LatLngBounds>(OFFLINE_MAPS_SELECTED_OFFLINE_REGION_BUNDLE_KEY)
                    ?.let {
                        mapSelectionViewModel.showOfflineRegion(it)
                    }
                return true
            }
            else -> return false
        }
    }

    val offlineManageEvent = object : ClickAction<Any>() {
        override fun onClick(data: Any?) {
            targetService.execute(ScreenIntents.offlineManageScreen())
        }
    }

    companion object {
        private const val MAIN_BUNDLE_KEY = "MAIN_BUNDLE_KEY"
        private const val OFFLINE_MY_MAPS_SELECTION_TYPE_BUNDLE_KEY = "OFFLINE_MY_MAPS_SELECTION_TYPE_BUNDLE_KEY"
        private const val OFFLINE_MAPS_SELECTED_OFFLINE_REGION_BUNDLE_KEY = "OFFLINE_MAPS_SELECTED_OFFLINE_REGION_BUNDLE_KEY"
        private const val OFFLINE_SCREEN_EXPLORE_PRESSED_SELECTION_TYPE = 1
        private const val OFFLINE_MANAGE_SCREEN_SELECTION_TYPE = 2
    }
}
