/*
 * Holds one recorded track. A new instance starts in the recording state, with zero time and empty
 * text fields.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState
import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * A recorded track, a row of my_tracks_list_table.
 */
class MyTracks {
    @JvmField var uuid: String = ""
    @JvmField var title: String = ""
    var timeTracked: Long = 0
    /**
     * Distance and maxElevation are kept as text, not as numbers.
     */
    var distance: String = ""
    var maxElevation: String = ""
    @JvmField var currentTrackRecord: TrackRecordState = TrackRecordState.RECORD_TRACK_RECORDING
    var currentTimeStamp: Long = 0
    /**
     * Null until the boundaries are assigned, because nothing here computes them.
     */
    var boundaries: List<LatLng>? = null
    var trackSnapShotPath: String? = null
}
