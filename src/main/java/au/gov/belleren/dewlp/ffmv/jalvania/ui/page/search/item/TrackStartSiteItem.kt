/*
 * Shows a track start site preview as a list row, adding highlighted and compact flags to the
 * preview item it extends. bind sets the item, the view model and both flags on the binding, then
 * lets the row size itself.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.item

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.resource.access.ResourceResolver
import app.map.preview.TrackStartSitePreviewItem
import obdelio.list.item.ListItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSiteProperties
import au.gov.belleren.ffm.mte.android.BR

class TrackStartSiteItem(properties: TrackStartSiteProperties, resourceAccessor: ResourceResolver, private val highlighted: Boolean, private val compact: Boolean) : TrackStartSitePreviewItem(properties, resourceAccessor), ListItem {
    // A picked site is handed back to the map by its feature id.
    override val entryId: String? = properties.id
    override fun bind(owner: ViewModel?, binding: ViewDataBinding, position: Int) {
        binding.setVariable(BR.item, this)
        binding.setVariable(BR.viewModel, owner)
        binding.setVariable(28, highlighted)
        binding.setVariable(11, compact)
        val parent = binding.root as ViewGroup
        val params = parent.layoutParams
        // Wrap content, unlike the fixed panel height SearchResultItem sets, so the row takes the
        // height of its content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        parent.layoutParams = params
    }
}
