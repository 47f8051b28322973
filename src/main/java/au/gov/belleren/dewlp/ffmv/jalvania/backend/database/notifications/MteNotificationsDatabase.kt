package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications

import androidx.room.RoomDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.dao.locations.LocationNotificationsDao
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.dao.topics.TopicsNotificationsDao

/**
 * The notification preferences, by location and by topic, as the portal last gave them.
 * MteNotificationsDatabase_Impl holds the schema.
 */
abstract class MteNotificationsDatabase : RoomDatabase() {
    abstract fun locationsDao(): LocationNotificationsDao
    abstract fun topicsDao(): TopicsNotificationsDao
}
