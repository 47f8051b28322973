/*
 * Publishes a view state for failed repository responses through stateLiveData and lets that
 * state's retry click reach whatever refreshes the screen. handleResponse maps NO_CONNECTION to a
 * NoConnectionState and FAILED to an ErrorState, and resetState publishes a freshly built default
 * state. retryEvent calls the RefreshableState given to setListener, so setListener must run
 * first. Every state change uses LiveData's value setter, which must be called on the main thread.
 */
package app.model.switches

import androidx.lifecycle.MutableLiveData
import app.click.ClickAction
import app.data.remote.ResponseStatus
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.types.ErrorState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.types.NoConnectionState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.refresh.RefreshableState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewState
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewStateBuilder

abstract class BaseStateViewModel() : BaseViewModel() {

    val stateLiveData = MutableLiveData<ViewState>()

    /**
     * Stays null until setListener is called; until then a retry click only runs the base
     * ClickAction behaviour.
     */
    private var stateListener: RefreshableState? = null

    fun setListener(listener: RefreshableState) {
        this.stateListener = listener
    }

    val retryEvent = object : ClickAction<String>() {
        override fun onClick(data: String?) {
            super.onClick(data)
            stateListener?.refresh()
        }
    }

    fun handleResponse(repositoryResponseType: ResponseStatus) {
        when (repositoryResponseType) {
            // Any other status, such as a success, falls to the empty branch and leaves the
            // current state unchanged.
            ResponseStatus.NO_CONNECTION -> {
                showNoConnectionState()
            }
            ResponseStatus.FAILED -> {
                showErrorState()
            }

            else -> {}
        }
    }

    private fun showNoConnectionState() {
        val state = ViewStateBuilder()
        val viewState = NoConnectionState()
        state.setState(viewState)
        stateLiveData.value = viewState
    }

    private fun showErrorState() {
        val state = ViewStateBuilder()
        val viewState = ErrorState()
        state.setState(viewState)
        stateLiveData.value = viewState
    }

    /**
     * Publishes whatever ViewStateBuilder builds with no state set, replacing a shown error or
     * no-connection state.
     */
    fun resetState() {
        stateLiveData.value = ViewStateBuilder().build()
    }

}
