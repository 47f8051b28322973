/*
 * Wraps one MoreListSection as a list entry whose rows are OptionItems filtered and built once at
 * construction. The row list is not rebuilt when view model values change later. bind exposes the
 * group and the view model to the layout.
 */
package app.options.list

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.more.items.MoreListSection
import app.resources.ResourceHelper
import app.ui.more.factory.MoreViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR

class OptionGroup(private val type: MoreListSection, viewModel: MoreViewModel, resourceAccessor: ResourceHelper): ListItem {
  private val items = arrayListOf<OptionItem>()

  init {
    type.items.forEach {
      val adminEnabled = viewModel.accessibilityEnabled.value == true
      // A row is kept only if separated, and then only if enabled or accessibilityEnabled is not
      // true; e.g. a separated but disabled row is dropped when accessibilityEnabled is true and
      // kept otherwise.
      if ((it.enabled || !adminEnabled) && it.separated) {
        items.add(OptionItem(it, viewModel, resourceAccessor))
      }
    }
  }

  override fun bind(viewLifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
    // data binding variable ids
    binding.setVariable(BR.item, this)
    binding.setVariable(BR.viewModel, viewLifecycleOwner)
  }

  fun getItems(): ArrayList<OptionItem> = items

}
