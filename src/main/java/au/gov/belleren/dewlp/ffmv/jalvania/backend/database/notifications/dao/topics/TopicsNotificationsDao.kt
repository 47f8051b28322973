/*
 * Declares access to topic notification settings in the same shape as the location settings, with
 * inserts taking TopicsNotificationsSettingsElement rows. Unlike the location access, the category
 * filter here accepts null and the topic filter does not.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.dao.topics

import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.NotificationsElementData
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.TopicsNotificationsSettingsElement

interface TopicsNotificationsDao {
    fun getAllTopics(): List<NotificationsElementData>

    fun getByTopic(topic: String): List<NotificationsElementData>

    fun getByCategory(category: String?): List<NotificationsElementData>

    fun insertTopics(vararg topics: TopicsNotificationsSettingsElement)

    fun deleteAll()

    fun setTopicEnabled(topic: String, enabled: Boolean)

    fun setAllEnabled(enabled: Boolean)

    fun countEnabled(enabled: Boolean): Int
}
