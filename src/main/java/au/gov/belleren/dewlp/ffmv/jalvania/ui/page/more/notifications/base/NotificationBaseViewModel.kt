/*
 * Holds the shared view model logic for notification preference screens: the stored subscription
 * elements, the group items shown as switches, and one global switch. Once data is available,
 * changing the global switch sets every subscription item to its value and passes that value to
 * the subclass. Single-switch changes are compared with the stored elements to tell the subclass
 * whether anything differs, and a revert copies the stored states back onto the items. onInit must
 * run before the global switch is used, because that is where its callback is registered.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.notifications.NotificationsRepository
import app.model.switches.BaseStateViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.NotificationsElementData
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationGroupItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationType
import core.context.ContextProvider
import kotlinx.coroutines.launch

/**
 * Provides data to the notification fragment.
 *
 */
abstract class NotificationBaseViewModel : BaseStateViewModel() {

    /**
     * Both are lateinit, so they must be assigned before any subclass code reads them, or access
     * throws.
     */
    lateinit var repository: NotificationsRepository
    lateinit var contextProvider: ContextProvider

    /**
     * Stored subscription states that revert and change checks compare the switches against; a
     * null list is treated as empty.
     */
    var elements: List<NotificationsElementData>? = null
    var dataAvailable = false
    var allSubscribed = false

    val notificationGroups = MutableLiveData<List<NotificationGroupItem>>()
    val globalSwitchState = ObservableField<Boolean>()
    private val globalSwitchCallback: Observable.OnPropertyChangedCallback = GlobalSwitchCallback()

    private inner class GlobalSwitchCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Changes made before dataAvailable is true are ignored, leaving the items and the
            // subclass untouched.
            if (dataAvailable) {
                for (group in notificationGroups.value.orEmpty()) {
                    for (item in group.items) {
                        // Only SUBSCRIPTION items follow the global switch; items of other types
                        // keep their own state.
                        if (item.elementData.type == NotificationType.SUBSCRIPTION) {
                            item.subscribedState.set(globalSwitchState.get())
                        }
                    }
                }

                applyGlobalSubscription(globalSwitchState.get()!!)
            }
        }
    }

    abstract fun onPropertyChanged()

    override fun onInit(savedState: Bundle?, arguments: Bundle?, extras: Bundle?) {
        super.onInit(savedState, arguments, extras)
        globalSwitchState.addOnPropertyChangedCallback(globalSwitchCallback)
    }

    /**
     * Loads initial notifications when the data is available.
     *
     */
    fun loadInitialNotificationsElementsWhenDataAvailable() {
        viewModelScope.launch {
            loadInitialNotifications()
            loadNotifications(null)
        }
    }

    /**
     * Loads the initial notifications.
     *
     */
    abstract suspend fun loadInitialNotifications()

    /**
     * Loads the notifications.
     */
    abstract suspend fun loadNotifications(newLastUpdateId: String?)

    abstract fun setAllElementsSubscribed(value: Boolean)

    fun updateElementSubscription(id: String, subscribers: Boolean) {
        if (id == "All") {
            // For the All switch, the flag is whether the new value differs from allSubscribed,
            // e.g. allSubscribed false and subscribers true gives true.
            setAllElementsSubscribed(subscribers != allSubscribed)
            return
        }

        for (element in elements.orEmpty()) {
            // For a matching id, the flag is true when the requested value differs from the stored
            // one, e.g. stored true and requested false gives true; with no matching id nothing is
            // called.
            if (element.id == id && element.isSubscribed == subscribers) {
                setAllElementsSubscribed(false)
            } else if (element.id == id && element.isSubscribed != subscribers) {
                setAllElementsSubscribed(true)
            }
        }
    }

    abstract fun updateElement(element: NotificationsElementData, subscribed: Boolean)

    /**
     * Reverts switches to show original states.
     *
     */
    fun revertBackToPreviousNotifications() {
        viewModelScope.launch {
            // Copies each stored isSubscribed back onto the item with the same id; items without a
            // stored match keep their current switch state.
            for (group in notificationGroups.value.orEmpty()) {
                for (item in group.items) {

                    for (element in elements.orEmpty()) {
                        if (element.id == item.elementData.id) {
                            item.subscribedState.set(element.isSubscribed)
                        }
                    }
                }
            }
        }

        // Clears the changed flag as part of the same revert.
        setAllElementsSubscribed(false)
    }

    /**
     * Applies a global subscription.
     *
     * @param newSubscribedState If all notifications should be subscribed to.
     */
    abstract fun applyGlobalSubscription(newSubscribedState: Boolean)
}
