package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base

import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.NotificationsElementData

/**
 * Pairs a group element with the list of its member elements.
 */
data class NotificationData(
    val groupNotifications: NotificationsElementData,
    val groupNotificationsElementList: List<NotificationsElementData>
)
