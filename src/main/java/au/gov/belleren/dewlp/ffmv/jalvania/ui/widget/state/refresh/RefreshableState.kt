package au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.refresh

/**
 * A page that loads its content again when the state view's retry button is tapped.
 */
interface RefreshableState {
    fun refresh()
}
