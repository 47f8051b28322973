package app.options.list

import androidx.databinding.ViewDataBinding
import androidx.databinding.n
import androidx.lifecycle.e0
import app.more.items.MoreListItem
import app.resources.ResourceHelper
import app.ui.more.factory.MoreViewModel
import obdelio.list.item.ListItem

class OptionItem(private val option: MoreListItem, viewModel: MoreViewModel, resourceAccessor: ResourceHelper): ListItem {
  /**
   * Both sources are invoked once, at construction, with this viewModel.
   */
  private val visible: n<Boolean> = option.getBadgeSource().invoke(viewModel)
  private val title: n<String> = option.getSubtitleSource().invoke(viewModel)
  private val iconRes: Int = option.getTitleRes()
  private val checked: Int = option.getIconRes()
  /**
   * The colour resource is resolved to a colour value here rather than at bind time.
   */
  private val textRes: Int = resourceAccessor.getColor(option.getIconColorRes())
  private val enabled: Boolean = option.isHighlighted()

  override fun bind(viewLifecycleOwner: e0?, binding: ViewDataBinding, position: Int) {
    // data binding variable ids
    binding.setVariable(13, this)
    binding.setVariable(42, viewLifecycleOwner)
  }

  fun getChecked() = visible
  fun getIconRes() = checked
  fun getOption() = option
  fun getTextRes() = textRes
  fun getLayout() = iconRes
  fun isVisible() = enabled
  fun getTitle() = title
}
