/*
 * List row model for a quick filter. From its FilterType and a ResourceResolver it precomputes the
 * title resource, a coloured selected background, tinted chevrons and whether the filter has
 * sub-categories. All drawables are built once at construction, and bind hands the item itself,
 * plus controllers from ExploreActivity, to the data binding.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import app.resource.access.ResourceResolver
import app.map.filter.FilterType
import app.explore.host.ExploreActivity
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class QuickFilterItem(
    resourceAccessor: ResourceResolver,
    val type: FilterType
) : ListItem {

    val titleRes = type.titleRes
    /**
     * mutate gives this item its own drawable state, so setting the colour doesn't recolour other
     * users of the same resource. If the drawable is not a GradientDrawable, it keeps its original
     * colour.
     */
    val selectedBackground: Drawable? = resourceAccessor.getDrawable(R.drawable.quick_filter_selected_background_shape)?.mutate()?.apply {
        val backgroundColor = resourceAccessor.getColor(type.backgroundColor)
        (this as? GradientDrawable)?.setColor(backgroundColor)
    }
    /**
     * Holds the colour resource id, not a resolved colour; the chevron drawables below use the
     * resolved value.
     */
    val chevronTint = type.chevronColor
    val leftChevron: Drawable? = resourceAccessor.getDrawable(R.drawable.ic_chevron_left)?.mutate()?.apply {
        DrawableCompat.setTint(this, resourceAccessor.getColor(type.chevronColor))
    }
    val rightChevron: Drawable? = resourceAccessor.getDrawable(R.drawable.ic_chevron_right)?.mutate()?.apply {
        DrawableCompat.setTint(this, resourceAccessor.getColor(type.chevronColor))
    }
    val hasChildren = type.categories.isNotEmpty()

    override fun bind(owner: ViewModel?, binding: ViewDataBinding, position: Int) {
        // generated data-binding variable ids
        binding.setVariable(BR.item, this)
        // The controllers are only set when the owner is an ExploreActivity; any other owner, or
        // null, leaves those binding variables untouched.
        if (owner is ExploreActivity) {
            binding.setVariable(24, owner.downloadController)
            binding.setVariable(4, owner.advancedFiltersController)
        }
    }
}
