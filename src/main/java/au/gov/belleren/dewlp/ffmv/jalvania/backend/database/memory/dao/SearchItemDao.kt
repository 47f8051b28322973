package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem

@Dao
interface SearchItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: SearchItem)

    @Query("DELETE FROM search_item")
    fun deleteAllSearchItems()

    /**
     * The SQL text comes from request.query in SearchItemMemoryRepository.
     */
    @RawQuery(observedEntities = arrayOf(SearchItem::class))
    fun observeItems(query: SimpleSQLiteQuery): LiveData<List<SearchItem>>

    @RawQuery(observedEntities = arrayOf(SearchItem::class))
    fun getItems(query: SimpleSQLiteQuery): List<SearchItem>


}
