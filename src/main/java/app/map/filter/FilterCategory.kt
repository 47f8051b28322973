/*
 * enum grouping the filter options into categories: each entry holds a title string resource, the
 * ordered list of SubFilter options it offers, and a string key. Six difficulty categories share
 * the same advanced_filter_difficulty title and differ only by options and key, so code telling
 * them apart must use the key or the entry itself. Options are drawn from DifficultyFilter,
 * BushwalkingDuration, GameSubFilter and HuntingDogFilter, and every entry here passes its own
 * key.
 */
package app.map.filter

import au.gov.belleren.ffm.mte.android.R

enum class FilterCategory(val titleRes: Int, val options: List<SubFilter>, val key: String = "") {

    /**
     * options keep list order: ungraded first, then grade 1 to grade 5.
     */
    BUSHWALKING_DIFFICULTY(
        R.string.advanced_filter_difficulty,
        listOf(
            DifficultyFilter.BUSHWALKING_UNGRADED,
            DifficultyFilter.BUSHWALKING_GRADE_1,
            DifficultyFilter.BUSHWALKING_GRADE_2,
            DifficultyFilter.BUSHWALKING_GRADE_3,
            DifficultyFilter.BUSHWALKING_GRADE_4,
            DifficultyFilter.BUSHWALKING_GRADE_5,
        ),
        "bushwalking_difficulty"
    ),
    /**
     * the only activity category whose options aren't DifficultyFilter entries; its list starts
     * with a no-duration option.
     */
    BUSHWALKING_DURATION(
        R.string.advanced_filter_duration,
        listOf(
            BushwalkingDuration.BUSHWALKING_NO_DURATION,
            BushwalkingDuration.BUSHWALKING_DURATION_SHORT,
            BushwalkingDuration.BUSHWALKING_DURATION_MEDIUM,
            BushwalkingDuration.BUSHWALKING_DURATION_LONG,
            BushwalkingDuration.BUSHWALKING_DURATION_OVERNIGHT,
            BushwalkingDuration.BUSHWALKING_DURATION_MULTIDAY,
        ),
        "bushwalking_duration"
    ),
    MOUNTAIN_BIKING_DIFFICULTY(
        R.string.advanced_filter_difficulty,
        listOf(
            DifficultyFilter.MOUNTAIN_BIKING_UNGRADED,
            DifficultyFilter.MOUNTAIN_BIKING_VERY_EASY,
            DifficultyFilter.MOUNTAIN_BIKING_EASY,
            DifficultyFilter.MOUNTAIN_BIKING_INTERMEDIATE,
            DifficultyFilter.MOUNTAIN_BIKING_DIFFICULT,
            DifficultyFilter.MOUNTAIN_BIKING_EXTREME,
        ),
        "mountain_biking_difficulty"
    ),
    /**
     * its options share values with the trail bike riding list but are distinct enum constants, so
     * each category keeps its own set.
     */
    FOUR_WHEEL_DRIVING_DIFFICULTY(
        R.string.advanced_filter_difficulty,
        listOf(
            DifficultyFilter.FOUR_WHEEL_DRIVING_UNGRADED,
            DifficultyFilter.FOUR_WHEEL_DRIVING_EASY,
            DifficultyFilter.FOUR_WHEEL_DRIVING_MEDIUM,
            DifficultyFilter.FOUR_WHEEL_DRIVING_DIFFICULT,
            DifficultyFilter.FOUR_WHEEL_DRIVING_VERY_DIFFICULT,
        ),
        "four_wheel_driving_difficulty"
    ),
    TRAIL_BIKE_RIDING_DIFFICULTY(
        R.string.advanced_filter_difficulty,
        listOf(
            DifficultyFilter.TRAIL_BIKE_RIDING_UNGRADED,
            DifficultyFilter.TRAIL_BIKE_RIDING_EASY,
            DifficultyFilter.TRAIL_BIKE_RIDING_MEDIUM,
            DifficultyFilter.TRAIL_BIKE_RIDING_DIFFICULT,
            DifficultyFilter.TRAIL_BIKE_RIDING_VERY_DIFFICULT,
        ),
        "trail_bike_riding_difficulty"
    ),
    HORSE_RIDING_DIFFICULTY(
        R.string.advanced_filter_difficulty,
        listOf(
            DifficultyFilter.HORSE_RIDING_UNGRADED,
            DifficultyFilter.HORSE_RIDING_BASIC,
            DifficultyFilter.HORSE_RIDING_MODERATE,
            DifficultyFilter.HORSE_RIDING_INTERMEDIATE,
            DifficultyFilter.HORSE_RIDING_ADVANCED,
        ),
        "horse_riding_difficulty"
    ),
    /**
     * three options, the fewest of any category.
     */
    SCENIC_DRIVING_DIFFICULTY(
        R.string.advanced_filter_difficulty,
        listOf(
            DifficultyFilter.SCENIC_DRIVING_UNGRADED,
            DifficultyFilter.SCENIC_DRIVING_EASY,
            DifficultyFilter.SCENIC_DRIVING_MEDIUM,
        ),
        "scenic_driving_difficulty"
    ),
    /**
     * HUNTING_GAME and HUNTING_DOGS are linked through HuntingDogFilter's value functions, which
     * take a game option such as HUNTING_DUCK to choose a dog value.
     */
    HUNTING_GAME(R.string.advanced_filter_hunting_game,
        listOf(
            GameSubFilter.HUNTING_DEER_SAMBAR,
            GameSubFilter.HUNTING_DEER_OTHER,
            GameSubFilter.HUNTING_PEST,
            GameSubFilter.HUNTING_DUCK,
            GameSubFilter.HUNTING_QUAIL,
            GameSubFilter.HUNTING_DEER_HOG
        ),
        "hunting_game"
    ),
    /**
     * four dog options, with HUNTING_NO_DOGS last.
     */
    HUNTING_DOGS(
        R.string.advanced_filter_hunting_dogs,
        listOf(
            HuntingDogFilter.HUNTING_GUN_DOG,
            HuntingDogFilter.HUNTING_DEER_HUNTING_DOG,
            HuntingDogFilter.HUNTING_HOUNDS,
            HuntingDogFilter.HUNTING_NO_DOGS
        ),
        "hunting_dogs"
    )

}
