package au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model

import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.item.ViewStateItem

/**
 * Builds the state a page publishes; a builder given no state builds null, which hides the state
 * view.
 */
class ViewStateBuilder {
    private var state: ViewState? = null

    fun setState(state: ViewState?): ViewStateBuilder {
        this.state = state
        return this
    }

    fun build(state: ViewState? = this.state): ViewState? {
        this.state = state
        return state
    }

    fun withEmptyState(item: ViewStateItem): ViewState = object : ViewState {
        override val titleRes = item.getTitleRes()
        override val descriptionRes = item.getDescRes()
        override val iconRes = item.getIconRes()
        override val actionRes = item.getActionRes()
    }
}
