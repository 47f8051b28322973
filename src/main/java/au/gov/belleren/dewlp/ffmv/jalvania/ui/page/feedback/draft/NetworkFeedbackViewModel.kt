/*
 * View model for the screen shown before the feedback form. onInit saves the form bundle from the
 * screen arguments. A later submit click opens the feedback form screen with that bundle, but only
 * when a network connection is available. When the device is offline, the click does nothing.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft

import android.os.Bundle
import app.click.ClickAction
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.util.ConnectivityUtils
import core.context.ContextProvider
import app.nav.request.Navigator
import app.nav.FragmentScreens

class NetworkFeedbackViewModel(contextProvider: ContextProvider, targetService: Navigator) : BaseViewModel() {

    /**
     * The object only reads formBundle when it is clicked, after onInit has run. So it does not
     * matter that the field is declared below it.
     */
    val submitEvent = object : ClickAction<Any>() {
        override fun onClick(data: Any?) {
            // The feedback form is only opened while a network connection is available
            if (ConnectivityUtils.isNetworkAvailable(contextProvider.context)) {
                targetService.showFragment(FragmentScreens.feedbackFormScreen(formBundle))
            }
        }
    }

    private var formBundle: Bundle? = null

    override fun onInit(arguments: Bundle?, savedState: Bundle?, persisted: Bundle?) {
        super.onInit(arguments, savedState, persisted)
        // The bundle stays null if there are no arguments or the key is absent. The null is passed
        // on unchanged to the form screen.
        formBundle = arguments?.getBundle("FEEDBACK_FORM_BUNDLE_KEY")
    }

}
