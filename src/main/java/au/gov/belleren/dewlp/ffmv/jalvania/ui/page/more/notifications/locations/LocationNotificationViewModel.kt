/*
 * Builds the location notifications screen state and writes subscription changes back to the
 * repository. loadNotifications fetches the top-level entries and fetches each group's children,
 * then wraps every entry as NotificationData and maps those to NotificationGroupItem rows. Along
 * the way it tracks whether every subscription it sees is on, which sets allSubscribed and the
 * global switch. loadInitialNotifications snapshots the stored subscriptions into elements, and
 * onPropertyChanged writes that snapshot back. Single-element toggles are followed by
 * verifyGlobalSwitch, which re-derives the global switch from the repository's subscription status
 * value.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.locations

import androidx.lifecycle.viewModelScope
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.NotificationsElementData
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationBaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationData
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationGroupItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationType
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Locations notifications view model
 */
class LocationNotificationViewModel : NotificationBaseViewModel() {

    /**
     * Does nothing when the repository returns null. Otherwise the list is built inside a launched
     * coroutine, so this function can return before notificationGroups is set.
     */
    override suspend fun loadNotifications(topicId: String?) {
        repository.getLocationsNotifications(topicId)?.let { response ->

            val notificationData: ArrayList<NotificationData> = arrayListOf()

            viewModelScope.launch {

                // Starts true and can only become false, when any SUBSCRIPTION entry, top-level or
                // inside a group, has isSubscribed false; e.g. three subscribed entries and one
                // unsubscribed gives false.
                var switchStatus = true
                val list = response


                for (notification in list) {
                    when (notification.type) {
                        // if group
                        NotificationType.GROUP -> {
                            // A group whose details come back null is left out of notificationData
                            // entirely.
                            repository.getLocationsNotificationsDetailsAsList(notification.id)
                                ?.let { it1 ->

                                    notificationData.add(NotificationData(notification, it1))

                                    for (subscriptions in it1) {
                                        if (subscriptions.type == NotificationType.SUBSCRIPTION) {
                                            // isSubscribed is asserted non-null, so a SUBSCRIPTION
                                            // entry without a value throws here.
                                            if (subscriptions.isSubscribed!!.not()) {
                                                switchStatus = subscriptions.isSubscribed!!
                                            }
                                        }
                                    }

                                }
                        }

                        // if category
                        else -> {
                            // A non-group entry is wrapped with itself as its only child, so every
                            // row has the same NotificationData shape.
                            val list1: ArrayList<NotificationsElementData> = arrayListOf()
                            list1.add(notification)

                            if (notification.type == NotificationType.SUBSCRIPTION) {
                                if (notification.isSubscribed!!.not()) {
                                    switchStatus = notification.isSubscribed!!
                                }
                            }

                            notificationData.add(NotificationData(notification, list1))
                        }
                    }

                }

                // a lone global category does not turn the switch on
                if (notificationData.isNotEmpty()) {
                    // Only a single-entry list whose entry is GLOBAL is forced to false; with two
                    // entries, e.g. a GLOBAL and a category, the computed value stands.
                    if (notificationData.size == 1) {
                        if (notificationData[0].groupNotifications.type == NotificationType.GLOBAL) {
                            if (switchStatus) {
                                switchStatus = false
                            }
                        }
                    }
                }

                // Map to group item.
                notificationGroups.value = buildNotificationItems(notificationData)
                allSubscribed = switchStatus
                // globalSwitchState is only set here when the result is true; a false result
                // leaves it as it was.
                if (switchStatus) {
                    globalSwitchState.set(true)
                }
            }
        }
    }

    override suspend fun loadInitialNotifications() {
        // elements stays null if the repository returns null, and then onPropertyChanged has
        // nothing to write back.
        elements = repository.getLocationSubscriptionFromDB()?.data
    }


    /**
     * Sets the all elements subscribed.
     * @param value true if marked else false
     */
    override fun setAllElementsSubscribed(value: Boolean) {
        contextProvider.context?.let { context ->
            context.getSharedPrefs().edit()?.let {
                // commit writes synchronously; nothing is stored when contextProvider has no
                // context.
                it.putBoolean("locations_notification_changed", value)
                it.commit()
            }
        }
    }

    /**
     * Subscribes or unsubscribes all locations.
     * @param isChecked true to subscribe all, else false
     */
    override fun applyGlobalSubscription(isChecked: Boolean) {
        viewModelScope.launch {
            // The repository update completes before the local state is updated under the "All"
            // id, since both run in order in one coroutine.
            repository.updateLocationsNotificationsAll(isChecked)
            updateElementSubscription("All", subscribers = isChecked)
        }
    }

    /**
     * Toggles Element Subscription.
     *
     * @param parameter NotificationsElementData
     * @param isChecked isChecked (true) or not (false)
     */
    override fun updateElement(
        parameter: NotificationsElementData, isChecked: Boolean
    ) {
        // Blocks until the repository write and local update finish, so the verifyGlobalSwitch
        // launched next reads the updated status.
        runBlocking {
            parameter.also {
                repository.updateLocationsNotifications(it.id, enabled = isChecked)
                updateElementSubscription(it.id, isChecked)
            }
        }

        viewModelScope.launch {
            verifyGlobalSwitch()
        }
    }

    /**
     * Produces one row per NotificationData in the same order, each row holding this view model.
     */
    fun buildNotificationItems(notificationData: List<NotificationData>): List<NotificationGroupItem> {
        val list: ArrayList<NotificationGroupItem> = arrayListOf()
        notificationData.forEach { data ->
            list.add(NotificationGroupItem(data, this))
        }
        return list
    }

    private suspend fun verifyGlobalSwitch() {
        // A status of 0 turns the switch on and marks data available; any other value, including
        // null, turns both off.
        when (repository.getLocationSubscriptionStatus(false)?.data) {
            0 -> {
                dataAvailable = true
                globalSwitchState.set(true)
            }
            else -> {
                dataAvailable = false
                globalSwitchState.set(false)
            }
        }
    }

    /**
     * Discards changes.
     * Writes the stored subscription states back to the repository and reverts to the previous notifications.
     */
    override fun onPropertyChanged() {

        // Each snapshot entry is written back in turn before the list is reverted, so the
        // repository matches the snapshot. An entry with a null isSubscribed throws.
        runBlocking {
            elements?.let { subscriptionList ->
                for (subscriptions in subscriptionList) {
                    repository.updateLocationsNotifications(
                        subscriptions.id, subscriptions.isSubscribed!!
                    )
                }
            }
        }

        revertBackToPreviousNotifications()

        viewModelScope.launch {
            verifyGlobalSwitch()
        }
    }

}
