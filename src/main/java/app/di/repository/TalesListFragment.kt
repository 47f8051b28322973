/*
 * Creates the tales list screen's controller: the builder binds MapViewModel into the tales_main
 * layout and sets the toolbar, all before build().
 */
package app.di.repository

import au.gov.belleren.ffm.mte.android.BR
import au.gov.belleren.ffm.mte.android.R
import ui.fragment.ViewModelController
import ui.fragment.ViewModelFragment
import ui.fragment.ViewModelLayerBuilder

class TalesListFragment : ViewModelFragment<MapViewModel>() {

    override fun createController(builder: ViewModelLayerBuilder<MapViewModel>): ViewModelController<MapViewModel> {
        return builder.apply {
            // BR.viewModel is the binding variable id the tales_main layout uses for MapViewModel.
            setViewModel(MapViewModel::class.java, BR.viewModel)
            setLayoutResId(R.layout.tales_main)
            // getString needs the fragment attached to a context when createController runs.
            setToolbar(R.id.toolbar, getString(R.string.tales_from_the_trails_list_page_title))
        }.build()
    }
}
