/*
 * Turns one MoreListItem into a bindable row. At construction it takes the badge and subtitle
 * observables from the view model, copies the title and icon resources, and resolves the icon
 * colour once. The getters feed the layout after bind sets this row and the view model as binding
 * variables.
 */
package app.options.list

import androidx.databinding.ViewDataBinding
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.more.items.MoreListItem
import app.resources.ResourceHelper
import app.ui.more.factory.MoreViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR

class OptionItem(private val option: MoreListItem, viewModel: MoreViewModel, resourceAccessor: ResourceHelper): ListItem {
  /**
   * These ObservableFields come from the option's source functions, so later changes made through
   * them reach the row without rebuilding it.
   */
  private val checked: ObservableField<Boolean?> = option.badgeSource.invoke(viewModel)
  private val subtitle: ObservableField<String?> = option.subtitleSource.invoke(viewModel)
  private val titleRes: Int = option.titleRes
  private val iconRes: Int = option.iconRes
  /**
   * Holds a resolved colour value, not a resource id, fixed at construction.
   */
  private val iconColor: Int = resourceAccessor.getColor(option.iconColorRes)
  /**
   * isVisible reports the option's highlighted flag, not its enabled state.
   */
  private val visible: Boolean = option.highlighted

  override fun bind(viewLifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
    // data binding variable ids
    binding.setVariable(BR.item, this)
    binding.setVariable(BR.viewModel, viewLifecycleOwner)
  }

  fun getChecked() = checked
  fun getIconRes() = iconRes
  fun getOption() = option
  fun getIconColor() = iconColor
  fun getTitleRes() = titleRes
  fun isVisible() = visible
  fun getSubtitle() = subtitle
}
