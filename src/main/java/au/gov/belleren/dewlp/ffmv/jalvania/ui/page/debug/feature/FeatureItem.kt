package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.feature

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.io.Serializable
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR

class FeatureItem(
    val title: String,
    val description: String,
    var center: Array<Double>
) : Serializable, ListItem {

    /**
     * Binds this item and the view model to the row. BR.viewModel is the same id the activities pass with
     * their view model class.
     */
    override fun bind(viewModel: ViewModel?, binding: ViewDataBinding, position: Int) {
        binding.setVariable(BR.item, this)
        binding.setVariable(BR.viewModel, viewModel)
    }
}
