package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState
import com.mapbox.mapboxsdk.geometry.LatLng

@Dao
interface MyTracksDao {

  /**
   * Recording, paused and stopping all count as in progress; ordering by ID DESC picks one row
   * when several match, and the LiveData holds null when none do.
   */
  @Query("SELECT * FROM my_tracks where [recording_status] = :recording or [recording_status] = :paused or [recording_status] = :stopping order by ID DESC LIMIT 1")
  fun getCurrentRecordingTrack(
    recording: TrackRecordState = TrackRecordState.RECORD_TRACK_RECORDING,
    paused: TrackRecordState = TrackRecordState.RECORD_TRACK_PAUSED,
    stopping: TrackRecordState = TrackRecordState.RECORD_TRACK_STOPPING
  ): LiveData<MyTracks?>


  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(vararg dataSet: MyTracks)

  /**
   * Removes only the track row; rows in the location tables are not touched by this query.
   */
  @Query("DELETE FROM my_tracks where [id] = :trackId")
  fun deleteTrack(trackId: String)

  /**
   * Removes tracks left recording or paused; stopping and stopped tracks survive.
   */
  @Query("DELETE FROM my_tracks WHERE [recording_status] = :recording or [recording_status] = :paused")
  fun deleteUncompletedTracks(recording: TrackRecordState = TrackRecordState.RECORD_TRACK_RECORDING, paused: TrackRecordState = TrackRecordState.RECORD_TRACK_PAUSED)

  @Query("SELECT * FROM my_tracks WHERE [id] = :trackId")
  fun observeTrack(trackId: String): LiveData<MyTracks?>

  /**
   * Defaults to stopped tracks only, ordered by id descending.
   */
  @Query("SELECT * FROM my_tracks where [recording_status] = :state ORDER BY ID DESC")
  fun getMyTracksList(state: TrackRecordState = TrackRecordState.RECORD_TRACK_STOPPED): LiveData<List<MyTracks>?>

  @Query("SELECT * FROM my_tracks WHERE [id] = :trackId")
  fun getTrack(trackId: String): MyTracks?

  @Query("SELECT [recording_status] FROM my_tracks WHERE [id] = :trackId")
  fun getTrackStatus(trackId: String): Int

  /**
   * Writes the figures and bounds of a track and its recording state.
   */
  @Query("Update my_tracks_list_table SET time_tracked=:timeTracked, distance=:distance, max_elevation=:maxElevation, recordingStatus=:status, boundaries=:boundaries where uuid = :uuid")
  fun updateTrack(timeTracked: Long, distance: String, maxElevation: String, status: TrackRecordState, boundaries: List<LatLng>, uuid: String)

  /**
   * Writes the figures and bounds of a track while it records; its state stays as it is.
   */
  @Query("Update my_tracks_list_table SET time_tracked=:timeTracked, distance=:distance, max_elevation=:maxElevation, boundaries=:boundaries where uuid = :uuid")
  fun updateTrackProgress(timeTracked: Long, distance: String, maxElevation: String, boundaries: List<LatLng>, uuid: String)

  @Query("Update my_tracks_list_table SET trackSnapShotPath=:snapShotPath where uuid = :trackId")
  fun updateTrackInfo(trackId: String, snapShotPath: String)

  @Query("UPDATE my_tracks SET [name] = :name where [id] = :trackId")
  fun updateTrackName(trackId: String, name: String)

  @Query("UPDATE my_tracks SET recording_status = :state where [id] = :trackId")
  fun updateTrackState(state: TrackRecordState, trackId: String)

  /**
   * Same update as updateTrackState, with STOPPED as the default state.
   */
  @Query("UPDATE my_tracks SET recording_status = :state where [id] = :trackId")
  fun updateRecordingStopped(trackId: String, state: TrackRecordState = TrackRecordState.RECORD_TRACK_STOPPED)


}
