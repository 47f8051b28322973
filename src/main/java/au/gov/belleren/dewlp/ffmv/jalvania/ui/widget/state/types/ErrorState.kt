package au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.types

import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewState
import au.gov.belleren.ffm.mte.android.R

/**
 * Shown when loading failed for another reason than a missing connection.
 */
class ErrorState : ViewState {
    override val titleRes: Int? = R.string.state_error_title

    override val descriptionRes: Int? = R.string.state_error_desc

    override val iconRes: Int? = R.drawable.ic_state_error

    override val actionRes: Int? = R.string.state_retry_button
}
