/*
 * Builds a topics settings element from one API notifications preference element, in the same way
 * as the locations factory but producing the topics subclass. Fields are copied as they are, apart
 * from the type, which is converted by its label.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.notifications

import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiNotificationsPreferenceElement
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationType

class TopicsNotificationsSettingsElement : BaseNotificationSettingsElement() {

    companion object {

        fun create(mteApiNotificationsPreferenceElement: MteApiNotificationsPreferenceElement): TopicsNotificationsSettingsElement {
            val topicElement = TopicsNotificationsSettingsElement()
            topicElement.id = mteApiNotificationsPreferenceElement.id
            topicElement.parentId = mteApiNotificationsPreferenceElement.parentId
            // The type is matched by its value string through NotificationType.fromLabel, so it
            // depends on the API values lining up with the labels known there.
            topicElement.type = NotificationType.fromLabel(mteApiNotificationsPreferenceElement.type.value)
            topicElement.orderId = mteApiNotificationsPreferenceElement.orderId
            topicElement.isSubscribed = mteApiNotificationsPreferenceElement.isSubscribed
            topicElement.label = mteApiNotificationsPreferenceElement.label
            return topicElement
        }
    }
}
