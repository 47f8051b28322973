package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import app.resource.access.ResourceResolver
import app.map.preview.HuntingAreaPreviewItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.ffm.mte.android.BR

class HuntingAreaItem(
        resourceAccessor: ResourceResolver,
        val huntingArea: HuntingArea
) : HuntingAreaPreviewItem(resourceAccessor, huntingArea), ListItem {

    override fun areItemsTheSame(newItem: ListItem): Boolean {
        // The cast throws ClassCastException if the list holds any other ListItem type.
        val newHuntingArea = (newItem as HuntingAreaItem).huntingArea
        // Identity compares the id, so the same hunting area is kept as the same item.
        return huntingArea.id == newHuntingArea.id
    }

    override fun bind(lifecycleOwner: ViewModel?, binding: ViewDataBinding, position: Int) {
        binding.run {
            setVariable(BR.item, this@HuntingAreaItem)
            setVariable(BR.viewModel, lifecycleOwner)
        }
    }

    override fun areContentsTheSame(newItem: ListItem): Boolean {
        val newHuntingArea = (newItem as HuntingAreaItem).huntingArea
        // Contents compare name, land type, locality and featureId, and then the hunting area itself:
        // HuntingArea has no equals, so a reloaded area always counts as changed contents.
        return (huntingArea.properties.name == newHuntingArea.properties.name)
                && (huntingArea.properties.landType == newHuntingArea.properties.landType)
                && (huntingArea.properties.locality == newHuntingArea.properties.locality)
                && (huntingArea.properties.featureId == newHuntingArea.properties.featureId)
                && (huntingArea == newHuntingArea)
    }
}
