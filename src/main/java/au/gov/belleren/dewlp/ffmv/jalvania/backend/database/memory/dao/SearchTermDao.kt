package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import au.gov.belleren.dewlp.ffmv.jalvania.model.searchterm.SearchTerm

@Dao
interface SearchTermDao {

    @Query("SELECT * FROM search_term")
    fun observeTerm(): LiveData<SearchTerm>

    /**
     * Reads the whole table but returns one term; Room maps only the first row.
     */
    @Query("SELECT * FROM search_term")
    fun getTerm(): SearchTerm

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchTerm(item: SearchTerm)

    @Query("DELETE FROM search_term")
    fun deleteSearchTerm()

}
