package app.map.model

/**
 * Kinds of map features, each identified by a key; unknown keys map to [NONE].
 *
 */
enum class FeatureKind(val key: String = "") {
    TRACKLINE("trackline"),
    TRACKSTARTPOINT("trackstartpoint"),
    TRACK_PARTIAL("track_partial"),
    SITE("site"),
    SITE_PARTIAL("site_partial"),
    ASSET("asset"),
    HUT("hut"),
    RELIC("relic"),
    POI("poi"),
    PLACE("place"),
    HUNTING_AREA("HuntingArea"),
    MY_TRACK_MARKER("my_track_marker"),
    MY_TRACK_TIMELINE_POINTS("my_track_timeline_points"),

    NONE;

    companion object {
        fun findByKey(key: String?) : FeatureKind {
            // Case is ignored, so "huntingarea" also maps to HUNTING_AREA. Keys must stay unique
            // ignoring case.
            return values().firstOrNull { value -> value.key.equals(key, true) } ?: NONE
        }
    }

}
