package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import obdelio.list.item.ListItem
import app.resource.access.ResourceResolver
import app.map.filter.FilterType
import app.explore.injector.ExploreFragment
import au.gov.belleren.ffm.mte.android.R

class QuickFilterItem(
    resourceAccessor: ResourceResolver,
    val type: FilterType
) : ListItem {

    val level = type.titleRes
    /**
     * The background colour is applied only when the drawable is a GradientDrawable. Any other
     * drawable keeps its own colour.
     */
    val selectedBackground: Drawable? = resourceAccessor.getDrawable(R.drawable.quick_filter_selected_background_shape)?.apply {
        val backgroundColor = resourceAccessor.getColor(type.backgroundColor)
        (this as? GradientDrawable)?.setColor(backgroundColor)
    }
    val chevronTint = type.chevronColor
    val leftChevron: Drawable? = resourceAccessor.getDrawable(R.drawable.ic_chevron_left)?.apply {
        DrawableCompat.setTint(this, resourceAccessor.getColor(type.chevronColor))
    }
    val rightChevron: Drawable? = resourceAccessor.getDrawable(R.drawable.ic_chevron_right)?.apply {
        DrawableCompat.setTint(this, resourceAccessor.getColor(type.chevronColor))
    }
    /**
     * Drives whether the chevrons for drilling into child filters are shown.
     */
    val hasChildren = type.categories.isNotEmpty()

    /**
     * Only the explore screen's owner hands its view model's two controllers to the item. With
     * any other owner those variables are left as they were.
     */
    override fun bind(owner: LifecycleOwner?, binding: ViewDataBinding, position: Int) {
        // generated data-binding variable ids
        binding.setVariable(13, this)
        (owner as? ExploreFragment)?.getViewModel()?.let {
            binding.setVariable(24, it.downloadController)
            binding.setVariable(4, it.advancedFiltersController)
        }
    }
}
