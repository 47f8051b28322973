package au.gov.belleren.dewlp.ffmv.jalvania.model.notifications

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationType

/**
 * One row of a notification preference tree: a group, or a subscription the user can switch on.
 */
open class BaseNotificationSettingsElement {
    @JvmField var id: String = ""
    @JvmField var type: NotificationType? = null
    @JvmField var label: String = ""
    var autoGenerateId: Int = 0
    var parentId: String? = null
    var orderId: Int? = null
    var isSubscribed: Boolean? = null
}
