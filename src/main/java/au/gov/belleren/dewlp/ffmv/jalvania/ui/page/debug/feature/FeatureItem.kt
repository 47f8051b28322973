package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.feature

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.io.Serializable
import obdelio.list.item.ListItem

class FeatureItem(
    val title: String,
    val description: String,
    var center: Array<Double>
) : Serializable, ListItem {

    /**
     * Binds this item and the view model to the row. 42 is the same id the activities pass with
     * their view model class.
     */
    override fun bind(viewModel: ViewModel?, binding: ViewDataBinding, position: Int) {
        binding.setVariable(13, this)
        binding.setVariable(42, viewModel)
    }
}
