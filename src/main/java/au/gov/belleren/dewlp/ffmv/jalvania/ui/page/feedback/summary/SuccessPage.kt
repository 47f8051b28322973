/*
 * Fragment screen shown once feedback succeeds: it inflates the success layout and binds
 * SuccessViewModel as viewModel. Unlike the network feedback page, it sets no toolbar.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary

import ui.fragment.ViewModelController
import ui.fragment.ViewModelFragment
import ui.fragment.ViewModelLayerBuilder
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class SuccessPage : ViewModelFragment<SuccessViewModel>() {

    override fun createController(builder: ViewModelLayerBuilder<SuccessViewModel>): ViewModelController<SuccessViewModel> {
        builder.setLayoutResId(R.layout.feedback_success_main)
        builder.setViewModel(SuccessViewModel::class.java, BR.viewModel)
        return builder.build()
    }

}
