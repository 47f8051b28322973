/*
 * Builds a preview panel entry for a hunting area, with all its fields filled once in init. The
 * label joins the title-cased locality and the manager with " · ", the area is formatted with US
 * number grouping, and there is one filter item for each hunting species the area permits.
 */
package app.map.preview

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.data.sync.ExploreItem
import app.data.sync.toTitleCase
import app.map.filter.HuntingSpecies
import app.resource.access.ResourceResolver
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.FilterTypeItem
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.displayName
import au.gov.belleren.ffm.mte.android.R
import java.text.NumberFormat
import java.util.Locale

/** Preview panel selecting Permitted species for a Hunting Area. */
open class HuntingAreaPreviewItem(

	/** For displayName. */
	resourceAccessor: ResourceResolver,

	/** Hunting Area to display. */
	huntingArea: HuntingArea

) : ExploreItem() {

	final override val name2: String = huntingArea.properties.featureId

	final override val title = displayName(huntingArea, resourceAccessor)

	final override var label = ""

	final override var code = ""

	final override val items = arrayListOf<FilterTypeItem>()

	init {
		with(huntingArea.properties) {
			if (!locality.isNullOrBlank()) {
				// The locality is lowercased before title-casing, so input in all capitals is
				// normalised too.
				label += toTitleCase(locality!!.lowercase(Locale.getDefault()))
			}
			// A blank or missing manager is replaced by the unknown-manager string, so the label
			// always ends with a manager part.
			if (manager.isNullOrBlank()) {
				if (label.isNotEmpty()) label += " · "
				label += resourceAccessor.getString(R.string.preview_panel_huntingarea_unknown_manager)
			} else {
				if (label.isNotEmpty()) label += " · "
				// Manager names containing "DELWP" are kept exactly as written, and other names
				// are title-cased.
				label += if (manager!!.contains("DELWP")) manager else toTitleCase(manager!!.lowercase(Locale.getDefault()))
			}
			// code stays empty when areaHa is null; US grouping turns 12345.6 into "12,345.6".
			areaHa?.let {
				code = resourceAccessor.getString(
					R.string.preview_panel_huntingarea_hecta_info_text,
					NumberFormat.getNumberInstance(Locale.US).format(it))
			}
		}

		HuntingSpecies.values().forEach {
			// Comparing with true skips species whose check returns false or null.
			if (it.permittedCheck(huntingArea) == true) {
				items.add(FilterTypeItem(it, resourceAccessor))
			}
		}
	}

	override fun bind(owner: ViewModel?, binding: ViewDataBinding, position: Int) {
		// nothing to act on
	}
}
