/*
 * Describes the no-connection page state with its title, description and icon, and shares the
 * retry button text with ErrorState, so both states offer a retry action.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.types

import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewState
import au.gov.belleren.ffm.mte.android.R

/**
 * Shown when loading failed because the device has no connection.
 */
class NoConnectionState : ViewState {
    override val titleRes: Int? = R.string.state_no_connection_title

    override val descriptionRes: Int? = R.string.state_no_connection_desc

    override val iconRes: Int? = R.drawable.ic_state_no_connection

    override val actionRes: Int? = R.string.state_retry_button
}
