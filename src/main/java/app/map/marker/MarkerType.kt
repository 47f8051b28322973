/*
 * Pairs activity and facility kinds with a map marker icon and an accessibility title, and turns a
 * type string plus an optional grade into one of these constants. Finder.findMarkerType builds a
 * lookup key from the type. For the six graded base activities, which it detects with matchesName,
 * it also appends the grade. It then matches the key against constant names ignoring case, and
 * falls back to NO_ICON. Constant names are therefore the lookup contract: renaming one changes
 * which input strings resolve to it.
 */
package app.map.marker

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.gov.belleren.ffm.mte.android.R

/**
 * Both resource ids default to 0, the Android null resource id, so an entry that omits an argument
 * has no icon or no title; BUSHWALKING passes only an icon and NO_ICON passes neither.
 */
enum class MarkerType(@DrawableRes val iconRes: Int = 0, @StringRes val titleRes: Int = 0) {

    /**
     * A bare graded base like this one is returned only when the grade is null or empty; with a
     * non-empty grade the key always carries a suffix and can never equal the base name.
     */
    BUSHWALKING(R.drawable.icon_marker_walking_generic),
    /**
     * Reached with the grade "ungraded" in any case, e.g. ("Bushwalking", "Ungraded") gives the
     * key "Bushwalking_Ungraded", which matches here ignoring case.
     */
    BUSHWALKING_UNGRADED(
        R.drawable.icon_marker_walking_generic,
        R.string.accessibility_activity_type_bushwalking
    ),
    /**
     * Bushwalking accepts only numbered grades GRADE1 to GRADE5; a named grade such as "easy"
     * builds "BUSHWALKING_easy", which no constant has, so the result is NO_ICON.
     */
    BUSHWALKING_GRADE1(
        R.drawable.icon_marker_walking_grade_1,
        R.string.accessibility_activity_type_bushwalking
    ),
    BUSHWALKING_GRADE2(
        R.drawable.icon_marker_walking_grade_2,
        R.string.accessibility_activity_type_bushwalking
    ),
    BUSHWALKING_GRADE3(
        R.drawable.icon_marker_walking_grade_3,
        R.string.accessibility_activity_type_bushwalking
    ),
    BUSHWALKING_GRADE4(
        R.drawable.icon_marker_walking_grade_4,
        R.string.accessibility_activity_type_bushwalking
    ),
    BUSHWALKING_GRADE5(
        R.drawable.icon_marker_walking_grade_5,
        R.string.accessibility_activity_type_bushwalking
    ),
    MOUNTAIN_BIKING(R.drawable.icon_marker_mtb, R.string.accessibility_activity_type_mtb),
    MOUNTAIN_BIKING_UNGRADED(R.drawable.icon_marker_mtb, R.string.accessibility_activity_type_mtb),
    /**
     * Mountain biking has two grade vocabularies, named (VERY_EASY to EXTREME) and numbered
     * (GRADE1 to GRADE5), and each named grade shares its icon with the numbered grade of the same
     * rank, e.g. EASY and GRADE2 both use ic_marker_mtb_grade_2.
     */
    MOUNTAIN_BIKING_VERY_EASY(
        R.drawable.ic_marker_mtb_grade_1,
        R.string.accessibility_activity_type_mtb
    ),
    MOUNTAIN_BIKING_EASY(
        R.drawable.ic_marker_mtb_grade_2,
        R.string.accessibility_activity_type_mtb
    ),
    MOUNTAIN_BIKING_INTERMEDIATE(
        R.drawable.ic_marker_mtb_grade_3,
        R.string.accessibility_activity_type_mtb
    ),
    MOUNTAIN_BIKING_DIFFICULT(
        R.drawable.ic_marker_mtb_grade_4,
        R.string.accessibility_activity_type_mtb
    ),
    MOUNTAIN_BIKING_EXTREME(
        R.drawable.ic_marker_mtb_grade_5,
        R.string.accessibility_activity_type_mtb
    ),
    /**
     * Numbered mountain biking grades run to five, while horse riding, four-wheel driving and
     * trail bike riding stop at four.
     */
    MOUNTAIN_BIKING_GRADE1(R.drawable.ic_marker_mtb_grade_1, R.string.accessibility_activity_type_mtb),
    MOUNTAIN_BIKING_GRADE2(R.drawable.ic_marker_mtb_grade_2, R.string.accessibility_activity_type_mtb),
    MOUNTAIN_BIKING_GRADE3(R.drawable.ic_marker_mtb_grade_3, R.string.accessibility_activity_type_mtb),
    MOUNTAIN_BIKING_GRADE4(R.drawable.ic_marker_mtb_grade_4, R.string.accessibility_activity_type_mtb),
    MOUNTAIN_BIKING_GRADE5(R.drawable.ic_marker_mtb_grade_5, R.string.accessibility_activity_type_mtb),
    /**
     * Horse riding grades are named BASIC to ADVANCED or numbered GRADE1 to GRADE4, paired by rank
     * on shared icons; a grade such as "grade5" leaves no match and gives NO_ICON.
     */
    HORSE_RIDING(
        R.drawable.icon_marker_horse_riding,
        R.string.accessibility_activity_type_horse_riding
    ),
    HORSE_RIDING_UNGRADED(
        R.drawable.icon_marker_horse_riding,
        R.string.accessibility_activity_type_horse_riding
    ),
    HORSE_RIDING_BASIC(
        R.drawable.ic_marker_horse_riding_grade_1,
        R.string.accessibility_activity_type_horse_riding
    ),
    HORSE_RIDING_MODERATE(
        R.drawable.ic_marker_horse_riding_grade_2,
        R.string.accessibility_activity_type_horse_riding
    ),
    HORSE_RIDING_INTERMEDIATE(
        R.drawable.ic_marker_horse_riding_grade_3,
        R.string.accessibility_activity_type_horse_riding
    ),
    HORSE_RIDING_ADVANCED(
        R.drawable.ic_marker_horse_riding_grade_4,
        R.string.accessibility_activity_type_horse_riding
    ),
    HORSE_RIDING_GRADE1(
        R.drawable.ic_marker_horse_riding_grade_1,
        R.string.accessibility_activity_type_horse_riding
    ),
    HORSE_RIDING_GRADE2(
        R.drawable.ic_marker_horse_riding_grade_2,
        R.string.accessibility_activity_type_horse_riding
    ),
    HORSE_RIDING_GRADE3(
        R.drawable.ic_marker_horse_riding_grade_3,
        R.string.accessibility_activity_type_horse_riding
    ),
    HORSE_RIDING_GRADE4(
        R.drawable.ic_marker_horse_riding_grade_4,
        R.string.accessibility_activity_type_horse_riding
    ),
    /**
     * Four-wheel driving, and trail bike riding below, follow one pattern: the named grades EASY,
     * MEDIUM, DIFFICULT and VERY_DIFFICULT share icons with GRADE1 to GRADE4 in that order.
     */
    FOUR_WHEEL_DRIVING(R.drawable.icon_marker_4wd, R.string.accessibility_activity_type_4wding),
    FOUR_WHEEL_DRIVING_UNGRADED(
        R.drawable.icon_marker_4wd,
        R.string.accessibility_activity_type_4wding
    ),
    FOUR_WHEEL_DRIVING_EASY(
        R.drawable.ic_marker_4wd_grade_1,
        R.string.accessibility_activity_type_4wding
    ),
    FOUR_WHEEL_DRIVING_MEDIUM(
        R.drawable.ic_marker_4wd_grade_2,
        R.string.accessibility_activity_type_4wding
    ),
    FOUR_WHEEL_DRIVING_DIFFICULT(
        R.drawable.ic_marker_4wd_grade_3,
        R.string.accessibility_activity_type_4wding
    ),
    FOUR_WHEEL_DRIVING_VERY_DIFFICULT(
        R.drawable.ic_marker_4wd_grade_4,
        R.string.accessibility_activity_type_4wding
    ),
    FOUR_WHEEL_DRIVING_GRADE1(
        R.drawable.ic_marker_4wd_grade_1,
        R.string.accessibility_activity_type_4wding
    ),
    FOUR_WHEEL_DRIVING_GRADE2(
        R.drawable.ic_marker_4wd_grade_2,
        R.string.accessibility_activity_type_4wding
    ),
    FOUR_WHEEL_DRIVING_GRADE3(
        R.drawable.ic_marker_4wd_grade_3,
        R.string.accessibility_activity_type_4wding
    ),
    FOUR_WHEEL_DRIVING_GRADE4(
        R.drawable.ic_marker_4wd_grade_4,
        R.string.accessibility_activity_type_4wding
    ),
    TRAIL_BIKE_RIDING(
        R.drawable.icon_marker_trail_bike,
        R.string.accessibility_activity_type_trail_biking
    ),
    TRAIL_BIKE_RIDING_UNGRADED(
        R.drawable.icon_marker_trail_bike,
        R.string.accessibility_activity_type_trail_biking
    ),
    TRAIL_BIKE_RIDING_EASY(
        R.drawable.ic_marker_trail_bike_grade_1,
        R.string.accessibility_activity_type_trail_biking
    ),
    TRAIL_BIKE_RIDING_MEDIUM(
        R.drawable.ic_marker_trail_bike_grade_2,
        R.string.accessibility_activity_type_trail_biking
    ),
    TRAIL_BIKE_RIDING_DIFFICULT(
        R.drawable.ic_marker_trail_bike_grade_3,
        R.string.accessibility_activity_type_trail_biking
    ),
    TRAIL_BIKE_RIDING_VERY_DIFFICULT(
        R.drawable.ic_marker_trail_bike_grade_4,
        R.string.accessibility_activity_type_trail_biking
    ),
    TRAIL_BIKE_RIDING_GRADE1(
        R.drawable.ic_marker_trail_bike_grade_1,
        R.string.accessibility_activity_type_trail_biking
    ),
    TRAIL_BIKE_RIDING_GRADE2(
        R.drawable.ic_marker_trail_bike_grade_2,
        R.string.accessibility_activity_type_trail_biking
    ),
    TRAIL_BIKE_RIDING_GRADE3(
        R.drawable.ic_marker_trail_bike_grade_3,
        R.string.accessibility_activity_type_trail_biking
    ),
    TRAIL_BIKE_RIDING_GRADE4(
        R.drawable.ic_marker_trail_bike_grade_4,
        R.string.accessibility_activity_type_trail_biking
    ),
    /**
     * Scenic driving has only two grade levels, EASY/GRADE1 and MEDIUM/GRADE2; e.g.
     * ("SCENIC_DRIVING", "difficult") builds a key with no constant and falls to NO_ICON.
     */
    SCENIC_DRIVING(
        R.drawable.icon_marker_scenic_drive,
        R.string.accessibility_activity_type_scenic_driving
    ),
    SCENIC_DRIVING_UNGRADED(
        R.drawable.icon_marker_scenic_drive,
        R.string.accessibility_activity_type_scenic_driving
    ),
    SCENIC_DRIVING_EASY(
        R.drawable.ic_marker_scenic_drive_grade_1,
        R.string.accessibility_activity_type_scenic_driving
    ),
    SCENIC_DRIVING_MEDIUM(
        R.drawable.ic_marker_scenic_drive_grade_2,
        R.string.accessibility_activity_type_scenic_driving
    ),
    SCENIC_DRIVING_GRADE1(
        R.drawable.ic_marker_scenic_drive_grade_1,
        R.string.accessibility_activity_type_scenic_driving
    ),
    SCENIC_DRIVING_GRADE2(
        R.drawable.ic_marker_scenic_drive_grade_2,
        R.string.accessibility_activity_type_scenic_driving
    ),
    /**
     * From here on, types are not among the six graded bases, so findMarkerType never appends a
     * grade to them; ("CAMPING", "GRADE1") still returns CAMPING.
     */
    PADDLING_TRACK(R.drawable.icon_marker_paddling, R.string.accessibility_activity_type_paddling),
    CAMPING(R.drawable.icon_marker_camping, R.string.accessibility_activity_type_camping),
    TREE_VIEWING(
        R.drawable.icon_marker_significant_tree,
        R.string.accessibility_activity_type_tree_viewing
    ),
    FISHING(R.drawable.icon_marker_fishing, R.string.accessibility_activity_type_fishing),
    WILDLIFE(R.drawable.icon_marker_wildlife_viewing, R.string.accessibility_activity_type_wildlife),
    PICNICKING(
        R.drawable.icon_marker_picnicking,
        R.string.accessibility_activity_type_picnicking
    ),
    HISTORIC_RELIC(
        R.drawable.icon_marker_historic_relic,
        R.string.accessibility_activity_type_historic_relic
    ),
    HANG_GLIDING(R.drawable.icon_marker_hang_gliding, R.string.accessibility_activity_type_hang_gliding),
    ROCK_CLIMBING(R.drawable.icon_marker_rock_climbing, R.string.accessibility_activity_type_rock_climbing),
    FOSSICKING(R.drawable.icon_marker_fossicking, R.string.accessibility_activity_type_fossicking),
    HERITAGE(R.drawable.icon_marker_heritage, R.string.accessibility_activity_type_heritage),
    /**
     * Shares icon and title with PADDLING_TRACK; the two differ only by name, so only the input
     * string decides which one is returned.
     */
    PADDLING_SITE(R.drawable.icon_marker_paddling, R.string.accessibility_activity_type_paddling),
    TRAIL_BIKE_VISITOR_AREA(
        R.drawable.icon_marker_trail_bike_visitor_area,
        R.string.accessibility_activity_type_trail_bike_visitor_area
    ),
    TOILET_BLOCK(
        R.drawable.icon_marker_toilet_block,
        R.string.accessibility_activity_type_toilet_block
    ),
    PICNIC_SHELTER(
        R.drawable.icon_marker_picnic_shelter,
        R.string.accessibility_activity_type_picnic_shelter
    ),
    HUT(R.drawable.icon_marker_hut, R.string.accessibility_activity_type_hut),
    VIEWING_PLATFORM(
        R.drawable.icon_marker_viewing_platform,
        R.string.accessibility_activity_type_viewing_platform
    ),
    /**
     * BBQ and BBQ_WOOD are identical in icon and title, while BBQ_PIT reuses the wood icon with
     * its own title.
     */
    BBQ(R.drawable.icon_marker_bbq_wood, R.string.accessibility_activity_type_bbq_wood),
    BBQ_ELECTRIC(R.drawable.icon_marker_bbq_electric, R.string.accessibility_activity_type_bbq_electric),
    BBQ_GAS(R.drawable.icon_marker_bbq_gas, R.string.accessibility_activity_type_bbq_gas),
    BBQ_PIT(R.drawable.icon_marker_bbq_wood, R.string.accessibility_activity_type_bbq_pit),
    BBQ_WOOD(R.drawable.icon_marker_bbq_wood, R.string.accessibility_activity_type_bbq_wood),
    JETTY(R.drawable.icon_marker_jetty, R.string.accessibility_activity_type_jetty),
    SMALL_CARAVAN(R.drawable.icon_marker_caravanning, R.string.accessibility_activity_type_caravanning),
    CAMPER_TRAILER(R.drawable.icon_marker_campervanning, R.string.accessibility_activity_type_campervanning),
    STAIRS(R.drawable.icon_marker_stairs, R.string.accessibility_activity_type_stairs),
    BOARDWALK(R.drawable.icon_marker_boardwalk, R.string.accessibility_activity_type_boardwalk),
    /**
     * Fallback for any key that matches no name, including a null type; both its resource ids are
     * 0.
     */
    NO_ICON();

