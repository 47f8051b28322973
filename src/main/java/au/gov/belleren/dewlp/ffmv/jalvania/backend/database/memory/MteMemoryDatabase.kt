package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory

import androidx.room.RoomDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.dao.SearchItemDao
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.dao.SearchTermDao

/**
 * Search results and the last search term, kept in memory only. MteMemoryDatabase_Impl holds the
 * schema.
 */
abstract class MteMemoryDatabase : RoomDatabase() {
    abstract fun searchItemDao(): SearchItemDao
    abstract fun searchTermDao(): SearchTermDao
}
