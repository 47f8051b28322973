/*
 * Stores and reads the app data version record through Room, where callers supply their own SQL to
 * the read methods and Room runs it as a raw query.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import au.gov.belleren.dewlp.ffmv.jalvania.model.mapversion.AppDataVersion

@Dao
interface AppDataVersionDao {

    /**
     * REPLACE means inserting a version whose primary key already exists overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(version: AppDataVersion)

    @RawQuery(observedEntities = arrayOf(AppDataVersion::class))
    fun observeVersion(query: SimpleSQLiteQuery): LiveData<AppDataVersion>

    @RawQuery(observedEntities = arrayOf(AppDataVersion::class))
    fun getVersion(query: SimpleSQLiteQuery): AppDataVersion
}
