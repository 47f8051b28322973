package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackLocation
import com.mapbox.geojson.Point

@Dao
interface MyTrackLocationDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(vararg dataSet: MyTrackLocation)

  /**
   * Selects only the geometry column, which Room must convert into a Mapbox Point for each row.
   */
  @Query("SELECT geometry from my_track_location WHERE [track_id] = :trackId order by [timestamp] ASC")
  fun observeLocationPoints(trackId: String): LiveData<List<Point>>

  @Query("SELECT * FROM my_track_location WHERE [track_id] = :trackId order by [timestamp] ASC")
  fun getLocations(trackId: String): List<MyTrackLocation>

  /**
   * Position is zero-based, so index 2 gives the third oldest location, and an index past the end
   * returns null.
   */
  @Query("SELECT * FROM my_track_location WHERE [track_id] = :trackId order by [timestamp] ASC LIMIT 1 OFFSET :index")
  fun getLocation(trackId: String, index: Int): MyTrackLocation?

  @Query("SELECT * FROM my_track_location where [track_id] = :trackId order by [timestamp] ASC LIMIT 1")
  fun getFirstLocation(trackId: String): MyTrackLocation?
  // LIMIT -1 returns all rows after the offset
  @Query("SELECT * FROM my_track_location WHERE [track_id] = :trackId order by [timestamp] ASC LIMIT -1 OFFSET :index")
  fun getLocationsSince(trackId: String, index: Int): List<MyTrackLocation>

  /**
   * Runs the same query as getLocations, so both return the same list.
   */
  @Query("SELECT * FROM my_track_location WHERE [track_id] = :trackId ORDER BY [timestamp] ASC")
  fun getAllLocations(trackId: String): List<MyTrackLocation>

}
