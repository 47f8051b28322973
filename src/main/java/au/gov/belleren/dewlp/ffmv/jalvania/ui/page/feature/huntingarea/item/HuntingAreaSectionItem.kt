/*
 * Builds one species section row from a section type and that species' data. The row holds the
 * title id and an optional subtitle id, child rows for each status that applies to the species,
 * and child rows for the section's meta fields. All child rows are built once in the constructor,
 * and bind only hands this item to the layout.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import obdelio.list.item.ListItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingAreaSpecies
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.section.HuntingAreaSection
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.section.HuntingAreaStatus
import app.resource.access.ResourceResolver
import au.gov.belleren.ffm.mte.android.BR

class HuntingAreaSectionItem(
    sectionType : HuntingAreaSection,
    huntingAreaSpecies : HuntingAreaSpecies,
    resourceAccessor : ResourceResolver
) : ListItem {

    @StringRes val titleRes = sectionType.titleRes
    @StringRes val subtitleRes = sectionType.subtitleRes
    /**
     * Statuses stay in enum declaration order, and a status is kept only when secondaryCheck gives
     * exactly true, so any other result drops it.
     */
    val speciesItems = HuntingAreaStatus.values()
        .filter { it.secondaryCheck(huntingAreaSpecies) == true }
        .map { HuntingAreaSpeciesItem(it, huntingAreaSpecies, resourceAccessor) }
    /**
     * Follows the section's own list order, and is empty for a section declared without meta
     * fields.
     */
    val metaItems = sectionType.metaFields.map(::HuntingAreaMetaItem)

    override fun bind(
        lifecycleOwner : ViewModel?,
        binding : ViewDataBinding,
        itemPosition : Int
    ) {
        binding.setVariable(BR.item, this)
    }

}
