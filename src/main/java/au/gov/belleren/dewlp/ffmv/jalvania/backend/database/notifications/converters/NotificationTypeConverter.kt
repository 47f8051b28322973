/*
 * Maps a NotificationType to its label text for storage and back through
 * NotificationType.fromLabel, passing null through unchanged in both directions.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.converters

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationType

class NotificationTypeConverter {
    fun fromCategory(type: NotificationType?): String? = type?.label

    fun toCategory(s: String?): NotificationType? =
        s?.let { NotificationType.fromLabel(s) }
}
