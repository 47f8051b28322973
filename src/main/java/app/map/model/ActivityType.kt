/*
 * Lists the activities, each with the id string it is keyed by and a flag for whether the activity
 * follows a track rather than taking place at a site.
 */
package app.map.model

/**
 * Activity types, each with its id and whether it is track based.
 *
 */
enum class ActivityType(val typeId: String, val trackBased: Boolean) {
    /**
     * Both multiuse entries are flagged as not track based.
     */
    MULTIUSE_TRACK("multiuse_track", false),
    MULTIUSE_SITE("multiuse_site", false),
    BUSHWALKING("bushwalking", true),
    HORSE_RIDING("horse_riding", true),
    MOUNTAIN_BIKING("mountain_biking", true),
    SCENIC_DRIVING("scenic_driving", true),
    FOUR_WHEEL_DRIVING("four_wheel_driving", true),
    TRAIL_BIKE_RIDING("trail_bike_riding", true),
    /**
     * Paddling appears twice, as a track-based entry here and as a site entry further down, each
     * with its own id.
     */
    PADDLING_TRACK("paddling_track", true),
    CAMPING("camping", false),
    PICNICKING("picnicking", false),
    FOSSICKING("fossicking", false),
    HANG_GLIDING("hang_gliding", false),
    TREE_VIEWING("tree_viewing", false),
    FISHING("fishing", false),
    PADDLING_SITE("paddling_site", false),
    TRAIL_BIKE_VISITOR_AREA("trail_bike_visitor_area", false),
    WILDLIFE("wildlife", false),
    HERITAGE("heritage", false),
    BBQ("bbq", false),
    SMALL_CARAVAN("small_caravan", false),
    CAMPER_TRAILER("camper_trailer", false),
    ROCK_CLIMBING("rock_climbing", false)
}
