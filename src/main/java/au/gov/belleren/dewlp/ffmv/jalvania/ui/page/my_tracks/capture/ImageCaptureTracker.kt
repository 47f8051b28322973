/*
 * Records image captures and track start and stop markers as MyTrackImageCaptureLocation rows
 * through the database's image capture DAO. When an image is captured, it loads the track's stored
 * captures and reuses the first one within 5 meters, appending the image path; otherwise it
 * creates a new camera row holding that path. Start markers come from a supplied track location,
 * and stop markers from the last location stored for the track. Every write is an insert run
 * inside runInTransaction.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture

import android.location.Location

import app.map.model.TrackRecordFeature

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackImageCaptureLocation
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackLocation

import com.mapbox.geojson.Point

class ImageCaptureTracker(private val database: MteTrackLocationDatabase) {

    private fun createLocation(longitude: Double, latitude: Double): Location {
        // Only longitude and latitude are set, because the object exists solely to feed
        // distanceTo.
        val record = Location("")
        record.longitude = longitude
        record.latitude = latitude
        return record
    }

    /**
     * Checks for a capture nearby (distance of 5 meters)
     * returns null if none is found.
     */
    private fun findNearbyCapture(
        trackId: String,
        location: Location,
    ): MyTrackImageCaptureLocation? {
        val captures = database.imageCaptureLocationDao().getTrackLocationList(trackId)
        // A null capture list gives null, so a new capture location is created.
        return captures?.firstOrNull {
            val capture = createLocation(it.point.longitude(), it.point.latitude())
            // toInt truncates, so 5.9 m becomes 5 and matches, while 6.0 m does not.
            location.distanceTo(capture).toInt() <= 5
        }
    }

    fun onImageCaptured(
        trackId: String,
        currentImagePath: String,
        location: Location,
    ) {
        val currentCaptureLocation = findNearbyCapture(
            trackId,
            location,
        )

        if (currentCaptureLocation != null) {
            // There is a previous capture, so we can just add the image.
            currentCaptureLocation.imagePath?.add(currentImagePath)
            updateCapture(currentCaptureLocation)
        } else {
            // There are no previous image captures at this capture location, so we need to create a new
            // capture location.
            val captureLocation = MyTrackImageCaptureLocation()
            // uuid holds the track id, in the same way that toCaptureLocation copies the
            // location's uuid.
            captureLocation.uuid = trackId
            captureLocation.point = Point.fromLngLat(location.longitude, location.latitude)
            captureLocation.featureType = TrackRecordFeature.TRACK_RECORD_FEATURE_CAMERA
            // A mutable list lets later nearby captures append their paths to it.
            captureLocation.imagePath = MutableList(1) {
                currentImagePath
            }
            saveCapture(captureLocation)
        }
    }

    private fun updateCapture(trackLocation: MyTrackImageCaptureLocation) {
        trackLocation.imagePath?.let {
            database.runInTransaction {
                database.imageCaptureLocationDao().insert(trackLocation)
            }
        }
    }

    /**
     * Copies only uuid and point; each caller sets featureType, and imagePath is left unset.
     */
    private fun toCaptureLocation(location: MyTrackLocation): MyTrackImageCaptureLocation {
        val captureLocation = MyTrackImageCaptureLocation()
        captureLocation.uuid = location.uuid
        captureLocation.point = location.point
        return captureLocation
    }

    private fun addStartFeature(location: MyTrackLocation) {
        val record = toCaptureLocation(location)
        record.featureType = TrackRecordFeature.TRACK_RECORD_FEATURE_START
        saveCapture(record)
    }

    private fun addStopFeature(location: MyTrackLocation) {
        val record = toCaptureLocation(location)
        record.featureType = TrackRecordFeature.TRACK_RECORD_FEATURE_STOPPED
        saveCapture(record)
    }

    fun onTrackStarted(trackLocation: MyTrackLocation) {
        addStartFeature(trackLocation)
    }

    fun onTrackStopped(trackId: String) {
        // Uses the last entry in the order getAllLocations returns; with no stored locations, no
        // stop marker is written.
        val trackLocation = database.trackLocationDao().getAllLocations(trackId).lastOrNull() ?: return
        addStopFeature(trackLocation)
    }

    private fun saveCapture(captureLocation: MyTrackImageCaptureLocation) {
        database.runInTransaction {
            database.imageCaptureLocationDao().insert(captureLocation)
        }
    }
}
