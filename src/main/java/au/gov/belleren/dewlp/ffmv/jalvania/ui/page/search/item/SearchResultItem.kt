/*
 * Adapts a SearchItem into an ExploreItem list row and sizes the row's view when it is bound. The
 * constructor copies the entry id as a string, plus the feature type, name and description. title
 * returns the name, subtitle returns the search description, and description returns the feature
 * type. bind sets the item and view model on the binding, then fixes the root view's height.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.item

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.data.sync.ExploreItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class SearchResultItem(searchItem : SearchItem,private val hasMargin : Boolean) : ExploreItem() {
    private val searchEntryId = searchItem.entryId.toString()
    private val featureType = searchItem.featureType
    private val name = searchItem.name
    private val searchDescription = searchItem.description
    override val entryId: String get() {
        return searchEntryId
    }

    override val subtitle: String? get() {
        return searchDescription
    }

    override val description: String? get() {
        return featureType
    }

    override val title: String? get() {
        return name
    }

    override fun bind(owner: ViewModel?, binding: ViewDataBinding, position: Int) {
        binding.setVariable(BR.item, this)
        binding.setVariable(BR.viewModel, owner)
        // Ids 28 and 11 are the same ones TrackStartSiteItem fills with highlighted and compact.
        binding.setVariable(28, false)
        binding.setVariable(11, hasMargin)
        val parent = binding.root as ViewGroup
        val params = parent.layoutParams

        // Panel height, plus the search container's top margin when requested
        params.height = if(hasMargin) parent.resources.getDimension(R.dimen.preview_panel_place_height).toInt() + parent.resources.getDimension(R.dimen.search_container_margin_top).toInt() else parent.resources.getDimension(R.dimen.preview_panel_place_height).toInt()

        // Assigning the params back makes the view request a layout with the new height.
        parent.layoutParams = params
    }
}
