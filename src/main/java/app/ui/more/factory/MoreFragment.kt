/*
 * Builds the More tab screen: binds more_main to a MoreViewModel under the viewModel binding
 * variable, sets the toolbar title, and adds a layer that reloads notification state whenever the
 * screen pauses.
 */
package app.ui.more.factory

import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R
import ui.fragment.ViewModelController
import ui.fragment.ViewModelFragment
import ui.fragment.ViewModelLayer
import ui.fragment.ViewModelLayerBuilder

class MoreFragment
    : ViewModelFragment<MoreViewModel>() {

    override fun createController(builder: ViewModelLayerBuilder<MoreViewModel>): ViewModelController<MoreViewModel> {
        builder.setLayoutResId(R.layout.more_main)
        builder.setViewModel(MoreViewModel::class.java, BR.viewModel)
        builder.setToolbar(R.id.toolbar, getString(R.string.more_tab_page_title))
        val controller =
            builder
                .build(object : ViewModelLayer<MoreViewModel>() {
                    // refreshNotificationsState detaches pushCallback around its set, so this
                    // reload updates the switch without sending a push request.
                    override fun onPause(viewModel: MoreViewModel?) {
                        super.onPause(viewModel)
                        viewModel?.refreshNotificationsState()
                    }
                })
        return controller
    }
}
