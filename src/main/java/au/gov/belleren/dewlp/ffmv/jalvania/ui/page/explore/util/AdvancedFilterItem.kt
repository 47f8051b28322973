/*
 * Wraps one filter category as a list row. It holds LiveData for the chosen sub filter and a
 * selection flag for the layout to observe. It binds itself and the owning view model.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import app.map.filter.FilterCategory
import app.map.filter.SubFilter
import au.gov.belleren.ffm.mte.android.BR

class AdvancedFilterItem(val filter: FilterCategory) : ListItem {
    val selectedSubFilter = MutableLiveData<SubFilter?>()
    val hasSelection = MutableLiveData<Boolean?>()

    override fun bind(owner: ViewModel?, binding: ViewDataBinding, position: Int) {
        // Generated binding variable ids
        binding.setVariable(BR.item, this)
        // owner may be null, and is passed to the binding as given.
        binding.setVariable(BR.viewModel, owner)
    }
}
