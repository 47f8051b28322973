/*
 * Builds the fixed about state once when the view model is initialised and posts it to the state
 * live data that the screen observes.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about

import android.os.Bundle
import app.model.switches.BaseStateViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.widget.state.model.ViewStateBuilder

/** Provides data to about activity. */
class AboutNotificationViewModel  : BaseStateViewModel() {
    override fun onInit(savedState: Bundle?, arguments: Bundle?, extras: Bundle?) {
        super.onInit(savedState, arguments, extras)

        postAboutState()
    }

    private fun postAboutState() {
        val builder = ViewStateBuilder()
        val state = AboutNotificationState()
        builder.build(state)
        // Assigning value directly must happen on the main thread, as LiveData throws otherwise.
        stateLiveData.value = state
    }
}
