/*
 * Holds the state of the revealable list panel and its toolbar count. mapBounds is routed by
 * applyBounds into either huntingAreaBounds or featureBounds, depending on the selected filter
 * type; ExploreViewModel watches featureBounds. onInit attaches the filter, loading and bounds
 * reactions as sources on revealVisible, so they run only while revealVisible is observed. After a
 * short delay it also adds an accessibility source that opens the panel. Network changes reach
 * onToggle through both the callback and the broadcast receiver.
 */
package app.explore.filter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.click.ClickAction
import app.config.AppExecutors
import app.config.AreaBounds
import app.data.sync.NetworkChangeCallback
import app.data.sync.NetworkMonitor
import app.data.sync.ToggleListener
import app.map.filter.FilterType
import app.resource.access.ConnectivityChecker
import app.resource.access.ResourceResolver
import app.viewmodel2.BaseViewModel
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.geometry.LatLngBounds

class ListViewViewModel(
    private val appExecutor: AppExecutors,
    private val connectivityHelper: ConnectivityChecker,
    private val accessibilityViewModel: AccessibilityViewModel,
    private val resourceAccessor: ResourceResolver,
    private val connectivityListenerHelper: NetworkMonitor,
    private val quickFilterBarViewModel: ExploreFilterViewModel,
    private val advancedFiltersViewModel: HuntingFilterViewModel
) : BaseViewModel(), ToggleListener {

    /**
     * Passes this ViewModel as the ToggleListener, so network callbacks end up in onToggle.
     */
    private val connectivityListener = NetworkChangeCallback(this)
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context ?: return
            val connected = connectivityHelper.isConnected()
            onToggle(connected)
        }
    }

    /**
     * Routes bounds by filter type, so the hunting-area and site lists each get their own bounds;
     * null is forwarded as it is.
     */
    private fun applyBounds(bounds: LatLngBounds?) {
        if (quickFilterBarViewModel.selectedTypeLiveData.value == FilterType.HUNTING_AREA) {
            this.huntingAreaBounds.value = bounds
        } else {
            this.featureBounds.value = bounds
        }
    }

    val mapBounds = MutableLiveData<LatLngBounds>()

    val featureBounds = MutableLiveData<LatLngBounds>()
    val huntingAreaBounds = MutableLiveData<LatLngBounds>()

    /**
     * Besides showing the panel, this mediator hosts every source added in onInit.
     */
    val revealVisible = MediatorLiveData<Boolean>()
    val revealEnabled = MutableLiveData<Boolean>()

    val toolbarText = MediatorLiveData<String>()

    fun clearToolbarText() {
        toolbarText.postValue(null)
    }

    fun hideReveal() {
        // Writes only when the panel is open, so a null or false value doesn't emit again.
        if (revealVisible.value != null && revealVisible.value != false) {
            revealVisible.value = false
        }
    }

    val revealHandler = object : ClickAction<Any>() {

        override fun getClickInterval(): Long {
            // The click interval comes from the reveal animation duration resource.
            return resourceAccessor.getInteger(R.integer.list_view_reveal_animation_duration_ms).toLong()
        }

        override fun canExecuteClick(item: Any?) =
            accessibilityViewModel.accessibilityEnabled.value == false

        override fun onClick(item: Any?) {
            // Toggles the panel; null counts as closed, so the first tap opens it.
            revealVisible.value = revealVisible.value != true
            // revealEnabled is latched true on the first tap and is never reset here.
            if (revealEnabled.value == null || revealEnabled.value == false) {
                revealEnabled.value = true
            }
        }
    }

    fun updateToolbarCount(visibleLocationCount: Int, totalLocationCount: Int) {
        toolbarText.postValue(
                resourceAccessor.getString(
                R.string.list_view_toolbar_count_text,
                visibleLocationCount,
                totalLocationCount
        ))
    }

    fun registerConnectivity(context: Context) {
        connectivityListenerHelper.unregisterNetworkCallback(context, connectivityListener, connectivityReceiver)
    }

    override fun onToggle(enabled: Boolean) {
        // Runs on the network executor after a 250 ms pause. It re-posts true only when the panel
        // is open and the connection is back, so observers apply the open state again.
        appExecutor.networkExecutor.execute {
            Thread.sleep(250)
            if (revealVisible.value == true && enabled) {
                revealVisible.postValue(true)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back presses are consumed only while the panel is open.
        return if (revealVisible.value == true) {
            hideReveal()
            true
        } else {
            false
        }
    }

    override fun onInit(savedInstanceState: Bundle?, arguments: Bundle?, params: Bundle?) {
        super.onInit(savedInstanceState, arguments, params)
        // A filter change clears the old count and sends the current bounds to the newly selected
        // type's bounds LiveData.
        this.revealVisible.addSource(quickFilterBarViewModel.selectedTypeLiveData, {
            clearToolbarText()
            applyBounds(mapBounds.value)
        })
        // Only a true loading value clears the text; the count is rewritten later through
        // updateToolbarCount.
        this.revealVisible.addSource(advancedFiltersViewModel.loading, {
            if (it == true) {
                clearToolbarText()
            }
        })
        this.revealVisible.addSource(mapBounds, {
            applyBounds(mapBounds.value)
        })
        // Show the list by default when accessibility is enabled
        Handler().postDelayed({
            // When accessibility turns on and the panel isn't open, the panel is opened and
            // enabled. AreaBounds.bounds is posted as mapBounds, which goes through the mapBounds
            // source into applyBounds.
            this.revealVisible.addSource(this.accessibilityViewModel.accessibilityEnabled) { setVisible ->
                if (setVisible == true && this.revealVisible.value != true) {
                    this.revealVisible.value = true
                    this.revealEnabled.value = true
                    this.mapBounds.postValue(AreaBounds.bounds)
                }
            }
        }, 250)
        connectivityListenerHelper.registerNetworkCallback(connectivityListener, connectivityReceiver)
    }

    private companion object {

    }
}
