/*
 * Hosts the feedback form screen. It gives the layer builder the form layout, binds
 * FeedbackFormViewModel to the layout's viewModel variable, and adds a visible toolbar with back
 * navigation before returning the built controller.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form

import ui.fragment.ViewModelController
import ui.fragment.ViewModelFragment
import ui.fragment.ViewModelLayerBuilder
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source.FeedbackFormViewModel
import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R

class FeedbackFormFragment : ViewModelFragment<FeedbackFormViewModel>() {

    override fun createController(builder: ViewModelLayerBuilder<FeedbackFormViewModel>): ViewModelController<FeedbackFormViewModel> {
        builder.setLayoutResId(R.layout.feedback_form_main)
        builder.setViewModel(FeedbackFormViewModel::class.java, BR.viewModel)
        builder.setToolbar(R.id.toolbar, toolbarBackEnabled = true, toolbarVisible = true)
        return builder.build()
    }
}
