/*
 * Describes one row of a panel list (id, title, subtitle, icon, audio flag, count) and binds
 * itself as the layout's item, with the passed view model as viewModel.
 */
package app.ui.tale.items

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR

class PanelItem(
    val id: Int? = null,
    val title: String?,
    val subtitle: String? = null,
    val iconRes: Int? = null,
    val hasAudio: Boolean = false,
    val count: Int? = null
) : ListItem {

    override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
        binding.setVariable(BR.item, this)
        binding.setVariable(BR.viewModel, lifecycleOwner)
    }
}
