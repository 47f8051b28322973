package app.map.filter

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import au.gov.belleren.ffm.mte.android.R

/**
 * The quick filters of the explore map, in the order the quick filter bar shows them. For an
 * activity, quickId is its column in the track start site table ("true" marks a site offering it);
 * the other filters are told apart by their own quickId.
 */
enum class FilterType(
    val quickId: String,
    @StringRes val titleRes: Int,
    @ColorRes val backgroundColor: Int,
    val categories: List<FilterCategory> = emptyList(),
    val isAccessible: Boolean = true,
    val isEnabled: Boolean = true
) {
    ALL_FEATURES("all_features", R.string.qfb_all_features, R.color.qfb_all_features_background_color),
    FAVOURITES("favourites", R.string.qfb_favourites, R.color.qfb_favourites_background_color),
    MY_MAPS("my_maps", R.string.qfb_my_maps, R.color.qfb_my_maps_background_color, isAccessible = false),
    MY_TRACKS("my_tracks", R.string.qfb_my_tracks, R.color.qfb_my_tracks_background_color),
    HUNTING_AREA(
        "hunting_area", R.string.qfb_hunting_area, R.color.qfb_hunting_area_background_color,
        listOf(FilterCategory.HUNTING_GAME, FilterCategory.HUNTING_DOGS)
    ),
    BUSHWALKING(
        "bushwalking", R.string.accessibility_activity_type_bushwalking, R.color.qfb_bushwalking_background_color,
        listOf(FilterCategory.BUSHWALKING_DIFFICULTY, FilterCategory.BUSHWALKING_DURATION)
    ),
    MOUNTAIN_BIKING(
        "mountain_biking", R.string.accessibility_activity_type_mtb, R.color.qfb_mountain_biking_background_color,
        listOf(FilterCategory.MOUNTAIN_BIKING_DIFFICULTY)
    ),
    FOUR_WHEEL_DRIVING(
        "four_wheel_driving", R.string.accessibility_activity_type_4wding,
        R.color.qfb_four_wheel_driving_background_color, listOf(FilterCategory.FOUR_WHEEL_DRIVING_DIFFICULTY)
    ),
    TRAIL_BIKE_RIDING(
        "trail_bike_riding", R.string.accessibility_activity_type_trail_biking,
        R.color.qfb_trail_bike_riding_background_color, listOf(FilterCategory.TRAIL_BIKE_RIDING_DIFFICULTY)
    ),
    HORSE_RIDING(
        "horse_riding", R.string.accessibility_activity_type_horse_riding, R.color.qfb_horse_riding_background_color,
        listOf(FilterCategory.HORSE_RIDING_DIFFICULTY)
    ),
    SCENIC_DRIVING(
        "scenic_driving", R.string.accessibility_activity_type_scenic_driving,
        R.color.qfb_scenic_driving_background_color, listOf(FilterCategory.SCENIC_DRIVING_DIFFICULTY)
    ),
    PADDLING("paddling", R.string.accessibility_activity_type_paddling, R.color.qfb_paddling_background_color),
    CAMPING("camping", R.string.accessibility_activity_type_camping, R.color.qfb_camping_background_color),
    PICNICKING("picnicking", R.string.accessibility_activity_type_picnicking, R.color.qfb_picnicking_background_color),
    FISHING("fishing", R.string.accessibility_activity_type_fishing, R.color.qfb_fishing_background_color);

    /** The chevrons and the label, white on the chip's colour (the filter's own, or grey when not selected). */
    @ColorRes
    val chevronColor: Int = android.R.color.white

    /** Handed to the feature detail screen and the analytics events. */
    val filterName: String
        get() = name
}
