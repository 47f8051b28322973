/*
 * Fixed view state for the about screen: a title, description and bell icon from resources, with
 * no subtitle.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about

import au.gov.belleren.ffm.mte.android.R

internal class AboutNotificationState : AboutNotificationContent {
    override val titleRes: Int? = R.string.about_notification_title

    override val subtitleRes: Int? = null

    override val descriptionRes: Int? = R.string.about_notification_desc

    override val iconRes: Int? = R.drawable.ic_about_notification_bell
}
