/*
 * Room DAO for Tale rows: an insert that replaces on conflict, a fixed load of the whole
 * tales_table, and reads built from caller-supplied SQL. Two of these reads return LiveData that
 * Room re-runs when the Tale table changes.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale

@Dao
interface TaleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTales(vararg tales: Tale)

    /**
     * Returns every stored tale in one list, with no filter or ordering.
     */
    @Query("SELECT * FROM `tales_table`")
    fun loadAllTales(): List<Tale>?

    @RawQuery(observedEntities = [Tale::class])
    fun observeTales(queryStatement: SimpleSQLiteQuery): LiveData<List<Tale>>

    @RawQuery(observedEntities = [Tale::class])
    fun observeTale(queryStatement: SimpleSQLiteQuery): LiveData<Tale>

    @RawQuery
    fun queryTales(queryStatement: SimpleSQLiteQuery): List<Tale>

    /**
     * The nullable return lets a query that matches no row give null.
     */
    @RawQuery
    fun findTale(queryStatement: SimpleSQLiteQuery): Tale?
}
