package au.gov.belleren.dewlp.ffmv.jalvania.model.notifications

/**
 * A stored notification preference, as the preference screens read it.
 */
class NotificationsElementData : BaseNotificationSettingsElement()
