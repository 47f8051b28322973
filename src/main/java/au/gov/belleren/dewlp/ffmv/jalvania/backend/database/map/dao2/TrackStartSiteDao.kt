package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite

@Dao
interface TrackStartSiteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg sites: TrackStartSite)

    @RawQuery(observedEntities = arrayOf(TrackStartSite::class))
    fun observeSites(query: SimpleSQLiteQuery): LiveData<List<TrackStartSite>>

    @RawQuery(observedEntities = arrayOf(TrackStartSite::class))
    fun getSites(query: SimpleSQLiteQuery): List<TrackStartSite>

    /**
     * Paging source for the caller's query, which Room invalidates when track_start_site changes
     * so that a paged list reloads.
     */
    @RawQuery(observedEntities = arrayOf(TrackStartSite::class))
    fun getSiteFactory(query: SimpleSQLiteQuery): DataSource.Factory<Int, TrackStartSite>

    /**
     * Returns null when the query matches no row; otherwise only the first row is mapped.
     */
    @RawQuery(observedEntities = arrayOf(TrackStartSite::class))
    fun getSite(query: SimpleSQLiteQuery): TrackStartSite?

    @Query("DELETE FROM track_start_site")
    fun clear()

    @Query("DELETE FROM track_start_site")
    fun deleteAll()
}
