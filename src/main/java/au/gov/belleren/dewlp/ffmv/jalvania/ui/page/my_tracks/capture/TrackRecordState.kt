package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture

/*
    Current record state

    This state provides a simple indicator as to what state we are in.
 */
enum class TrackRecordState(val code: Int) {
    RECORD_TRACK_STOPPED(0),
    RECORD_TRACK_RECORDING(1),
    RECORD_TRACK_PAUSED(2),
    RECORD_TRACK_STOPPING(3);

    companion object Lookup {
        /**
         * values() returns a new array on each call, so it is cached once.
         */
        private val cachedValues = values()

        fun fromCode(code: Int): TrackRecordState? {
            // An unknown code gives null.
            return cachedValues.firstOrNull { it.code == code }
        }
    }
}