    companion object Finder {
        /**
         * Example: ("horse_riding", "intermediate") passes the base check and builds the key
         * "horse_riding_intermediate", which matches HORSE_RIDING_INTERMEDIATE; ("horse_riding",
         * null) keeps the key "horse_riding" and returns HORSE_RIDING.
         */
        fun findMarkerType(type: String?, grade: String? = null): MarkerType {

            // key stays null when type is null; every matchesName check then fails and no constant
            // name equals null, so the result is NO_ICON.
            var key = type

            // Graded activities are looked up as "<TYPE>_<grade>"
            if ((type.matchesName(BUSHWALKING) ||
                    type.matchesName(FOUR_WHEEL_DRIVING) ||
                    type.matchesName(MOUNTAIN_BIKING) ||
                    type.matchesName(HORSE_RIDING) ||
                    type.matchesName(SCENIC_DRIVING) ||
                    type.matchesName(TRAIL_BIKE_RIDING))
                    && !grade.isNullOrEmpty()) {
                // type is non-null here because matchesName only succeeds on a non-null string.
                // The grade is appended verbatim, so it must spell a constant's suffix apart from
                // case; ("MOUNTAIN_BIKING", "very easy") yields a key with a space and resolves to
                // NO_ICON.
                key += "_$grade"
            }

            // Constant names are unique even ignoring case, so at most one can match; a full name
            // passed as type with no grade, e.g. "TRAIL_BIKE_RIDING_GRADE3", matches directly.
            return values().firstOrNull { it.name.equals(key, ignoreCase = true) } ?: NO_ICON
        }
    }

}
