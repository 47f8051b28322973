/*
 * Shows the feedback form when a network connection is available and the review screen when it is
 * not. The choice is made once, on init, and the resource bundle is passed to whichever screen
 * opens.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback

import android.os.Bundle
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.util.ConnectivityUtils
import app.nav.request.Navigator
import app.nav.FragmentScreens
import core.context.ContextProvider

internal class FeedbackRouter(private val targetService: Navigator,
                              private val contextProvider: ContextProvider)
    : BaseViewModel() {

    override fun onInit(resourceBundle: Bundle?, arguments: Bundle?, liveData: Bundle?) {
        super.onInit(resourceBundle, arguments, liveData)

        if (ConnectivityUtils.isNetworkAvailable(contextProvider.context)) {
            targetService.showFragment(FragmentScreens.feedbackFormScreen(resourceBundle))
        } else {
            targetService.showFragment(FragmentScreens.feedbackReviewScreen(resourceBundle))
        }
    }
}
