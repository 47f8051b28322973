/*
 * Maps the grade keys used in grade data to enum constants and their map marker icons. Bushwalking
 * has a distinct icon for each of its five grades. Each other activity shares one icon across all
 * its levels, so the icon alone cannot tell those levels apart. fromKey is the lookup used when
 * grade sections are turned into list items.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.model

import androidx.annotation.DrawableRes
import au.gov.belleren.ffm.mte.android.R

enum class TrailActivityGrade(val key: String, @DrawableRes val iconRes: Int) {

    BUSHWALKING_GRADE_1("bushwalking_grade_1", R.drawable.icon_marker_walking_grade_1),
    BUSHWALKING_GRADE_2("bushwalking_grade_2", R.drawable.icon_marker_walking_grade_2),
    BUSHWALKING_GRADE_3("bushwalking_grade_3", R.drawable.icon_marker_walking_grade_3),
    BUSHWALKING_GRADE_4("bushwalking_grade_4", R.drawable.icon_marker_walking_grade_4),
    BUSHWALKING_GRADE_5("bushwalking_grade_5", R.drawable.icon_marker_walking_grade_5),
    /**
     * The four 4WD levels share one icon. The same holds for the trail bike, horse riding,
     * mountain biking and scenic driving groups below.
     */
    FOUR_WHEEL_DRIVING_EASY("4wd_easy", R.drawable.icon_marker_4wd),
    FOUR_WHEEL_DRIVING_MEDIUM("4wd_medium", R.drawable.icon_marker_4wd),
    FOUR_WHEEL_DRIVING_DIFFICULT("4wd_difficult", R.drawable.icon_marker_4wd),
    FOUR_WHEEL_DRIVING_VERY_DIFFICULT("4wd_very_difficult", R.drawable.icon_marker_4wd),
    TRAIL_BIKE_RIDING_EASY("trail_bike_riding_easy", R.drawable.icon_marker_trail_bike),
    TRAIL_BIKE_RIDING_MEDIUM("trail_bike_riding_medium", R.drawable.icon_marker_trail_bike),
    TRAIL_BIKE_RIDING_DIFFICULT("trail_bike_riding_difficult", R.drawable.icon_marker_trail_bike),
    TRAIL_BIKE_RIDING_VERY_DIFFICULT("trail_bike_riding_very_difficult", R.drawable.icon_marker_trail_bike),
    HORSE_RIDING_BASIC("horse_riding_basic", R.drawable.icon_marker_horse_riding),
    HORSE_RIDING_MODERATE("horse_riding_moderate", R.drawable.icon_marker_horse_riding),
    HORSE_RIDING_INTERMEDIATE("horse_riding_intermediate", R.drawable.icon_marker_horse_riding),
    HORSE_RIDING_ADVANCED("horse_riding_advanced", R.drawable.icon_marker_horse_riding),
    MOUNTAIN_BIKING_VERY_EASY("mountain_biking_very_easy", R.drawable.icon_marker_mtb),
    MOUNTAIN_BIKING_EASY("mountain_biking_easy", R.drawable.icon_marker_mtb),
    MOUNTAIN_BIKING_INTERMEDIATE("mountain_biking_intermediate", R.drawable.icon_marker_mtb),
    MOUNTAIN_BIKING_DIFFICULT("mountain_biking_difficult", R.drawable.icon_marker_mtb),
    MOUNTAIN_BIKING_EXTREME("mountain_biking_extreme", R.drawable.icon_marker_mtb),
    SCENIC_DRIVING_EASY("scenic_driving_easy", R.drawable.icon_marker_scenic_drive),
    SCENIC_DRIVING_MEDIUM("scenic_driving_medium", R.drawable.icon_marker_scenic_drive);

    companion object {

        /**
         * Does a linear, case-insensitive search over all constants. For example, "4WD_Easy"
         * returns FOUR_WHEEL_DRIVING_EASY. A null, empty or unknown key returns null. No two
         * constants share a key, so at most one constant can match.
         */
        fun fromKey(key: String?): TrailActivityGrade? {
            return values().find { it.key.equals(key, ignoreCase = true) }
        }

    }

}
