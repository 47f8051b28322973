/*
 * List item with a title, an icon drawable resource and an optional subtitle; binding hands both
 * the item and the supplied view model, which may be null, to the layout's data binding variables.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f

import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR

class LabelItem(
    val title: String,
    @DrawableRes val iconRes: Int,
    val subtitle: String? = null
) : ListItem {

    //region ListItem

    override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
        // Data binding variable ids
        binding.setVariable(BR.item, this)
        binding.setVariable(BR.viewModel, lifecycleOwner)
    }

    //endregion
}
