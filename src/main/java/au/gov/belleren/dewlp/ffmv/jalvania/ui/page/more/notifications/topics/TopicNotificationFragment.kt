/*
 * Topic tab of the notification preferences, supplying only TopicNotificationViewModel as its view
 * model class; everything else comes from NotificationsBaseFragment.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.topics

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationsBaseFragment

/**
 * The topic tab of the notification preferences.
 */
class TopicNotificationFragment : NotificationsBaseFragment<TopicNotificationViewModel>() {

    override val viewModelClass = TopicNotificationViewModel::class.java
}
