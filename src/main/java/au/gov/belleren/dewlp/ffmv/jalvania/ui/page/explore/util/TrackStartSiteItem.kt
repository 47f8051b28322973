/*
 * Wraps a track start site as a data-bound list item. Matching ids make two items the same item.
 * Matching name, description, image URL and closed flag make their contents the same. bind hands
 * the item and the view model to the layout.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import app.resource.access.ResourceResolver
import app.map.preview.TrackStartSitePreviewItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import au.gov.belleren.ffm.mte.android.BR

/**
 * The properties are asserted non-null for the preview superclass, so a site without properties
 * throws when the item is constructed.
 */
class TrackStartSiteItem(
        val trackStartSite: TrackStartSite,
        resourceAccessor: ResourceResolver
) : TrackStartSitePreviewItem(trackStartSite.properties!!, resourceAccessor), ListItem {

    override fun areItemsTheSame(newItem: ListItem): Boolean {
        return trackStartSite.id == (newItem as TrackStartSiteItem).trackStartSite.id
    }

    override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
        binding.run {
            setVariable(BR.item, this@TrackStartSiteItem)
            setVariable(BR.viewModel, lifecycleOwner)
        }
    }

    /**
     * When both sides have null properties, every field compares equal.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean {
        val item = (newItem as TrackStartSiteItem).trackStartSite
        return (trackStartSite.properties?.name == item.properties?.name)
                && (trackStartSite.properties?.description == item.properties?.description)
                && (trackStartSite.properties?.featureImageUrl == item.properties?.featureImageUrl)
                && (trackStartSite.properties?.closed == item.properties?.closed)
    }
}
