/*
 * Builds comma-separated lists of single-quoted feature ids from search items, favourites or a
 * feature's related entries, and can strip those quotes again. Each list type has its own private
 * function object, which is passed to joinToString as the transform, so every id is wrapped the
 * same way.
 */
package app.data.sync

import au.gov.belleren.dewlp.ffmv.jalvania.model.favourite.FeatureFavourite
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureRelated
import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem

class FeatureListFormatter {
    /**
     * Ids 12 and 34 give "'12', '34'", and an empty list gives an empty string.
     */
    fun formatSearchItems(favourites: List<SearchItem>): String {
        return favourites.joinToString(
            separator = ", ",
            transform = SearchItemIdFormatter
        )
    }

    private object SearchItemIdFormatter : (SearchItem) -> CharSequence {
        override fun invoke(item: SearchItem): CharSequence {
            return "\'${item.featureId}\'"
        }
    }

    fun formatFavourites(favourites: List<FeatureFavourite>): String {
        return favourites.joinToString(
            separator = ", ",
            transform = FavouriteIdFormatter
        )
    }

    private object FavouriteIdFormatter : (FeatureFavourite) -> CharSequence {
        override fun invoke(item: FeatureFavourite): CharSequence {
            return "\'${item.featureId}\'"
        }
    }

    /**
     * Unlike the other two formatters, this returns null rather than an empty string when related
     * is null or empty.
     */
    fun formatRelated(featureDetail: FeatureDetailMapFeature): String? {
        val relatedIds = featureDetail.related
        return if (!relatedIds.isNullOrEmpty()) {
            relatedIds.joinToString(separator = ", ",
                transform = RelatedIdFormatter
            )
        } else {
            null
        }
    }

    private object RelatedIdFormatter : (FeatureDetailMapFeatureRelated) -> CharSequence {
        override fun invoke(item: FeatureDetailMapFeatureRelated): CharSequence {
            return "\'${item.featureId}\'"
        }
    }

    /**
     * Removes every single quote anywhere in the text, not only the ones that wrap ids.
     */
    fun removeQuotes(stringToFormat: String): String {
        return stringToFormat.replace("\'", "")
    }
}
