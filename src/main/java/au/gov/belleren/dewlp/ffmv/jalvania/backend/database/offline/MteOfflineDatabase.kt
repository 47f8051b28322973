package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline

import androidx.room.RoomDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.dao.OfflineRegionDao

/**
 * The offline map regions the user downloaded. MteOfflineDatabase_Impl holds the schema.
 */
abstract class MteOfflineDatabase : RoomDatabase() {
    abstract fun offlineRegionDao(): OfflineRegionDao
}
