/*
 * Turns one meta field into a list row that holds the field's title and value string ids, then
 * binds itself as the layout's item variable so the layout can read both ids.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.section.HuntingAreaMetaField
import au.gov.belleren.ffm.mte.android.BR

class HuntingAreaMetaItem(type : HuntingAreaMetaField) : ListItem {

    /**
     * Both ids are copied once at construction, and the row keeps no reference to the field
     * itself.
     */
    @StringRes val titleRes = type.titleRes
    @StringRes val valueRes = type.valueRes

    override fun bind(
        lifecycleOwner : ViewModel?,
        binding : ViewDataBinding,
        itemPosition : Int
    ) {
        binding.setVariable(BR.item, this)

    }

}
