/*
 * Builds text for hunting areas in the explore view. describeForAccessibility joins an item's
 * title, label and code, and appends its promoted species. It then swaps "DELWP", a standalone
 * "Ha" and "(SGR)" for full-word strings from resources. displayName uses the area's name when
 * there is one, and otherwise builds an unnamed label from the land type. The two functions share
 * no state.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util

import android.view.View
import app.resource.access.ResourceResolver
import app.data.sync.ExploreItem
import app.data.sync.toTitleCase
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.ffm.mte.android.R

/**
 * Constructs a description of the hunting area for an accessibility engine.
 *
 * @return The accessibility description as a String.
 */
fun describeForAccessibility(view: View, item: ExploreItem): String {


        // A null title leaves the description empty, which drops the label and code too; otherwise
        // the result has the form "X. Y. Z.".
        var description = if (item.title != null) {
            "${item.title}. ${item.label}. ${item.code}."
        } else {
            ""
        }

        // Each typeId is a string resource id, and the names are joined with bare commas.
        val promotedSpecies = item.items?.joinToString(",") {
            view.resources.getString(it.typeId)
        }

        // Null items skip this step; an empty list joins to "" and is skipped as well.
        promotedSpecies?.let { species ->
            if (species.isNotEmpty()) {
                description += view.resources.getString(
                    R.string.accessibility_huntingarea_preview_panel_promoted_species,
                    species
                )
            }
        }

        description = description.replace(
                "DELWP",
                view.context.getString(R.string.accessibility_huntingarea_preview_panel_delwp_full_word),
                false
        )
        // The lookarounds leave "Ha" alone inside words such as "Hamilton" but expand it in "12
        // Ha"; the match is case-sensitive.
        description = description.replace(
                Regex("(?<![A-Za-z])Ha(?![A-Za-z])")
        ) {
                view.context.getString(
                        R.string.accessibility_huntingarea_preview_panel_hectares_full_word
                )
        }
        description = description.replace(
                "(SGR)",
                view.context.getString(
                        R.string.accessibility_huntingarea_preview_panel_sgr_full_word
                ),
                false
        )

        return description
    
}


/**
 * Returns the display name of the hunting area, or a label built from its land type when it has no name.
 */
fun displayName(huntingArea: HuntingArea, resourceAccessor: ResourceResolver): String {
    return huntingArea.properties.name.let {
        if (it.isNullOrBlank()) {
            val type = huntingArea.properties.landType
                // A land type that is blank but not null is passed through unchanged.
                val landTypeString = if (type.isNullOrBlank()) {
                    resourceAccessor.getString(
                        R.string.preview_panel_huntingarea_unknown_type,
                        type.orEmpty()
                    )
                } else {
                    toTitleCase(type.toLowerCase())
                }
                resourceAccessor.getString(
                    R.string.preview_panel_huntingarea_unnamed_label,
                    landTypeString
                )
        } else {
            toTitleCase(it.toLowerCase())
        }
    }
}
