/*
 * Wraps one hunting species as a list row. It exposes the species label resource and a label
 * background tinted with the species colour, built once at construction.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R
import app.resource.access.ResourceResolver
import app.map.filter.HuntingSpecies

class FilterTypeItem(type: HuntingSpecies, resourceAccessor: ResourceResolver) : ListItem {
    private val type = type
    @StringRes
    val typeId = type.labelRes
    /**
     * Null when the drawable lookup returns null.
     */
    val background: Drawable?

    init {
        val bg = resourceAccessor.getColor(type.colorRes)
        // mutate() gives this item its own drawable state, so the colour set below does not tint
        // other users of the same shape.
        val tempBackground = resourceAccessor.getDrawable(R.drawable.hunting_area_species_label_background_shape)?.mutate()
        (tempBackground as? GradientDrawable)?.setColor(bg)
        background = tempBackground
    }

    override fun bind(owner: ViewModel?, binding: ViewDataBinding, position: Int) {
        // Generated binding variable id
        binding.setVariable(BR.item, this)
    }
}
