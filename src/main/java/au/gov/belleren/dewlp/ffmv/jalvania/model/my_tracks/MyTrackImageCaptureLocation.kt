package au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks

import app.map.model.TrackRecordFeature
import com.mapbox.geojson.Point

/**
 * A marked point of a track (start, stop or a photo), a row of track_image_capture_location_table.
 */
class MyTrackImageCaptureLocation {
    var id: Int = 0
    @JvmField var uuid: String = ""
    lateinit var point: Point
    var featureType: TrackRecordFeature? = null
    var imagePath: MutableList<String>? = null
}
