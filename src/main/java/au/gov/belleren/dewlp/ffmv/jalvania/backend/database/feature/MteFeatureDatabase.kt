package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature

import androidx.room.RoomDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao.FeatureDetailDao
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao.TaleDao

/**
 * Feature details read from the portal and the tales. MteFeatureDatabase_Impl holds the schema.
 */
abstract class MteFeatureDatabase : RoomDatabase() {
    abstract fun featureDetailDao(): FeatureDetailDao
    abstract fun taleDao(): TaleDao
}
