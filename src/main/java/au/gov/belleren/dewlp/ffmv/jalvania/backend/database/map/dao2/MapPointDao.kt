package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint

@Dao
interface MapPointDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg points: MapPoint)

    /**
     * The LiveData re-runs the given query whenever Room sees a write to the MapPoint table,
     * because that entity is listed as observed.
     */
    @RawQuery(observedEntities = arrayOf(MapPoint::class))
    fun observePoints(query: SimpleSQLiteQuery): LiveData<List<MapPoint>>

    @RawQuery(observedEntities = arrayOf(MapPoint::class))
    fun getPoints(query: SimpleSQLiteQuery): List<MapPoint>

    @Query("DELETE FROM points")
    fun deleteAll()

    @Query("DELETE FROM points")
    fun clear()
}
