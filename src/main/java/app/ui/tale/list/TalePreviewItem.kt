/*
 * Models one tale in a preview list: a title plus a row list with the track item first, then up to
 * two POI items and an overflow row. areItemsTheSame compares the shown fields, and bind exposes
 * the item, the tale and the view model to the layout.
 */
package app.ui.tale.list

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import app.resource.access.ResourceResolver
import app.ui.tale.items.PanelItem
import app.ui.tale.items.createMapItem
import app.ui.tale.items.createPoiItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.TaleRelatedPoiFeature
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class TalePreviewItem(
    private val tale: Tale,
    private val resourceAccessor: ResourceResolver
) : ListItem {

    val items = ArrayList<PanelItem>()

    /**
     * A null or empty track name falls back to a string resource.
     */
    val title = tale.relatedMapFeature.name.takeIf { !it.isNullOrEmpty() }
        ?: resourceAccessor.getString(R.string.preview_panel_full_unnamed_trackstart_feature)

    /**
     * The map item is added first, so the POI rows always follow it.
     */
    init {
        items.add(
            createMapItem(
                tale.relatedMapFeature
            )
        )
        items.addAll(buildPoiItems(tale.relatedPoiFeatures))
    }

    // Lists the first two POIs, then one overflow item counting the remaining ones.
    private fun buildPoiItems(pois: List<TaleRelatedPoiFeature>): List<PanelItem> {
        val items = ArrayList<PanelItem>()
        // With five POIs, indexes 0 and 1 become POI items; at index 2 one overflow item with
        // count 3 is added and the loop ends. Two or fewer POIs add no overflow row.
        for (i in pois.indices) {
            if (i > 1) {
                val item = PanelItem(
                    title = resourceAccessor.getString(R.string.tales_from_the_trails_list_item_activity_overflow_title),
                    count = pois.size - 2
                )
                items.add(item)
                break
            } else {
                items.add(
                    createPoiItem(
                        pois[i],
                        resourceAccessor
                    )
                )
            }
        }
        return items
    }

    override fun areItemsTheSame(newItem: ListItem): Boolean {
        // The cast throws if newItem is not a TalePreviewItem.
        val item = newItem as TalePreviewItem
        // The row lists are compared by their size alone.
        return (
            title == item.title &&
                tale.locationZoomLevel == item.tale.locationZoomLevel &&
                tale.relatedMapFeature.id == item.tale.relatedMapFeature.id &&
                tale.relatedMapFeature.geometry.coordinates == item.tale.relatedMapFeature.geometry.coordinates &&
                tale.relatedMapFeature.heroImageUrl == item.tale.relatedMapFeature.heroImageUrl &&
                tale.relatedMapFeature.name == item.tale.relatedMapFeature.name &&
                items.size == item.items.size
            )
    }

    /**
     * BR.item and BR.viewModel carry this item and the lifecycle owner, the same as in PanelItem; 34 adds the
     * tale.
     */
    override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
        binding.setVariable(BR.item, this)
        binding.setVariable(34, tale)
        binding.setVariable(BR.viewModel, lifecycleOwner)
    }
}
