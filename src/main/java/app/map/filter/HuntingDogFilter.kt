/*
 * enum of hunting dog sub-filters whose filter value can depend on another SubFilter passed to
 * valueProvider. Entries without a third argument use DogLabelFn, returning their own value;
 * HUNTING_GUN_DOG and HUNTING_HOUNDS use objects that choose by the game filter passed.
 */
package app.map.filter

import au.gov.belleren.ffm.mte.android.R

enum class HuntingDogFilter(
    private val labelRes: Int,
    override val value: String,
    override val valueProvider: (SubFilter) -> String = DogLabelFn(value)
) : SubFilter {
    HUNTING_GUN_DOG(
        R.string.advanced_filter_dog_sub_filter_hunting_gun_dog,
        "gundogs",
        GundogLabelFn
    ),
    HUNTING_DEER_HUNTING_DOG(
        R.string.advanced_filter_dog_sub_filter_hunting_deer_hunting_dog,
        "deerdogs",
    ),
    HUNTING_HOUNDS(
        R.string.advanced_filter_dog_sub_filter_hunting_hounds,
        "houndsWithinSeasonOnly",
        HoundLabelFn
    ),
    HUNTING_NO_DOGS(
        R.string.advanced_filter_dog_sub_filter_hunting_no_dogs,
        "dogsNotPermitted",
    ),
    ;

    override val labelId: Int
        get() = labelRes

    class DogLabelFn(private val value: String) : (SubFilter) -> String {
        override fun invoke(filter: SubFilter) = value
    }

    object GundogLabelFn : (SubFilter) -> String {
        override fun invoke(filter: SubFilter): String {
            // duck, quail and pest give "gundogsFlushing"; any other filter, such as
            // HUNTING_DEER_SAMBAR, gives "gundogs".
            return when (filter) {
                GameSubFilter.HUNTING_DUCK -> "gundogsFlushing"
                GameSubFilter.HUNTING_QUAIL -> "gundogsFlushing"
                GameSubFilter.HUNTING_PEST -> "gundogsFlushing"
                else -> "gundogs"
            }
        }
    }

    object HoundLabelFn : (SubFilter) -> String {
        override fun invoke(filter: SubFilter): String {
            // only HUNTING_DEER_SAMBAR gets "houndsWithinSeasonOnly", the entry's own value; every
            // other filter gets "hounds".
            return when (filter) {
                GameSubFilter.HUNTING_DEER_SAMBAR -> "houndsWithinSeasonOnly"
                else -> "hounds"
            }
        }
    }
}
