/*
 * List row for one tip. It resolves the tip's tint color once, when constructed, and on bind
 * exposes itself and the given ViewModel to the row's data-binding layout.
 */
package app.tips.item

import androidx.annotation.ColorInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.resource.access.ResourceResolver
import app.tips.type.TipType
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR

class TipItem(tipType: TipType, resourceAccessor: ResourceResolver): ListItem {

    @get:ColorInt
    val resolvedTintColor = resourceAccessor.getColor(tipType.tintColorRes)

    val tipType = tipType

    /**
     * This override and the view-type and layout overrides below all defer to ListItem's default
     * implementations.
     */
    override fun areContentsTheSame(newItem: ListItem) = super.areContentsTheSame(newItem)

    override fun areItemsTheSame(newItem: ListItem) = super.areItemsTheSame(newItem)

    /**
     * Sets the layout's tips and lifecycle variables; position is not used.
     */
    override fun bind(lifecycle: ViewModel?, dataBinding: ViewDataBinding, position: Int) {
        dataBinding.setVariable(BR.tips, this)
        dataBinding.setVariable(BR.lifecycle, lifecycle)
    }

    override fun getViewType() = super.getViewType()

    override fun getLayoutId(i: Int) = super.getLayoutId(i)
}
