package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user

import androidx.room.RoomDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao.EmergencyLocationDao
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao.FeatureFavouriteDao

/**
 * What the user keeps on the device: favourite features and saved emergency positions.
 * MteUserDatabase_Impl holds the schema.
 */
abstract class MteUserDatabase : RoomDatabase() {
    abstract fun featureFavouriteDao(): FeatureFavouriteDao
    abstract fun emergencyLocationDao(): EmergencyLocationDao
}
