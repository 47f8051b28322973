/*
 * enum of difficulty sub-filters grouped by activity, each entry pairing a label string resource
 * with the value string it matches on. Values repeat across activities: "ungraded" is in all six
 * groups and "easy" in four, so a value alone doesn't tell which activity an entry belongs to, and
 * FilterCategory is where the entries are grouped by activity. No entry passes a third argument,
 * so every valueProvider is a DifficultyLabelFn that returns the entry's own value.
 */
package app.map.filter

import au.gov.belleren.ffm.mte.android.R

enum class DifficultyFilter(
    private val labelRes: Int,
    override val value: String,
    override val valueProvider: (SubFilter) -> String = DifficultyLabelFn(value)
) :
    SubFilter {
    /**
     * bushwalking uses numbered grades, grade1 to grade5 after ungraded, unlike the named levels
     * of the other groups.
     */
    BUSHWALKING_UNGRADED(
        R.string.advanced_filter_difficulty_sub_filter_bushwalking_ungraded,
        "ungraded"
    ),
    BUSHWALKING_GRADE_1(R.string.advanced_filter_difficulty_sub_filter_bushwalking_grade1, "grade1"),
    BUSHWALKING_GRADE_2(R.string.advanced_filter_difficulty_sub_filter_bushwalking_grade2, "grade2"),
    BUSHWALKING_GRADE_3(R.string.advanced_filter_difficulty_sub_filter_bushwalking_grade3, "grade3"),
    BUSHWALKING_GRADE_4(R.string.advanced_filter_difficulty_sub_filter_bushwalking_grade4, "grade4"),
    BUSHWALKING_GRADE_5(R.string.advanced_filter_difficulty_sub_filter_bushwalking_grade5, "grade5"),

    /**
     * four-wheel driving and trail bike riding share the same five values, ungraded through
     * very_difficult, so a value such as "medium" matches entries of both groups.
     */
    FOUR_WHEEL_DRIVING_UNGRADED(
        R.string.advanced_filter_difficulty_sub_filter_four_wheel_driving_ungraded,
        "ungraded"
    ),
    FOUR_WHEEL_DRIVING_EASY(
        R.string.advanced_filter_difficulty_sub_filter_four_wheel_driving_easy,
        "easy"
    ),
    FOUR_WHEEL_DRIVING_MEDIUM(
        R.string.advanced_filter_difficulty_sub_filter_four_wheel_driving_medium,
        "medium"
    ),
    FOUR_WHEEL_DRIVING_DIFFICULT(
        R.string.advanced_filter_difficulty_sub_filter_four_wheel_driving_difficult,
        "difficult"
    ),
    FOUR_WHEEL_DRIVING_VERY_DIFFICULT(
        R.string.advanced_filter_difficulty_sub_filter_four_wheel_driving_very_difficult,
        "very_difficult"
    ),

    TRAIL_BIKE_RIDING_UNGRADED(
        R.string.advanced_filter_difficulty_sub_filter_trail_bike_riding_ungraded,
        "ungraded"
    ),
    TRAIL_BIKE_RIDING_EASY(
        R.string.advanced_filter_difficulty_sub_filter_trail_bike_riding_easy,
        "easy"
    ),
    TRAIL_BIKE_RIDING_MEDIUM(
        R.string.advanced_filter_difficulty_sub_filter_trail_bike_riding_medium,
        "medium"
    ),
    TRAIL_BIKE_RIDING_DIFFICULT(
        R.string.advanced_filter_difficulty_sub_filter_trail_bike_riding_difficult,
        "difficult"
    ),
    TRAIL_BIKE_RIDING_VERY_DIFFICULT(
        R.string.advanced_filter_difficulty_sub_filter_trail_bike_riding_very_difficult,
        "very_difficult"
    ),

    /**
     * horse riding has its own scale of basic, moderate, intermediate and advanced; "intermediate"
     * also occurs in mountain biking.
     */
    HORSE_RIDING_UNGRADED(
        R.string.advanced_filter_difficulty_sub_filter_horse_riding_ungraded,
        "ungraded"
    ),
    HORSE_RIDING_BASIC(
        R.string.advanced_filter_difficulty_sub_filter_horse_riding_basic,
        "basic"
    ),
    HORSE_RIDING_MODERATE(
        R.string.advanced_filter_difficulty_sub_filter_horse_riding_moderate,
        "moderate"
    ),
    HORSE_RIDING_INTERMEDIATE(
        R.string.advanced_filter_difficulty_sub_filter_horse_riding_intermediate,
        "intermediate"
    ),
    HORSE_RIDING_ADVANCED(
        R.string.advanced_filter_difficulty_sub_filter_horse_riding_advanced,
        "advanced"
    ),

    /**
     * mountain biking has the longest scale, six entries from ungraded to extreme.
     */
    MOUNTAIN_BIKING_UNGRADED(
        R.string.advanced_filter_difficulty_sub_filter_mountain_biking_ungraded,
        "ungraded"
    ),
    MOUNTAIN_BIKING_VERY_EASY(
        R.string.advanced_filter_difficulty_sub_filter_mountain_biking_very_easy,
        "very_easy"
    ),
    MOUNTAIN_BIKING_EASY(
        R.string.advanced_filter_difficulty_sub_filter_mountain_biking_easy,
        "easy"
    ),
    MOUNTAIN_BIKING_INTERMEDIATE(
        R.string.advanced_filter_difficulty_sub_filter_mountain_biking_intermediate,
        "intermediate"
    ),
    MOUNTAIN_BIKING_DIFFICULT(
        R.string.advanced_filter_difficulty_sub_filter_mountain_biking_difficult,
        "difficult"
    ),
    MOUNTAIN_BIKING_EXTREME(
        R.string.advanced_filter_difficulty_sub_filter_mountain_biking_extreme,
        "extreme"
    ),

    /**
     * scenic driving stops at medium, three entries in all.
     */
    SCENIC_DRIVING_UNGRADED(
        R.string.advanced_filter_difficulty_sub_filter_scenic_driving_ungraded,
        "ungraded"
    ),
    SCENIC_DRIVING_EASY(
        R.string.advanced_filter_difficulty_sub_filter_scenic_driving_easy,
        "easy"
    ),
    SCENIC_DRIVING_MEDIUM(
        R.string.advanced_filter_difficulty_sub_filter_scenic_driving_medium,
        "medium"
    )
    /**
     * the semicolon ends the entry list and is required because member declarations follow.
     */
    ;

    /**
     * labelId reads the private labelRes, so the resource is reachable only through this SubFilter
     * property.
     */
    override val labelId: Int
        get() = labelRes

    /**
     * ignores its SubFilter argument and returns the value captured when the entry was built; for
     * BUSHWALKING_GRADE_3, invoke with any filter yields "grade3".
     */
    class DifficultyLabelFn(private val value: String) : (SubFilter) -> String {
        override fun invoke(filter: SubFilter) = value
    }
}
