package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks

import androidx.room.RoomDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao.MyTrackImageCaptureLocationDao
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao.MyTrackLocationDao
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao.MyTracksDao

/**
 * The user's recorded tracks, their positions and their marked points (start, stop, photos).
 * MteTrackLocationDatabase_Impl holds the schema.
 */
abstract class MteTrackLocationDatabase : RoomDatabase() {
    abstract fun myTracksDao(): MyTracksDao
    abstract fun trackLocationDao(): MyTrackLocationDao
    abstract fun imageCaptureLocationDao(): MyTrackImageCaptureLocationDao
}
