/*
 * Marks the view state type shown on the about-notification screen.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about

import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewState

interface AboutNotificationContent : ViewState
