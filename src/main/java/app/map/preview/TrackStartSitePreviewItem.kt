/*
 * Builds a preview panel entry for a track start or site. For SITE and TRACKSTARTPOINT types, each
 * named activity is mapped by name and difficulty to a MarkerType. addActivity then appends any
 * non-zero icon to ids, counting it in position, and any non-zero title to tags.
 */
package app.map.preview

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.data.sync.ExploreItem
import app.map.marker.MarkerType
import app.map.model.FeatureKind
import app.resource.access.ResourceResolver
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSiteProperties
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.trackStartDisplayName

/** Preview panel model for track start point. */
open class TrackStartSitePreviewItem(

	properties: TrackStartSiteProperties,

	resourceAccessor: ResourceResolver) : ExploreItem() {

	override val name2 = properties.id.toString()

	override val title = trackStartDisplayName(properties, resourceAccessor)

	override val subtitle = properties.description

	override val detail = properties.featureImageUrl

	override val description = properties.featureType

	/**
	 * isClosed is true only when closed equals the exact string "true", so "TRUE" gives false.
	 */
	override val isClosed = properties.closed.equals("true")

	private fun addActivity(marker: MarkerType) {
		marker.iconRes.takeIf { it != 0 }?.let {
			ids.add(it)
			position += 1
		}
		marker.titleRes.takeIf { it != 0 }?.let {
			tags.add(it)
		}
	}

	override fun bind(owner: ViewModel?, binding: ViewDataBinding, position: Int) {
		// nothing to act on
	}

	init {
		when (FeatureKind.findByKey(properties.featureType)) {
			FeatureKind.SITE, FeatureKind.TRACKSTARTPOINT -> {
				properties.activities?.forEach { a ->
					a.name?.let { type ->
						addActivity(MarkerType.findMarkerType(type, a.difficulty))
					}
				}
			}
			else -> {
			}
		}
	}
}
