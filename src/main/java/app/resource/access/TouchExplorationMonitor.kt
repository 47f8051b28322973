package app.resource.access

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// Monitor accessibility "TalkBack"
class TouchExplorationMonitor(private val context: Context) {

    /**
     * Reports false when the accessibility service is unavailable.
     */
    fun isTouchExplorationEnabled(): Boolean {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return accessibilityManager?.isTouchExplorationEnabled ?: false
    }

    /**
     * Each call creates its own listener, registered only while the LiveData is observed, and seeds
     * the LiveData with the current value; without an AccessibilityManager it stays false.
     */
    fun observeTouchExploration(): LiveData<Boolean> {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        val liveData = object : MutableLiveData<Boolean>() {
            private val listener = TouchExplorationListener(this)

            override fun onActive() {
                accessibilityManager?.addTouchExplorationStateChangeListener(listener)
                value = accessibilityManager?.isTouchExplorationEnabled ?: false
            }

            override fun onInactive() {
                accessibilityManager?.removeTouchExplorationStateChangeListener(listener)
            }

            // Unobserved, as in the search screen, the value is read from the manager itself.
            override fun getValue(): Boolean? =
                if (hasActiveObservers()) super.getValue() else isTouchExplorationEnabled()
        }
        liveData.value = accessibilityManager?.isTouchExplorationEnabled ?: false
        return liveData
    }

    private class TouchExplorationListener(private val liveData: MutableLiveData<Boolean>) : AccessibilityManager.TouchExplorationStateChangeListener {
        override fun onTouchExplorationStateChanged(enabled: Boolean) {
            liveData.value = enabled
        }
    }

}
