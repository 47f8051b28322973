/*
 * Tracks whether the user has asked to centre the map on their location. It also keeps that flag
 * across state save and restore under one bundle key. The click action sets the flag and asks the
 * hosting TalesDetailActivity to centre the map.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.feature

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.TalesDetailActivity
import core.context.ContextProvider

// File: UserLocationCenterViewModel.kt
// Description: ViewModel that centres map on user location
class UserLocationCenterViewModel(
    private val contextProvider: ContextProvider
) : BaseViewModel() {
    /**
     * JvmName exposes this getter to bindings as getCentered.
     */
    @get:JvmName("getCentered")
    val hasCenteredOnUser = MutableLiveData<Boolean>()

    @get:JvmName("getCenterClick")
    val centerEvent = object : ClickAction<Any>() {
        override fun onClick(item: Any?) {
            // The flag is set before the activity check, so it stays true even when no
            // TalesDetailActivity is found.
            hasCenteredOnUser.setValue(true)

            val activity: Activity? = contextProvider.getActivity()

            if (activity != null && activity is TalesDetailActivity) {
                activity.centerOnUserLocation()
            }
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        // With no saved bundle, or no saved key, the flag restores to false.
        hasCenteredOnUser.setValue(savedInstanceState?.getBoolean(SAVED_HAS_CENTERED_USER_LOCATION_BUNDLE_KEY) ?: false)
    }

    override fun onSaveState(outState: Bundle) {
        // An unset flag is saved as false.
        outState.putBoolean(SAVED_HAS_CENTERED_USER_LOCATION_BUNDLE_KEY, hasCenteredOnUser.value ?: false)
    }

    companion object {
        private const val SAVED_HAS_CENTERED_USER_LOCATION_BUNDLE_KEY = "SAVED_HAS_CENTERED_USER_LOCATION_BUNDLE_KEY"
    }
}
