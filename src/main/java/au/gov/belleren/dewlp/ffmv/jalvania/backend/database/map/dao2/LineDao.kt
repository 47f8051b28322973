package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line

@Dao
interface LineDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg lines: Line)

    @RawQuery(observedEntities = arrayOf(Line::class))
    fun observeLines(query: SimpleSQLiteQuery):  LiveData<List<Line>>

    /**
     * Declares no observedEntities, unlike observeLines; it returns one snapshot list, so there is
     * nothing to invalidate.
     */
    @RawQuery
    fun getLines(query: SimpleSQLiteQuery): List<Line>

    @Query("DELETE FROM lines")
    fun deleteAll()

    @Query("SELECT * FROM lines")
    fun getAllLines():List<Line>

    @Query("DELETE FROM lines")
    fun clear()
}
