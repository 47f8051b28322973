package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi

@Dao
interface RelicPoiDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg pois: RelicPoi)

    @RawQuery(observedEntities = arrayOf(RelicPoi::class))
    fun observePois(query: SimpleSQLiteQuery): LiveData<List<RelicPoi>>

    @RawQuery(observedEntities = arrayOf(RelicPoi::class))
    fun getPois(query: SimpleSQLiteQuery): List<RelicPoi>

    /**
     * Only the first row of the result is mapped, so the caller's SQL should select one poi and
     * must match at least one, since the return type is non-null.
     */
    @RawQuery(observedEntities = arrayOf(RelicPoi::class))
    fun getPoi(query: SimpleSQLiteQuery): RelicPoi

    @Query("DELETE from relic_point_of_interest")
    fun clear()

    @Query("DELETE FROM points")
    fun deleteAll()

}
