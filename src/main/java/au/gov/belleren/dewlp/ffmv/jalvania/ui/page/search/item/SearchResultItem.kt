package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.item

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.data.sync.ExploreItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem
import au.gov.belleren.ffm.mte.android.R

class SearchResultItem(searchItem : SearchItem,private val hasMargin : Boolean) : ExploreItem() {
    private val entryId = searchItem.entryId.toString()
    private val featureType = searchItem.featureType
    private val name = searchItem.name
    private val description = searchItem.description
    override fun getEntryId(): String {
        return entryId
    }

    /**
     * The subtitle shows the item's description, and getDescription returns the feature type.
     */
    override fun getSubtitle(): String? {
        return description
    }

    override fun getDescription(): String? {
        return featureType
    }

    override fun getTitle(): String? {
        return name
    }

    override fun bind(owner: ViewModel?, binding: ViewDataBinding, position: Int) {
        binding.setVariable(13, this)
        binding.setVariable(42, owner)
        // Search results are never shown highlighted.
        binding.setVariable(28, false)
        binding.setVariable(11, hasMargin)
        val parent = binding.root as ViewGroup
        // Each dimension is cut to whole pixels before adding, so 120.6 and 16.6 give 136, not
        // 137.
        val params = parent.layoutParams

        // Panel height, plus the search container's top margin when requested
        params.height = if(hasMargin) parent.resources.getDimension(R.dimen.preview_panel_place_height).toInt() + parent.resources.getDimension(R.dimen.search_container_margin_top).toInt() else parent.resources.getDimension(R.dimen.preview_panel_place_height).toInt()

        parent.layoutParams = params
    }
}
