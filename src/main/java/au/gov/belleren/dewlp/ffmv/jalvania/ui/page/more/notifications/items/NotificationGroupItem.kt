/*
 * Wraps one notification group as a list row: it keeps the group's element data and builds one
 * NotificationItem per entry in the group's element list, giving each the same view model. The
 * list compares groups by id alone, and bind hands this item and the view model to the row layout.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.NotificationsElementData
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationData
import java.util.ArrayList
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR

class NotificationGroupItem
  constructor(
    private val notificationData: NotificationData,
    viewModel: ViewModel?,
) : ListItem {

  val elementData: NotificationsElementData
  val items: ArrayList<NotificationItem>

  init {
    this.elementData = this.notificationData.groupNotifications
    val temp = arrayListOf<NotificationItem>()

    // Children keep the order of groupNotificationsElementList, and an empty list gives an empty
    // items list.
    this.notificationData.groupNotificationsElementList.forEach {
      temp.add(NotificationItem(it, viewModel))
    }

    items = temp
  }

  override fun areItemsTheSame(newItem: ListItem): Boolean {
    // Items are the same if ids are the same
    val newItemData = (newItem as NotificationGroupItem).notificationData

    // The cast throws if the list offers a ListItem of another type, so this only works when group
    // rows are compared with group rows.
    return this.notificationData.groupNotifications.id == newItemData.groupNotifications.id
  }

  override fun areContentsTheSame(newItem: ListItem): Boolean {
    // Contents are the same if ids are the same
    val newItemData = (newItem as NotificationGroupItem).notificationData

    // This uses the same id test as areItemsTheSame, so a group keeps its row as unchanged even if
    // its element list differs.
    return this.notificationData.groupNotifications.id == newItemData.groupNotifications.id
  }

  override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
    // Binding variable ids
    binding.setVariable(BR.item, this)
    binding.setVariable(BR.viewModel, lifecycleOwner)
  }
}
