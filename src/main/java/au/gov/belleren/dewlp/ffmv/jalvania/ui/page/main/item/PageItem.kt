/*
 * Binds one list entry to a data-binding layout by passing it a view model and this entry's
 * PageType, then sizes the bound root view as a row that shares its table's space.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.item

import android.widget.TableLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.model.PageType
import au.gov.belleren.ffm.mte.android.BR

class PageItem(
    private val type: PageType
) : ListItem {

    override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, itemPosition: Int) {
        binding.setVariable(BR.viewModel, lifecycleOwner)
        binding.setVariable(39, type)
        // MATCH_PARENT in both directions with weight 1f lets every row bound this way take an
        // equal share of the TableLayout's height.
        binding.root.layoutParams = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.MATCH_PARENT,
            1f
        )
    }
}
