package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.pager

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR

/**
 * bind never reads index or position; it only hands this item and the view model over.
 */
class SlideItem(val index: Int) : ListItem {

    override fun bind(viewModel: ViewModel?, binding: ViewDataBinding, position: Int) {
        // Binding variable ids of the item and the view model
        binding.setVariable(BR.item, this)
        binding.setVariable(BR.viewModel, viewModel)
    }
}
