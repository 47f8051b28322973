package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about

import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewState

/**
 * Hides the icon and description unless an implementer overrides these getters.
 */
interface AboutNotificationContent : ViewState {
    override val isIconVisible: Boolean get() = false

    override val isDescriptionVisible: Boolean get() = false
}
