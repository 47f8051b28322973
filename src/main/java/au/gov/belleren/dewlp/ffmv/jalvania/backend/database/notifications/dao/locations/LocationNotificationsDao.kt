/*
 * Declares access to location notification settings. Filtered reads return
 * NotificationsElementData, while inserts take LocationsNotificationsSettingsElement rows. The
 * enabled flag can be set for one topic or for every row, and rows can be counted by that flag.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.dao.locations

import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.LocationsNotificationsSettingsElement
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.NotificationsElementData

interface LocationNotificationsDao {
    fun getAllSettings(): List<NotificationsElementData>

    fun getByCategory(category: String): List<NotificationsElementData>

    fun getByTopic(topic: String?): List<NotificationsElementData>

    fun insertSettings(vararg elements: LocationsNotificationsSettingsElement)

    fun deleteAll()

    fun setEnabledForTopic(topic: String, enabled: Boolean)

    fun setAllEnabled(enabled: Boolean)

    fun countEnabled(enabled: Boolean): Int
}
