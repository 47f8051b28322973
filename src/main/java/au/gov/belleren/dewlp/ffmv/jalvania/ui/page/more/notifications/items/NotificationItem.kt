/*
 * Represents one notification entry whose on/off state is an observable field the layout can
 * watch. A GLOBAL entry shares the view model's globalSwitchState, so every GLOBAL item built with
 * that view model flips the same field. A SUBSCRIPTION entry starts from its own isSubscribed
 * value. Toggling first reports to the view model and then flips the field.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.NotificationsElementData
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationBaseViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR

class NotificationItem
  constructor(
    val elementData: NotificationsElementData,
    private val viewModel: ViewModel?
) :
    ListItem {

  // The global item shares the view model's state, every other item keeps its own
  val subscribedState: ObservableField<Boolean> = if (elementData.type == NotificationType.GLOBAL) (viewModel as NotificationBaseViewModel).globalSwitchState else ObservableField<Boolean>()

  init {
    // GROUP entries are not seeded here and stay null until toggled. GLOBAL entries keep whatever
    // the shared field already holds.
    if (elementData.type == NotificationType.SUBSCRIPTION) {
      subscribedState.set(elementData.isSubscribed)
    }
  }

  override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
    // Binding variable ids
    binding.setVariable(BR.item, this)
    binding.setVariable(BR.viewModel, lifecycleOwner)
  }

  fun toggleSubscription() {
    if (this.elementData.type == NotificationType.SUBSCRIPTION) {
      (viewModel as NotificationBaseViewModel).updateElement(this.elementData, !subscribedState.get()!!)
    } else if (this.elementData.type == NotificationType.GLOBAL) {
      // Marks that there are changes to save
      (viewModel as NotificationBaseViewModel).dataAvailable = true
    }

    // A null state counts as false, so the first toggle of an unset GROUP entry sets it to true.
    subscribedState.set(!(subscribedState.get() ?: false))
  }

}
