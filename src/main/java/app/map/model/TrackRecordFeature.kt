package app.map.model

/**
 * Contains the different types of features of a recorded track, each with a numeric code and a
 * label.
 */
enum class TrackRecordFeature(val code: Int, val label: String) {
    /**
     * Codes are not contiguous: 1 and 3 are unused.
     */
    TRACK_RECORD_FEATURE_START(0, "start"),
    TRACK_RECORD_FEATURE_STOPPED(2, "stopped"),
    TRACK_RECORD_FEATURE_CAMERA(4, "camera"),
    TRACK_RECORD_FEATURE_TIMELINE_POINTS(5, "timeline_points"),
    TRACK_RECORD_FEATURE_TIMELINE_POINT_SELECTED(6, "timeline_selected");

    companion object {
        /**
         * values() allocates a new array on each call, so one copy is cached.
         */
        private val all = values()

        fun findByCode(code: Int): TrackRecordFeature? {
            // Returns null for unknown codes, including 1 and 3.
            return all.find { it.code == code }
        }
    }
}
