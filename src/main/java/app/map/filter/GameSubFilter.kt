/*
 * Lists game-hunting sub-filter choices. Each one ties a label string resource to the query string
 * that both value and the default valueProvider return.
 */
package app.map.filter

import au.gov.belleren.ffm.mte.android.R

enum class GameSubFilter(override val labelId: Int,
                         private val queryValue: String = "",
                         override val valueProvider: (SubFilter) -> String = { queryValue }) : SubFilter {
    HUNTING_DEER_SAMBAR(
        labelId = R.string.advanced_filter_game_sub_filter_hunting_sambar_deer,
        queryValue = "deerSambar"),
    HUNTING_DEER_OTHER(
        labelId = R.string.advanced_filter_game_sub_filter_hunting_other_deer,
        queryValue = "deerOther"),
    HUNTING_PEST(
        labelId = R.string.advanced_filter_game_sub_filter_hunting_pests,
        queryValue = "pest"),
    HUNTING_DUCK(
        labelId = R.string.advanced_filter_game_sub_filter_hunting_duck,
        queryValue = "duck"),
    HUNTING_QUAIL(
        labelId = R.string.advanced_filter_game_sub_filter_hunting_quail,
        queryValue = "quail"),
    HUNTING_DEER_HOG(
        labelId = R.string.advanced_filter_game_sub_filter_hunting_hog_deer,
        queryValue = "deerHog"),
    ;

    // Mirrors queryValue; the lone semicolon above closes the entry list after its trailing comma.
    override val value: String
        get() = queryValue
}
