package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news

import androidx.room.RoomDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.dao.NewsDao

/**
 * The news articles read from the portal, kept for paging and offline reading.
 * MteNewsDatabase_Impl holds the schema.
 */
abstract class MteNewsDatabase : RoomDatabase() {
    abstract val newsDao: NewsDao
}
