/*
 * Adapts the track start site preview model into a list item: construction passes the properties
 * and resource resolver to TrackStartSitePreviewItem, and binding exposes the item and the view
 * model to the layout.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.map.preview.TrackStartSitePreviewItem
import app.resource.access.ResourceResolver
import obdelio.list.item.ListItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSiteProperties
import au.gov.belleren.ffm.mte.android.BR

class TrackStartSiteItem(
    trackStartSiteProperties: TrackStartSiteProperties,
    resourceAccessor: ResourceResolver
) : TrackStartSitePreviewItem(trackStartSiteProperties, resourceAccessor), ListItem {

    override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
        // Data binding variable ids
        binding.setVariable(BR.item, this)
        binding.setVariable(BR.viewModel, lifecycleOwner)
    }

}
