/*
 * Binds one location or topic tab into a table row, passing the view model and the TabType to the
 * layout. It also replaces the row's layout params with match-parent sizes and a weight of 1, so
 * every tab row takes an equal share of the table.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items

import android.widget.TableLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR

class TabItem(private val type: TabType) : ListItem {

  override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
    // Binding variable ids
    binding.setVariable(BR.viewModel, lifecycleOwner)
    binding.setVariable(39, type)

    // Always want the table rows to fill the whole screen
    binding.root.layoutParams =
        TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.MATCH_PARENT,
            1f)
  }
}
