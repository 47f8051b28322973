package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea

@Dao
interface HuntingAreaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg areas: HuntingArea)

    @RawQuery(observedEntities = arrayOf(HuntingArea::class))
    fun observeAreas(query: SimpleSQLiteQuery): LiveData<List<HuntingArea>>

    @RawQuery(observedEntities = arrayOf(HuntingArea::class))
    fun getAreas(query: SimpleSQLiteQuery): List<HuntingArea>

    /**
     * Gives an Int-keyed paging factory, so a paged list loads the query's rows in pages and
     * reloads when hunting_area changes.
     */
    @RawQuery(observedEntities = arrayOf(HuntingArea::class))
    fun getAreaFactory(query: SimpleSQLiteQuery): DataSource.Factory<Int, HuntingArea>

    @Query("DELETE from hunting_area")
    fun clear()
}
