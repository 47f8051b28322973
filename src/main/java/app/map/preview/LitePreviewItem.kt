package app.map.preview

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.data.sync.ExploreItem
import app.map.filter.LiteMarkerType

/** Preview panel model, single title and icon, no bind. */
class LitePreviewItem(

	previewPanelLiteItemType: LiteMarkerType) : ExploreItem() {

	/**
	 * Both values are taken straight from the LiteMarkerType passed in.
	 */
	final override val colorRes = previewPanelLiteItemType.iconRes

	final override val iconRes = previewPanelLiteItemType.titleRes

	final override fun bind(owner: ViewModel?, binding: ViewDataBinding, position: Int) {
		// nothing to act on
	}
}
