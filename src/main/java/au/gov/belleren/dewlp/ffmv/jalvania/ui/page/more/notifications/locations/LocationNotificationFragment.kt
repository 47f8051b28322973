/*
 * Location tab of the notification preferences, supplying only LocationNotificationViewModel as
 * its view model class; everything else comes from NotificationsBaseFragment.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.locations

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.base.NotificationsBaseFragment

/**
 * The location tab of the notification preferences.
 */
class LocationNotificationFragment : NotificationsBaseFragment<LocationNotificationViewModel>() {

    override val viewModelClass = LocationNotificationViewModel::class.java
}
