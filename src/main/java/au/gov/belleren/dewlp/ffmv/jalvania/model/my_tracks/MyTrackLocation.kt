package au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks

import com.mapbox.geojson.Point

/**
 * One recorded position of a track, a row of track_location_table.
 */
class MyTrackLocation {
    var id: Int = 0
    @JvmField var uuid: String = ""
    var altitude: Double = 0.0
    lateinit var point: Point
    var distanceFromStart: String = ""
    var timeFromStart: Long = 0
}
