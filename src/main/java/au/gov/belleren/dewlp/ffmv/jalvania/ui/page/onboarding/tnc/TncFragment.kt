/*
 * Shows the terms and conditions page by giving the view model layer builder the terms layout and
 * TncViewModel, then returning the controller it builds.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.tnc

import ui.fragment.ViewModelController
import ui.fragment.ViewModelFragment
import ui.fragment.ViewModelLayerBuilder
import au.gov.belleren.ffm.mte.android.R

class TncFragment : ViewModelFragment<TncViewModel>() {
    override fun createController(builder: ViewModelLayerBuilder<TncViewModel>): ViewModelController<TncViewModel> {
        builder.setLayoutResId(R.layout.tnc_main)
        // 42: binding variable id of the view model
        builder.setViewModel(
            TncViewModel::class.java,
            42
        )
        return builder.build()
    }
    companion object
}
