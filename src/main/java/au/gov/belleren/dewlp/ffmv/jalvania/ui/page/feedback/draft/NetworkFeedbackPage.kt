/*
 * Fragment screen for the network feedback step: it inflates the feedback network layout, attaches
 * NetworkFeedbackViewModel under the layout's viewModel binding variable, and shows a visible
 * toolbar with its back button enabled.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft

import ui.fragment.ViewModelController
import ui.fragment.ViewModelFragment
import ui.fragment.ViewModelLayerBuilder
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class NetworkFeedbackPage : ViewModelFragment<NetworkFeedbackViewModel>() {

    override fun createController(builder: ViewModelLayerBuilder<NetworkFeedbackViewModel>): ViewModelController<NetworkFeedbackViewModel> {
        builder.setLayoutResId(R.layout.feedback_network_main)
        builder.setViewModel(NetworkFeedbackViewModel::class.java, BR.viewModel)
        builder.setToolbar(R.id.toolbar, toolbarBackEnabled = true, toolbarVisible = true)
        return builder.build()
    }

}
