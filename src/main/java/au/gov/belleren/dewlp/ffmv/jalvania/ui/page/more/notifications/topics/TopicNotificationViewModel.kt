/*
 * Loads topic notification groups from the repository and shows them as group items with a global
 * "all subscribed" switch. Group elements bring their detail list, while any other element becomes
 * a one-item group of its own. Single and global subscription changes are written to the
 * repository, and the switch is then recomputed from the stored status. loadInitialNotifications
 * must run first for onPropertyChanged to have elements to write back.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.topics

import androidx.lifecycle.viewModelScope
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.NotificationsElementData
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationGroupItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationType
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationBaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationData
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class TopicNotificationViewModel : NotificationBaseViewModel() {
 override suspend fun loadNotifications(identifier: String?) {
  val globalNotificationElements =
      repository.getTopicsNotifications(identifier)

  val listOfNotificationData = ArrayList<NotificationData>()

  // The work runs in a launched coroutine, so loadNotifications returns before notificationGroups
  // and allSubscribed are set.
  viewModelScope.launch {

   var isAllSubscribed = true

   globalNotificationElements?.forEach {
    if (it.type == NotificationType.GROUP) {
     val details = repository.getTopicsNotificationsDetailsAsList(it.id)
     if (details != null) {
      listOfNotificationData.add(
          NotificationData(it, details)
      )
      details.forEach {
       if (it.type == NotificationType.SUBSCRIPTION) {
        if (!it.isSubscribed!!) {
         // The flag only ever moves from true to false, so one unsubscribed SUBSCRIPTION element
         // anywhere makes the whole result false.
         isAllSubscribed = it.isSubscribed!! // false if any notification is not subscribed
        }
       }
      }
     }
    } else {
     // Default Group
     val arrayList = ArrayList<NotificationsElementData>()
     // A non-group element is wrapped as the only member of its own group.
     arrayList.add(it)
     if (it.type == NotificationType.SUBSCRIPTION) {
      if (!it.isSubscribed!!) {
       isAllSubscribed = it.isSubscribed!! // false if the element is not subscribed
      }
     }
     listOfNotificationData.add(
         NotificationData(it, arrayList)
     )
    }
   }

   // If the list holds only the "Global" group, it does not count as all subscribed
   if (listOfNotificationData.isNotEmpty()) {
    // For example, a list holding one GLOBAL group whose elements are all subscribed still ends
    // with isAllSubscribed false.
    if (listOfNotificationData.size == 1) {
     val getNotificationGroup = listOfNotificationData[0].groupNotifications
     if (getNotificationGroup.type == NotificationType.GLOBAL && isAllSubscribed) {
      isAllSubscribed = false
     }
    }
   }

   notificationGroups.value = toNotificationGroupItems(listOfNotificationData)
   allSubscribed = isAllSubscribed
   // This only turns the switch on; a false result leaves its current state unchanged.
   if (isAllSubscribed) {
    globalSwitchState.set(true)
   }
  }
 }

 override suspend fun loadInitialNotifications() {
  elements = repository.getTopicSubscriptionFromDB()?.data
 }

 override fun setAllElementsSubscribed(subscribed: Boolean) {
  contextProvider.context?.getSharedPrefs()?.edit()?.apply {
   putBoolean("topics_notification_changed", subscribed)
   // commit() writes synchronously, so the flag is stored before this method returns.
   commit()
  }
 }

 override fun applyGlobalSubscription(subscribed: Boolean) {
  viewModelScope.launch {
   repository.updateTopicsNotificationsAll(subscribed)
   updateElementSubscription("All", subscribed)
  }
 }

 override fun updateElement(
     parameter: NotificationsElementData,
     subscribed: Boolean
 ) {
  // runBlocking holds the calling thread until the repository write finishes, so the later
  // verifyGlobalSwitch reads the updated status.
  runBlocking {
   repository.updateTopicsNotifications(parameter.id, subscribed)
   updateElementSubscription(parameter.id, subscribed)
  }
  viewModelScope.launch {
   verifyGlobalSwitch()
  }
 }

 fun toNotificationGroupItems(notificationData: List<NotificationData>): List<NotificationGroupItem> {
  val groupItems = ArrayList<NotificationGroupItem>()
  for (data in notificationData) {
   groupItems.add(NotificationGroupItem(data, this))
  }
  return groupItems
 }

 private suspend fun verifyGlobalSwitch() {
  val status = repository.getTopicSubscriptionStatus(false)?.data
  // Only a status of exactly 0 turns the switch on and marks data available; null or any other
  // value turns both off.
  if (status != null && status == 0) {
   dataAvailable = true
   globalSwitchState.set(true)
  } else {
   dataAvailable = false
   globalSwitchState.set(false)
  }
 }

 // Writes the stored subscription state of every element back to the repository
 override fun onPropertyChanged() {
  runBlocking {

   // If elements is null, nothing is written.
   elements?.forEach {
    repository.updateTopicsNotifications(
        it.id,
        it.isSubscribed!!
    )
   }
  }

  revertBackToPreviousNotifications()

  // Re-evaluate the global switch
  viewModelScope.launch {
   verifyGlobalSwitch()
  }
 }
}
