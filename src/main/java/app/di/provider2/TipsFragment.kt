/*
 * Sets up the tips screen by giving the builder the tips layout, a TipsViewModel bound to the
 * layout's viewModel variable, and a toolbar with the tips title.
 */
package app.di.provider2

import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R
import ui.fragment.ViewModelController
import ui.fragment.ViewModelFragment
import ui.fragment.ViewModelLayerBuilder

class TipsFragment : ViewModelFragment<TipsViewModel>() {

    override fun createController(builder: ViewModelLayerBuilder<TipsViewModel>): ViewModelController<TipsViewModel> {
        builder.setLayoutResId(R.layout.tips_main)
        builder.setViewModel(TipsViewModel::class.java, BR.viewModel)
        builder.setToolbar(R.id.toolbar, getString(R.string.tips_tab_page_title))
        return builder.build()
    }
}
