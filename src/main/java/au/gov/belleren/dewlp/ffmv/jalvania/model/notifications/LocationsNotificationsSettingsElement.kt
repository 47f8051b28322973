/*
 * Turns one API notifications preference element into a locations settings element by copying its
 * identifying, ordering, subscription and label fields as they are. The only field that is
 * converted rather than copied is the type, which goes through a label lookup on NotificationType.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.notifications

import au.gov.belleren.dewlp.ffmv.jalvania.models.MteApiNotificationsPreferenceElement
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.items.NotificationType

class LocationsNotificationsSettingsElement : BaseNotificationSettingsElement() {

    companion object {

        fun create(mteApiNotificationsPreferenceElement: MteApiNotificationsPreferenceElement): LocationsNotificationsSettingsElement {
            val localityElement = LocationsNotificationsSettingsElement()
            localityElement.id = mteApiNotificationsPreferenceElement.id
            localityElement.parentId = mteApiNotificationsPreferenceElement.parentId
            // The API type's value string is resolved to a NotificationType by its label, so what
            // an unrecognised label yields is decided by fromLabel.
            localityElement.type = NotificationType.fromLabel(mteApiNotificationsPreferenceElement.type.value)
            localityElement.orderId = mteApiNotificationsPreferenceElement.orderId
            localityElement.isSubscribed = mteApiNotificationsPreferenceElement.isSubscribed
            localityElement.label = mteApiNotificationsPreferenceElement.label
            return localityElement
        }
    }
}
