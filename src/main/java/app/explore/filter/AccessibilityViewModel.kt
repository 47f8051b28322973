/*
 * Exposes the touch-exploration state as LiveData for views to observe, and logs one analytics
 * event in onInit when touch exploration is already on.
 */
package app.explore.filter

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.data.sync.AnalyticsLogger
import app.resource.access.TouchExplorationMonitor
import app.viewmodel2.BaseViewModel

class AccessibilityViewModel(
    private val accessibilityHelper: TouchExplorationMonitor,
    private val firebaseAnalyticsHelper: AnalyticsLogger
) : BaseViewModel() {
    val accessibilityEnabled: LiveData<Boolean> = accessibilityHelper.observeTouchExploration()

    override fun onInit(arguments: Bundle?, savedInstanceState: Bundle?, dependencies: Bundle?) {
        super.onInit(arguments, savedInstanceState, dependencies)
        // This is checked once per onInit call, so turning touch exploration on later logs nothing
        // here.
        if (accessibilityHelper.isTouchExplorationEnabled()) {
            firebaseAnalyticsHelper.logAccessibilityEnabled()
        }
    }
}
