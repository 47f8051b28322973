/*
 * Builds a preview panel entry for a relic point of interest by copying its id, name, description
 * and image URL. A RELIC feature type adds the historic relic icon to ids and sets position to 1;
 * any other type leaves position at 0.
 */
package app.map.preview

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.data.sync.ExploreItem
import app.map.model.FeatureKind
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoiProperties
import au.gov.belleren.ffm.mte.android.R

/** Preview panel model for a relic point of interest. */
class RelicPoiPreviewItem(

	properties: RelicPoiProperties) : ExploreItem() {

	final override val name2 = properties.id

	final override val title = properties.name

	final override val subtitle = properties.description

	final override val detail = properties.featureImageUrl

	init {
		when (FeatureKind.findByKey(properties.featureType)) {
			FeatureKind.RELIC -> {
				position = 1
				ids.add(R.drawable.icon_marker_historic_relic)
			}
			else -> {
				position = 0
			}
		}

	}

	final override fun bind(owner: ViewModel?, binding: ViewDataBinding, position: Int) {
		// nothing to act on
	}
}
