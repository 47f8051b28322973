package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.map.model.TrackRecordFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackImageCaptureLocation

@Dao
interface MyTrackImageCaptureLocationDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(vararg dataSet: MyTrackImageCaptureLocation)

  /**
   * Returns at most 50 camera points, oldest first, and another feature can be passed to read a
   * different kind.
   */
  @Query("SELECT * FROM my_track_capture_point where [track_id] = :trackId and [track_record_feature] = :feature order by [timestamp] ASC LIMIT 50")
  fun getTrackLocationList(trackId: String, feature: TrackRecordFeature = TrackRecordFeature.TRACK_RECORD_FEATURE_CAMERA): List<MyTrackImageCaptureLocation>

  @Delete
  fun deleteLocation(entity: MyTrackImageCaptureLocation)

  /**
   * Merges rows of either feature in timestamp order and emits again on each change to
   * my_track_capture_point.
   */
  @Query("SELECT * FROM my_track_capture_point where [track_id] = :trackId and ([track_record_feature] = :startFeature or [track_record_feature] = :stopFeature) order by [timestamp] ASC ")
  fun getTrackStartAndFinishFeatureList(trackId: String, startFeature: TrackRecordFeature = TrackRecordFeature.TRACK_RECORD_FEATURE_START, stopFeature: TrackRecordFeature = TrackRecordFeature.TRACK_RECORD_FEATURE_STOPPED): LiveData<List<MyTrackImageCaptureLocation>>

  @Query("SELECT * FROM my_track_capture_point where [track_id] = :trackId and [track_record_feature] = :feature order by [timestamp] ASC ")
  fun getTrackCameraFeatureList(trackId: String, feature: TrackRecordFeature = TrackRecordFeature.TRACK_RECORD_FEATURE_CAMERA): LiveData<List<MyTrackImageCaptureLocation>>

  /**
   * The index is zero-based across every feature of the track, oldest first, and an index past the
   * end returns null.
   */
  @Query("SELECT * FROM my_track_capture_point WHERE [track_id] = :trackId order by [timestamp] ASC LIMIT 1 OFFSET :index")
  fun getLocation(trackId: String, index: Int): MyTrackImageCaptureLocation?
}
